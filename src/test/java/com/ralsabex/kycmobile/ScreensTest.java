/*
 * Drives the app's screens under Robolectric and checks where each tap or back press leads, which
 * intents were started, and the static state left in InterstitialAds, AllKeyStore and CommonArray.
 * JUnit builds a new instance per test, so each test gets its own AppDriver, which first resets
 * those flags and Key1. walk() carries most tests: it opens a screen, then reads its steps in
 * pairs of action and expected screen class. addPromotedApp() and setOnline(false) move screens
 * onto their record and offline branches, whose outcomes are compared with the default ones.
 */
package com.ralsabex.kycmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.prelax.moreapp.SelectDesignActivity;
import com.prelax.moreapp.adapter.OurAppDatabaseAdapter;
import com.prelax.moreapp.utils.CommonArray;
import com.ralsabex.kycmobile.Activity.*;
import com.ralsabex.kycmobile.Adclass.AllKeyStore;
import com.ralsabex.kycmobile.Adclass.AppPrefs;
import com.ralsabex.kycmobile.Adclass.InterstitialAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * A step value of 0 means a back press; Android resource ids are never 0, so no view id
     * clashes with it.
     */
    private static final int BACK = 0;
    private final AppDriver app = new AppDriver();

    private void addPromotedApp() {
        // Tests that add one stored record expect the skip, exit and interstitial paths to show a
        // design or dialog first.
        new OurAppDatabaseAdapter(RuntimeEnvironment.getApplication()).insertApp("com.example.promoted");
    }

    private Activity open(Class<? extends Activity> screen) {
        return app.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Opens the screen, then takes each step (a view id to tap, or BACK), checks where it leads and returns the screen. */
    private Activity walk(Class<? extends Activity> screen, Object... steps) {
        // Steps come in pairs: walk(A, R.id.x, B, BACK, A) taps x and expects B, then presses back
        // and expects A. An odd count runs past the array end. The first screen is returned so
        // callers can check whether it finished.
        Activity first = open(screen);
        for (int i = 0; i < steps.length; i += 2) {
            // Each action slot must hold an Integer, because the unboxing cast throws on anything
            // else.
            Activity shown = (int) steps[i] == BACK ? app.back() : app.click((int) steps[i]);
            assertSame("step " + (i / 2 + 1), steps[i + 1], shown.getClass());
        }
        return first;
    }

    private Class<?> startedAt(int index) throws Exception {
        // Reads the recorded intent's target class, so it only fits intents that name a component.
        return Class.forName(app.started.get(index).getComponent().getClassName());
    }

    private View viewWithText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The first match is used; if no view shows the text, get(0) throws.
        return found.get(0);
    }

    /** The D12 dialog shows over the screen, and its close button dismisses it and leads on. */
    private void closeTheD12Dialog(Activity under) {
        // Settling first lets the dialog appear. The screen underneath must still be current, so
        // the dialog, not a new activity, holds the flow until Close is tapped.
        app.settle();
        Dialog d12 = ShadowDialog.getLatestDialog();
        assertTrue(d12.isShowing());
        assertSame(under, app.current());
        viewWithText(d12.getWindow().getDecorView(), "Close").performClick();
        app.settle();
        assertFalse(d12.isShowing());
    }

    @Test
    public void splashOpensTheSkipScreenOnlineAfterItsAdChainAndOfflineAtOnce() throws Exception {
        // With the first-time flag at "TRUE", the launch is expected to pass through the splash
        // and skip screens and end on the main screen as the only activity left.
        new AppPrefs(RuntimeEnvironment.getApplication()).setIsFirstTimeLoading("TRUE");
        app.launch();
        assertSame(SplashScreenActivity.class, startedAt(0));
        assertSame(SkipActivity.class, startedAt(1));
        assertSame(KycMainActivity.class, app.current().getClass());
        assertEquals(1, app.stack.size());
        assertTrue(InterstitialAds.AdRequestFlag);
        assertTrue(InterstitialAds.customFlag);

        // A second driver resets the ad flags, so AdRequestFlag staying false shows the offline
        // launch made no ad request.
        AppDriver offline = new AppDriver();
        offline.setOnline(false);
        offline.launch();
        assertSame(KycMainActivity.class, offline.current().getClass());
        assertFalse(InterstitialAds.AdRequestFlag);
    }

    @Test
    public void skipScreenShowsTheSkipDesignWithRecordsAndForwardsWithout() {
        // With no records, the skip screen forwards to the main screen by itself.
        walk(SkipActivity.class);
        assertSame(KycMainActivity.class, app.current().getClass());

        addPromotedApp();
        Activity skip = open(SkipActivity.class);
        ViewGroup design = skip.findViewById(R.id.nativeAdContainer1);
        // Tapping the design's first view shows the D12 dialog; only closing it reaches the main
        // screen and finishes the skip screen.
        design.getChildAt(0).performClick();
        closeTheD12Dialog(skip);
        assertSame(KycMainActivity.class, app.current().getClass());
        assertTrue(skip.isFinishing());

        app.setOnline(false);
        ((ViewGroup) open(SkipActivity.class).findViewById(R.id.nativeAdContainer1)).getChildAt(0).performClick();
        app.settle();
        assertSame(KycMainActivity.class, app.current().getClass());
    }

    @Test
    public void skipAndMainScreensBackOpensTheExitDesignWithRecordsElseFinishes() {
        open(KycMainActivity.class);
        // Without records, back finishes the main screen and leaves the stack empty, so current()
        // is null.
        assertNull(app.back());
        addPromotedApp();
        walk(SkipActivity.class, BACK, SelectDesignActivity.class);
        // The exit design is chosen through CommonArray: design 12 of type ExitApp.
        assertEquals("12", CommonArray.DesignID);
        assertEquals("ExitApp", CommonArray.DesignType);
        walk(KycMainActivity.class, BACK, SelectDesignActivity.class);
    }

    @Test
    public void mainScreenStartButtonBlinksAndOpensHomeOnlineAndOffline() {
        Activity main = open(KycMainActivity.class);
        // The start button's animation is already running as soon as the screen is shown.
        assertTrue(main.findViewById(R.id.img_start).getAnimation().hasStarted());
        app.click(R.id.img_start);
        assertSame(KycHomeActivity.class, app.current().getClass());
        assertTrue(main.isFinishing());
        app.setOnline(false);
        walk(KycMainActivity.class, R.id.img_start, KycHomeActivity.class);
    }

    @Test
    public void homeLeadsToInfoAndTheUpdateGuide() {
        walk(KycHomeActivity.class, R.id.img_kyc_btn, KycInfoActivity.class, BACK, KycHomeActivity.class,
                R.id.img_kyc_update_btn, KycPaytmWeb.class);
        // The update button stores "update" in Key1, which later decides where back leads from the
        // guide menus.
        assertEquals("update", AllKeyStore.Key1);
        walk(KycHomeActivity.class, BACK, KycMainActivity.class);
    }

    @Test
    public void infoLeadsToTheWalkthroughAndTheAppGuide() {
        walk(KycInfoActivity.class, R.id.txt_btn_com_kyc, KycFirstStep.class, BACK, KycInfoActivity.class,
                R.id.txt_btn_go_pytm, KycPaytmWeb.class);
        // The app-guide button stores "pytm" in Key1 instead.
        assertEquals("pytm", AllKeyStore.Key1);
    }

    @Test
    public void walkthroughStepsShowTheirTextAndLeadBackAndForth() {
        walk(KycFirstStep.class, R.id.nextstep1, KycSecondStep.class, R.id.nextstep2, KycThirdStep.class,
                R.id.nextstep3, KycFourthStep.class, R.id.nextstep4, KycFifthStep.class, R.id.prestep5, KycFourthStep.class,
                R.id.prestep4, KycThirdStep.class, R.id.prestep3, KycSecondStep.class, R.id.prestep2, KycFirstStep.class);
        walk(KycFifthStep.class, R.id.firststep5, KycFirstStep.class);
        walk(KycFifthStep.class, BACK, KycFourthStep.class, BACK, KycThirdStep.class, BACK, KycSecondStep.class,
                BACK, KycFirstStep.class);
        // Step texts come from the screens' static strings, checked on the first and fifth
        // screens.
        assertEquals(KycFirstStep.strTxt, ((TextView) app.current().findViewById(R.id.txtStep1)).getText().toString());
        assertEquals(KycFifthStep.strStep5, ((TextView) open(KycFifthStep.class).findViewById(R.id.txtStep5)).getText().toString());
    }

    @Test
    public void guideAndAdviceMenusLeadOnAndBackFollowsKey1() {
        walk(KycPaytmWeb.class, R.id.txt_intro, Introduction.class);
        walk(KycPaytmWeb.class, R.id.txt_kycprocess, advice1.class);
        walk(KycAdvice.class, R.id.txt_intro, advice1.class);
        walk(KycAdvice.class, R.id.txt_kycprocess, help.class);
        // Key1 is set before each walk because back reads it. "update" and "advice" lead to home
        // and "pytm" to the info screen, each finishing the menu, while an empty Key1 leaves the
        // menu open and current.
        for (Class<? extends Activity> menu : new Class[]{KycPaytmWeb.class, KycAdvice.class}) {
            AllKeyStore.Key1 = "update";
            assertTrue(walk(menu, BACK, KycHomeActivity.class).isFinishing());
            AllKeyStore.Key1 = "advice";
            assertTrue(walk(menu, BACK, KycHomeActivity.class).isFinishing());
            AllKeyStore.Key1 = "pytm";
            assertTrue(walk(menu, BACK, KycInfoActivity.class).isFinishing());
            AllKeyStore.Key1 = "";
            assertFalse(walk(menu, BACK, menu).isFinishing());
        }
    }

    @Test
    public void stepByStepGuideLeadsBackAndForth() {
        // Prev on the introduction leads to the app guide menu, closing the loop, and docmnt's
        // firstpage jumps straight there.
        walk(Introduction.class, R.id.next, stepbystep.class, R.id.next, stepbystep2.class, R.id.next, stepbystep3.class,
                R.id.next, kycprcess.class, R.id.next, docmnt.class, R.id.prev, kycprcess.class, R.id.prev, stepbystep3.class,
                R.id.prev, stepbystep2.class, R.id.prev, stepbystep.class, R.id.prev, Introduction.class,
                R.id.prev, KycPaytmWeb.class);
        walk(docmnt.class, R.id.firstpage, KycPaytmWeb.class);
        walk(docmnt.class, BACK, kycprcess.class, BACK, KycPaytmWeb.class);
        walk(stepbystep3.class, BACK, stepbystep2.class, BACK, stepbystep.class, BACK, Introduction.class,
                BACK, KycPaytmWeb.class);
    }

    @Test
    public void adviceAndHelpPagesLeadBackAndForthAndVerifyLoadsItsPage() {
        // The advice and help pages form one chain from advice1 to help2, and prev from advice1
        // leads back to the guide menu.
        walk(advice1.class, R.id.next, advice2.class, R.id.next, advice3.class, R.id.next, advice4.class,
                R.id.next, tracking.class, R.id.next, verify.class, R.id.next, help.class, R.id.next, help1.class,
                R.id.next, help2.class, R.id.prev, help1.class, R.id.prev, help.class, R.id.prev, verify.class,
                R.id.prev, tracking.class, R.id.prev, advice4.class, R.id.prev, advice3.class, R.id.prev, advice2.class,
                R.id.prev, advice1.class, R.id.prev, KycPaytmWeb.class);
        walk(help2.class, R.id.firstpage, KycPaytmWeb.class);
        // Back does not always follow prev: from help and from advice1 it goes to the advice menu,
        // and from tracking to the guide menu.
        walk(help2.class, BACK, help1.class, BACK, help.class, BACK, KycAdvice.class);
        walk(advice4.class, BACK, advice3.class, BACK, advice2.class, BACK, advice1.class, BACK, KycAdvice.class);
        walk(tracking.class, BACK, KycPaytmWeb.class);
        WebView web = open(verify.class).findViewById(R.id.web);
        // The verify page's web view loads its fixed address with JavaScript on, and back from it
        // returns to the guide menu.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://community.electroneum.com/"));
        assertTrue(web.getSettings().getJavaScriptEnabled());
        walk(verify.class, BACK, KycPaytmWeb.class);
    }

    @Test
    public void offlineButtonsOpenTheirTargetsWithoutTheQueue() {
        app.setOnline(false);
        walk(KycInfoActivity.class, R.id.txt_btn_com_kyc, KycFirstStep.class, R.id.nextstep1, KycSecondStep.class);
        walk(advice1.class, R.id.next, advice2.class, R.id.prev, advice1.class);
        // No ad was requested along either offline path.
        assertFalse(InterstitialAds.AdRequestFlag);
    }

    /** The container's last view is a built-in design (a plain View from the stand-in). */
    private void assertDesignShown(Activity screen, int containerId) {
        // The child's class must be exactly View, so a subclass fails. The screen's name labels
        // the failure, and the free-app image must be hidden.
        ViewGroup container = screen.findViewById(containerId);
        assertSame(screen.getClass().getSimpleName(), View.class, container.getChildAt(container.getChildCount() - 1).getClass());
        assertEquals(View.GONE, screen.findViewById(R.id.imgFreeApp).getVisibility());
    }

    @Test
    public void everyScreensBannerAndNativeBannerEndInTheBuiltInDesigns() {
        Class<?>[] nativeBannerScreens = {KycFirstStep.class, KycSecondStep.class, KycThirdStep.class, KycFourthStep.class,
                KycFifthStep.class, KycPaytmWeb.class, KycAdvice.class, Introduction.class, stepbystep.class, stepbystep2.class,
                stepbystep3.class, kycprcess.class, docmnt.class, advice1.class, advice2.class, advice3.class, advice4.class,
                tracking.class, help.class, help1.class, help2.class};
        // The walkthrough and guide screens use native banner and ad view containers, the main,
        // home and info screens use banner ones, and verify uses native and banner ones.
        for (Class<?> screen : nativeBannerScreens) {
            Activity shown = open(screen.asSubclass(Activity.class));
            assertDesignShown(shown, R.id.NativebannerContainer);
            assertDesignShown(shown, R.id.adViewContainer);
        }
        for (Class<?> screen : new Class[]{KycMainActivity.class, KycHomeActivity.class, KycInfoActivity.class}) {
            Activity shown = open(screen.asSubclass(Activity.class));
            assertDesignShown(shown, R.id.BannerContainer);
            assertDesignShown(shown, R.id.adViewContainer);
        }
        Activity verifyScreen = open(verify.class);
        assertDesignShown(verifyScreen, R.id.NativeContainar);
        assertDesignShown(verifyScreen, R.id.BannerContainer);
    }

    @Test
    public void interstitialQueueEndsInTheCustomDialogThenTheTarget() {
        addPromotedApp();
        Activity home = open(KycHomeActivity.class);
        // With a record present, home's button still opens info directly, finishes home and leaves
        // customFlag set.
        Activity info = app.click(R.id.img_kyc_btn);
        assertSame(KycInfoActivity.class, info.getClass());
        assertTrue(home.isFinishing());
        assertTrue(InterstitialAds.customFlag);

        // Info's button, by contrast, shows the D12 dialog, and only its Close leads to the first
        // walkthrough step.
        info.findViewById(R.id.txt_btn_com_kyc).performClick();
        closeTheD12Dialog(info);
        assertSame(KycFirstStep.class, app.current().getClass());
        assertTrue(info.isFinishing());
    }
}
