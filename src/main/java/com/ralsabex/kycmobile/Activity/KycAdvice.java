/*
 * Screen built on the Paytmweb template that starts the Facebook SDK and ads, then wires two text
 * views: txt_intro leads to advice1 and txt_kycprocess to help. Each tap opens its target directly
 * and finishes when offline or when InterstitialAds.AdLoadedFlag is true; when online with the
 * flag false, it passes the target class to InterstitialAds.AdShowQue instead. Back navigation is
 * chosen from the static AllKeyStore.Key1 value.
 */
package com.ralsabex.kycmobile.Activity;

import android.content.Intent;
import android.view.View;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.ralsabex.kycmobile.AbstractClasses.Paytmweb;
import com.ralsabex.kycmobile.Adclass.AllKeyStore;
import com.ralsabex.kycmobile.Adclass.BannerAd;
import com.ralsabex.kycmobile.Adclass.ConnectionDetector;
import com.ralsabex.kycmobile.Adclass.InterstitialAds;
import com.ralsabex.kycmobile.Adclass.Nativebanner;
import com.ralsabex.kycmobile.R;

public class KycAdvice extends Paytmweb {
    /**
     * Read by both click listeners to decide whether the ad path applies.
     */
    ConnectionDetector cd;

    @Override
    public void paytmcreateview() {

        // SDK setup and app-event logging run before any ad request further down in this method.
        FacebookSdk.sdkInitialize(this.getApplicationContext());
        AppEventsLogger.activateApp(this);
        // Registers this device id as a test device in the Audience Network settings before the
        // banner and native ads below are requested.
        AdSettings.addTestDevice("72786e5b-5429-4c01-a19d-7caad9c273f9");
        // Must be assigned before any tap, since both listeners call isConnectingToInternet on it.
        cd = new ConnectionDetector(this);
        BannerAd.BannerAdd(this, findViewById(R.id.adViewContainer));
        new Nativebanner(this, findViewById(R.id.NativebannerContainer), findViewById(R.id.imgFreeApp));
        // The layout must contain txt_intro and txt_kycprocess, otherwise setOnClickListener here
        // fails with a NullPointerException.
        findViewById(R.id.txt_intro).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cd.isConnectingToInternet()){
                    // Example: online and the flag false, so AdShowQue receives advice1.class and
                    // this screen stays open from this method's side.
                    if(!InterstitialAds.AdLoadedFlag)
                    {
                        InterstitialAds.AdShowQue(KycAdvice.this,KycAdvice.this,advice1.class,"Fail");
                    }else{
                        startActivity(new Intent(KycAdvice.this,advice1.class));
                        finish();
                    }
                }else{
                    startActivity(new Intent(KycAdvice.this,advice1.class));
                    finish();
                }
            }
        });

        // Same three-way choice as txt_intro, only with help as the target.
        findViewById(R.id.txt_kycprocess).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cd.isConnectingToInternet()){
                    if(!InterstitialAds.AdLoadedFlag)
                    {
                        InterstitialAds.AdShowQue(KycAdvice.this,KycAdvice.this,help.class,"Fail");
                    }else{
                        startActivity(new Intent(KycAdvice.this,help.class));
                        finish();
                    }
                }else{
                    startActivity(new Intent(KycAdvice.this,help.class));
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // If Key1 matches none of the three values, back does nothing; otherwise this screen
        // finishes as it opens the target.
        if (AllKeyStore.Key1.equals("advice")) {
            startActivity(new Intent(KycAdvice.this, KycHomeActivity.class));
            finish();
        }
        else if (AllKeyStore.Key1.equals("update")) {
            // The update case repeats the advice target, so both values lead back to
            // KycHomeActivity.
            startActivity(new Intent(KycAdvice.this, KycHomeActivity.class));
            finish();
        }
        else if ((AllKeyStore.Key1.equals("pytm"))) {
            // Only pytm returns to KycInfoActivity; since equals is called on Key1 itself, Key1
            // must be non-null whenever back is pressed.
            startActivity(new Intent(KycAdvice.this, KycInfoActivity.class));
            finish();
        }
    }

    @Override
    public int paytmmainlayout() {
        // The layout id the Paytmweb template installs before paytmcreateview runs.
        return R.layout.activity_paytm_advice;
    }
}
