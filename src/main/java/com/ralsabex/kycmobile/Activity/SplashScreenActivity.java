/*
 * Launch screen that initialises StartApp, a server-data helper and the Facebook SDK, then shows a
 * progress text. When online, it calls InterstitialAds.AdRequestQue and tries a Facebook
 * interstitial, with AdMob as the fallback on error. Each outcome (Facebook dismissal, AdMob
 * close, AdMob failure or no connection) goes through callHome. callHome opens SkipActivity after
 * a 100 ms delay and finishes this screen. The AdMob ad sits in a static field so that the static
 * displayInterstitial can reach it.
 */
package com.ralsabex.kycmobile.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.prelax.moreapp.utils.SDKInitForServerData;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.ralsabex.kycmobile.Adclass.AllKeyStore;
import com.ralsabex.kycmobile.Adclass.ConnectionDetector;
import com.ralsabex.kycmobile.Adclass.InterstitialAds;
import com.ralsabex.kycmobile.R;
import com.ralsabex.kycmobile.intercallHome;

public class SplashScreenActivity extends AppCompatActivity implements intercallHome {

    ConnectionDetector cd;
    com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Static so displayInterstitial, itself static, can show it; reassigned on each
     * displayAdMobInAd call.
     */
    private static InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle icicle) {

        super.onCreate(icicle);
        StartAppSDK.init(this, AllKeyStore.StartApp, true);
        setContentView(R.layout.activity_splash);

        new SDKInitForServerData(this, "com.ralsabex.kycmobile", "79");
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice("72786e5b-5429-4c01-a19d-7caad9c273f9");

        cd = new ConnectionDetector(SplashScreenActivity.this);
        int width = getWindowManager().getDefaultDisplay().getWidth();
        findViewById(R.id.Progress_status_text).setVisibility(View.VISIBLE);
        // Eight percent of the screen width, truncated by integer division: a 1080-pixel-wide
        // display gives 1080 * 8 / 100 = 86.
        int progressSize = (width * 8) / 100;
        RelativeLayout.LayoutParams pmParams = new RelativeLayout.LayoutParams(progressSize, progressSize);

        try {
            cd = new ConnectionDetector(SplashScreenActivity.this);
            // Offline, no ad is tried, and the app moves on after the short callHome delay.
            if (cd.isConnectingToInternet()) {
                InterstitialAds.AdRequestQue(this);
                loadInterstitialAd();
            } else {
                callHome();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callHome() {
        // Posting with a 100 ms delay runs the switch to SkipActivity later on the calling
        // thread's looper, not inside onCreate or the ad callback that triggered it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getApplicationContext(), SkipActivity.class);
                startActivity(intent);
                finish();
            }
        }, 100);
    }

    public void loadInterstitialAd() {
        interstitialAd = new com.facebook.ads.InterstitialAd(this, AllKeyStore.Fb_Inter);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                callHome();
            }

            // A Facebook error logs its message and hands over to AdMob; nothing is shown until
            // one of the two networks loads.
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Add Error");
                Log.e("FB", "" + adError.getErrorMessage());
                displayAdMobInAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
                Log.e("FB", "Add Loaded");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Unlike SkipActivity, a failed AdMob load here goes straight to callHome, and no third
     * network is tried.
     */
    public void displayAdMobInAd() {
        try {
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(AllKeyStore.Admob_Inter);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        /* LOAD AdMob INTER ADS */
        final AdRequest adRequest = new AdRequest.Builder().addTestDevice(AllKeyStore.TestDeviceID).build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                callHome();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                callHome();
                Log.e("AM", "Add Error");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("AM", "Add Loaded");
                displayInterstitial();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }

    /**
     * Shows the static AdMob interstitial only when isLoaded reports true; it is called from
     * onAdLoaded, so that check normally passes.
     */
    public static void displayInterstitial() {
        try {
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
        } catch (Exception e) {
        }
    }
}
