package com.ralsabex.kycmobile;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ralsabex.kycmobile.Json.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start under Robolectric (the README's start command, not part of the test run): starts
 * the stand-in content server, launches the manifest's launcher activity, taps the views named in
 * the "taps" property (ids, comma-separated), runs the app until it is quiet, prints the resumed
 * activity and writes its screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        try (ContentServer server = new ContentServer(null)) {
            AppDriver app = new AppDriver();
            Activity shown = app.launch();
            for (String tap : System.getProperty("taps", "").split(",")) {
                if (tap.isEmpty()) continue;
                shown = app.click(shown.getResources().getIdentifier(tap, "id", shown.getPackageName()));
            }
            app.await(() -> false, 2000);
            DBHelper db = new DBHelper(app.current());
            System.out.println("Synced content: " + db.getCatCount() + " categories, " + db.getBlogCount()
                    + " blogs, " + db.getPageCount() + " pages");
            show(app.current());
        }
    }

    private static void show(Activity shown) throws Exception {
        System.out.println("Resumed activity: " + shown.getClass().getName());
        View screen = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/screen.png");
    }
}
