/*
 * Gate screen between the splash and KycMainActivity. When OurAppDatabaseAdapter reports records,
 * it inflates a skip design into nativeAdContainer1. When the user taps skip while online, a chain
 * of interstitial attempts runs: Facebook, then AdMob, then StartApp, then an in-house
 * D12InterstitialAds dialog, each tried after the previous one fails. Each path ends in
 * callingHome("step1"), which opens KycMainActivity and finishes this screen. Offline, or when
 * there are no records, that screen opens directly.
 */
package com.ralsabex.kycmobile.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.prelax.moreapp.InterstitialAdsDesign.D12InterstitialAds;
import com.prelax.moreapp.InterstitialAdsDesign.InterstitialAdsListener;
import com.prelax.moreapp.SelectDesignActivity;
import com.prelax.moreapp.SkipDesigns.Skip12DesignActivity;
import com.prelax.moreapp.SkipDesigns.SkipListener;
import com.prelax.moreapp.adapter.OurAppDatabaseAdapter;
import com.prelax.moreapp.utils.CommonArray;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;
import com.ralsabex.kycmobile.Adclass.AllKeyStore;
import com.ralsabex.kycmobile.Adclass.ConnectionDetector;
import com.ralsabex.kycmobile.R;

public class SkipActivity extends AppCompatActivity {

    /**
     * Static AdMob interstitial, replaced each time displayAdMobInAd runs and shown from its own
     * onAdLoaded callback.
     */
    private static InterstitialAd interstitial;
    /**
     * Created in onCreate and again inside the skip handler, so the connectivity check at tap time
     * uses a fresh instance.
     */
    ConnectionDetector cd;
    FrameLayout nativeAdContainer1;
    com.facebook.ads.InterstitialAd interstitialAd;
    private StartAppAd startAppAd;
    FrameLayout nativeAdContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);

        cd = new ConnectionDetector(SkipActivity.this);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice("72786e5b-5429-4c01-a19d-7caad9c273f9");
        init();

        OurAppDatabaseAdapter databaseAdapter = new OurAppDatabaseAdapter(this);
        // A zero result means no skip design is shown, and the user is sent straight on to
        // KycMainActivity.
        if (databaseAdapter.getRecordFoundOrNot() != 0) {
            Skip12DesignActivity skipDesign = new Skip12DesignActivity();
            nativeAdContainer1.addView(skipDesign.SkipDesignInit(this));
            skipDesign.setOnSkipClickListener(new SkipListener.OnSkipListener() {
                @Override
                public void onClick() {

                    try {
                        cd = new ConnectionDetector(SkipActivity.this);
                        if (cd.isConnectingToInternet()) {
                            // "step1" is the only type callingHome acts on, and the whole ad chain
                            // carries this value through to the final navigation.
                            loadInterstitialAd("step1");
                        } else {
                            startActivity(new Intent(SkipActivity.this, KycMainActivity.class));
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            startActivity(new Intent(SkipActivity.this, KycMainActivity.class));
            finish();
        }
    }

    private void init() {
        nativeAdContainer1 = findViewById(R.id.nativeAdContainer1);
    }

    /**
     * Navigation target for every ad outcome. Any type other than "step1" does nothing, so the
     * user would stay here.
     */
    private void callingHome(String type) {
        if (type.equals("step1")) {
            startActivity(new Intent(SkipActivity.this, KycMainActivity.class));
            finish();
        }
    }

    /**
     * First link of the chain. The Facebook interstitial shows as soon as it loads, and dismissing
     * it navigates home. A load error passes the same type on to displayAdMobInAd.
     */
    public void loadInterstitialAd(final String type) {
        interstitialAd = new com.facebook.ads.InterstitialAd(this, AllKeyStore.Fb_Inter);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                callingHome(type);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                displayAdMobInAd(type);
                Log.e("FB", "Add Error");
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
     * Second link of the chain. It builds a new AdMob interstitial and requests it with
     * AllKeyStore.TestDeviceID added as a test device. Closing the ad navigates home; a failed
     * load moves on to StartAppLoadAds.
     */
    public void displayAdMobInAd(final String type) {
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
        try {
            interstitial.loadAd(adRequest);
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    callingHome(type);
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    try {
                        StartAppLoadAds(type);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
                    // Shown straight from the loaded callback, since the ad is ready at this
                    // point.
                    interstitial.show();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
        } catch (Exception e) {
        }
    }
    /**
     * Third link of the chain. When a StartApp ad arrives it is shown, and callingHome runs right
     * after showAd rather than from adHidden, which is empty, so navigation does not wait for the
     * ad to close. A failed load falls through to CustomAppLoadAds.
     */
    private void StartAppLoadAds(final String type) {
        startAppAd = new StartAppAd(this);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                StartAppShowAds();
                callingHome(type);
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                try {
                    CustomAppLoadAds(type);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    private void StartAppShowAds() {
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {

            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adDisplayed");
            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adClicked");
            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adNotDisplayed");
            }
        });
    }
    /**
     * Last link of the chain, using an in-house dialog: its close button or a released Back key
     * dismisses it and navigates home.
     */
    private void CustomAppLoadAds(final String type) {
        final D12InterstitialAds interstitialAds = new D12InterstitialAds(this, R.style.interstitial_theme1);

        // A touch outside the dialog must not dismiss it, because that path would bypass both
        // listeners below and leave the user without navigation.
        interstitialAds.setCanceledOnTouchOutside(false);
        interstitialAds.setAnimationEnable(true);
        interstitialAds.setOnCloseListener(new InterstitialAdsListener.OnCloseListener() {
            @Override
            public void onClick() {
                interstitialAds.dismiss();
                callingHome(type);
            }
        });
        interstitialAds.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only ACTION_UP of Back reacts, so one press calls callingHome once rather than
                // on both down and up. Returning false leaves the event unconsumed.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    interstitialAds.dismiss();
                    callingHome(type);
                }
                return false;
            }
        });
        interstitialAds.show();
    }

    /**
     * With records present, Back opens SelectDesignActivity after setting the shared CommonArray
     * values to design "12" of type "ExitApp". Without records the activity just closes.
     */
    @Override
    public void onBackPressed() {
        OurAppDatabaseAdapter databaseAdapter = new OurAppDatabaseAdapter(this);
        if (databaseAdapter.getRecordFoundOrNot() != 0) {
            Intent i = new Intent(SkipActivity.this, SelectDesignActivity.class);
            CommonArray.DesignID = "12";
            CommonArray.DesignType = "ExitApp";
            startActivity(i);
        } else {
            finish();
        }
    }
}
