/*
 * Drives a first, offline launch through the two-page intro and checks each page's images. The
 * first click moves to the second page while the first-run flag stays empty. The second click
 * starts SplashScreenActivity, finishes the intro and stores "TRUE". A fresh AppDriver then
 * launches again, and the test expects its first started activity to be the splash rather than the
 * intro.
 */
package com.ralsabex.kycmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.ralsabex.kycmobile.Activity.SplashScreenActivity;
import com.ralsabex.kycmobile.Activity.StartIntro;
import com.ralsabex.kycmobile.Adclass.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartIntroTest {
    @Test
    public void firstRunShowsTwoPagesThenSplashAndLaterLaunchesSkipTheIntro() {
        AppDriver app = new AppDriver();
        app.setOnline(false);
        Activity intro = app.launch();
        assertSame(StartIntro.class, intro.getClass());
        ImageView image = intro.findViewById(R.id.mainImage);
        ImageView next = intro.findViewById(R.id.btnNext);

        next.performClick();
        assertEquals(R.drawable.img_splash_2, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.btn_splash_start, shadowOf(next.getDrawable()).getCreatedFromResId());
        // After one click the test expects the first-run flag still empty, so it is written only
        // when the intro is left.
        assertEquals("", new AppPrefs(intro).getIsFirstTimeLoading());

        next.performClick();
        app.settle();
        assertEquals(SplashScreenActivity.class.getName(), app.started.get(0).getComponent().getClassName());
        assertTrue(intro.isFinishing());
        assertEquals("TRUE", new AppPrefs(intro).getIsFirstTimeLoading());

        // A new driver reads the flag stored above, so the first activity it starts is expected to
        // be the splash.
        AppDriver later = new AppDriver();
        later.setOnline(false);
        later.launch();
        assertEquals(SplashScreenActivity.class.getName(), later.started.get(0).getComponent().getClassName());
    }
}
