/*
 * Runs one app-wide interstitial pipeline through static state: AdRequestQue starts preloading,
 * and AdShowQue later shows whichever ad is ready before moving from a source activity to a
 * destination class. Loading moves to the next provider only on failure, from Facebook to AdMob to
 * StartApp, and a final StartApp failure marks a local dialog as available. Each network ad's
 * close callback starts the destination and restarts loading from Facebook. AdShowQue must
 * therefore have stored source, destination and Fail before any ad closes.
 */
package com.ralsabex.kycmobile.Adclass;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.prelax.moreapp.InterstitialAdsDesign.D12InterstitialAds;
import com.prelax.moreapp.InterstitialAdsDesign.InterstitialAdsListener;
import com.prelax.moreapp.adapter.OurAppDatabaseAdapter;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class InterstitialAds {

    /**
     * True once a load cycle has started and until an ad is shown; AdShowQue uses it to choose
     * between showing an ad and starting a fresh load.
     */
    public static boolean AdRequestFlag = false;
    static Context mContext;
    /**
     * Set true whenever a request starts and false as soon as any provider, or the custom
     * fallback, reports an ad ready.
     */
    public static boolean AdLoadedFlag = false;
    private static InterstitialAd AmInterstitialAd;
    private static com.facebook.ads.InterstitialAd FbInterstitialAd;
    /**
     * source, destination and Fail are written by AdShowQue and read later by the close callbacks
     * through changeActivity, so a second AdShowQue before an ad closes changes where that pending
     * navigation goes.
     */
    private static Class destination;
    private static Activity source;
    private static String Fail;
    private static StartAppAd startAppAd;

    public static void AdRequestQue(Context mcContext) {
        mContext=mcContext;
        // The guard means only the first call starts a Facebook load; later calls during an active
        // cycle just refresh mContext.
        if (!AdRequestFlag) {
            AdRequestFlag = true;
            AdLoadedFlag = true;
            loadFbInterstitialAd();
        }
    }
    public static void AdShowQue(Context mcContext, Activity source1, Class destination1, String fail) {
        mContext=mcContext;
        source= source1;
        destination= destination1;
        Fail=fail;

        if (AdRequestFlag) {
            try {
                // Providers are checked in a fixed order (Facebook, AdMob, StartApp, then the
                // custom dialog), and the first one ready is shown; if none is ready, the
                // destination opens at once. An exception thrown by any check is printed, and the
                // method returns without starting the destination.
                if (FbInterstitialAd.isAdLoaded()) {
                        FbInterstitialAd.show();
                    // Both flags are cleared after show(), and the provider's close callback sets
                    // them back.
                    AdRequestFlag = false;
                    AdLoadedFlag =  false;
                    Fail=fail;
                }
                else if (AmInterstitialAd.isLoaded()) {
                        AmInterstitialAd.show();
                    AdRequestFlag = false;
                    AdLoadedFlag =  false;
                    Fail=fail;
                }
                else if (startAppAd.isReady()) {
                    StartAppShowAds();
                    AdRequestFlag = false;
                    AdLoadedFlag =  false;
                    Fail=fail;
                }
                else if (customFlag) {
                    CustomAppShowAds();
                } else changeActivity(source, destination);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            // No load cycle was active, so one starts now and the user moves on without an ad.
            Fail=fail;
            AdRequestFlag = true;
            AdLoadedFlag =  true;
            loadFbInterstitialAd();
            changeActivity(source, destination);
        }
    }
    private static void loadFbInterstitialAd() {
        // Each call builds a new Facebook instance that replaces the previous one, so AdShowQue
        // checks the most recent load.
        FbInterstitialAd = new com.facebook.ads.InterstitialAd(mContext, AllKeyStore.Fb_Inter);
        FbInterstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // On dismissal the flags are re-armed and the destination opened, then Facebook
                // reloads so a fresh ad is in progress for the next AdShowQue.
                AdRequestFlag = true;
                AdLoadedFlag = true;
                changeActivity(source, destination);
                loadFbInterstitialAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("Facebook", "Ad failed to load");
                // A Facebook failure hands over to AdMob; the chain moves forward only from error
                // callbacks.
                displayAdmobInter();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                AdLoadedFlag = false;
                Log.e("Facebook", "Ad Loaded successfully");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        FbInterstitialAd.loadAd();
    }

    private static void displayAdmobInter() {
        try {
            // A fresh AdMob interstitial is built each time Facebook reports an error.
            AmInterstitialAd = new InterstitialAd(mContext);
            AmInterstitialAd.setAdUnitId(AllKeyStore.Admob_Inter);
        }
        catch(NullPointerException e)
        {
            e.printStackTrace();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        AdRequest interstitialRequest = new AdRequest.Builder().addTestDevice(AllKeyStore.TestDeviceID).build();

        try {
            AmInterstitialAd.loadAd(interstitialRequest);
            AmInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                    AdRequestFlag = true;
                    AdLoadedFlag = true;
                    changeActivity(source, destination);
                    // After an AdMob ad closes, loading restarts from Facebook rather than AdMob.
                    loadFbInterstitialAd();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    try {
                        // An AdMob failure moves the chain on to StartApp.
                        StartAppLoadAds();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.e("Admob", "Ad failed to load");
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                    AdLoadedFlag = false;
                    Log.e("AM", "Ad Loaded successfully");
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
        } catch (Exception e) {

        }
    }

    private static void StartAppLoadAds() {
        startAppAd = new StartAppAd(mContext);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                // AdShowQue reads StartApp readiness through isReady(), so only AdLoadedFlag is
                // updated here.
                AdLoadedFlag = false;
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {

                // The dialog is built when AdShowQue finds no network ad ready.
                CustomAppLoadAds();
            }
        });
    }

    private static void StartAppShowAds() {
        // Only adHidden opens the destination; if StartApp reports adNotDisplayed, the callback
        // only logs.
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                AdRequestFlag = true;
                AdLoadedFlag = true;
                changeActivity(source, destination);
                loadFbInterstitialAd();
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

    public static boolean customFlag=false;
    private static void CustomAppLoadAds() {
        // The custom dialog counts as a loaded ad, so the next AdShowQue reaches it.
        customFlag=true;
        AdLoadedFlag = false;
    }

    private static void CustomAppShowAds() {
        final OurAppDatabaseAdapter  mOurAppDatabaseAdapter = new OurAppDatabaseAdapter(mContext);
        // The dialog is shown only when the database adapter returns a nonzero record result;
        // otherwise the user moves on at once.
        if ((mOurAppDatabaseAdapter.getRecordFoundOrNot()) != 0) {
            final D12InterstitialAds adb = new D12InterstitialAds(mContext);
            adb.setCanceledOnTouchOutside(false);
            adb.setAnimationEnable(true);
            adb.setOnCloseListener(new InterstitialAdsListener.OnCloseListener() {
                @Override
                public void onClick() {
                    adb.dismiss();
                    // Closing the dialog opens the destination but does not re-arm the flags or
                    // reload Facebook, unlike the network close callbacks.
                    changeActivity(source, destination);
                }
            });

            adb.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // The check acts on ACTION_UP only, so one back press, which sends a down and
                    // an up event, is handled once. Returning false leaves the event to the
                    // dialog's default handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        adb.dismiss();
                        changeActivity(source, destination);
                    }
                    return false;
                }
            });
            adb.show();
        }
        else{
           changeActivity(source, destination);
       }
    }

    private static void changeActivity(Activity activity, Class destination) {
        // The intent uses the stored source as its package context. Fail is compared ignoring
        // case: "FAIL" or "fail" finishes the source after the start, any other string keeps it on
        // the back stack, and a null Fail throws here.
        mContext.startActivity(new Intent(activity, destination));
        if(Fail.equalsIgnoreCase("FAIL")){
            activity.finish();
        }
    }
}
