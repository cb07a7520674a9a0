package com.ralsabex.kycmobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.ralsabex.kycmobile.Adclass.AllKeyStore;
import com.ralsabex.kycmobile.Adclass.InterstitialAds;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as Android would under Robolectric: every activity the app starts is created and
 * resumed, finished ones are destroyed, and main-looper work (delayed posts, ad callbacks,
 * network replies) is run until the app is quiet.
 */
public class AppDriver {
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Every intent the app started, in order, including ones no activity of the app handles. */
    public final List<Intent> started = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

    public AppDriver() {
        // The process starts fresh: the app's static state is reset as a new process would have it.
        InterstitialAds.AdRequestFlag = false;
        InterstitialAds.AdLoadedFlag = false;
        InterstitialAds.customFlag = false;
        AllKeyStore.Key1 = "";
    }

    public static Intent launcherIntent() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    public void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(online ? cm.getAllNetworkInfo()[0] : null);
    }

    public Activity launch() {
        return start(launcherIntent());
    }

    public Activity start(Intent intent) {
        open(intent);
        settle();
        return current();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    public Activity click(int id) {
        View view = current().findViewById(id);
        if (view == null) throw new AssertionError("no view " + id + " on " + current());
        view.performClick();
        settle();
        return current();
    }

    public Activity back() {
        current().onBackPressed();
        settle();
        return current();
    }

    /** Runs the app until nothing new happens for a while. */
    public void settle() {
        await(() -> false, 400);
    }

    /** Runs the app until the condition holds (true) or the time is out (false). */
    public boolean await(BooleanSupplier condition, long quietMillis) {
        long end = System.currentTimeMillis() + 15000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (step()) quietSince = System.currentTimeMillis();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() - quietSince > quietMillis) return false;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    private boolean step() {
        boolean changed = false;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            started.add(next);
            if (next.getComponent() != null) open(next);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                stack.remove(i);
                controller.pause().stop().destroy();
                if (i == stack.size() && !stack.isEmpty()) stack.get(i - 1).restart().resume();
                changed = true;
            }
        }
        return changed;
    }

    private void open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (below != null) below.pause();
            stack.add(Robolectric.buildActivity(type, intent).setup());
            if (below != null && !below.get().isFinishing()) below.stop();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
