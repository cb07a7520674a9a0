/*
 * Shows a screen with two text buttons, one opening Introduction and one opening advice1, next to
 * banner and native ad containers. paytmcreateview sets up the Facebook SDK, creates the
 * connection detector and installs both click listeners. Each listener applies the same online and
 * AdLoadedFlag check as the other screens. Where back leads depends on AllKeyStore.Key1:
 * KycHomeActivity sets it to "update" and KycInfoActivity sets it to "pytm" before opening this
 * screen.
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

public class KycPaytmWeb extends Paytmweb {

    ConnectionDetector cd;

    @Override
    public void paytmcreateview() {
        // Unlike the other screens, there is no separate findcontrol step; the listeners are
        // attached inline below.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice("72786e5b-5429-4c01-a19d-7caad9c273f9");
        // cd is created before the listeners that read it on each tap.
        cd = new ConnectionDetector(KycPaytmWeb.this);
        BannerAd.BannerAdd(KycPaytmWeb.this,
                findViewById(R.id.adViewContainer));
        // This layout's native container id is NativebannerContainer, unlike the BannerContainer
        // used by the other screens.
        new Nativebanner(KycPaytmWeb.this,
                findViewById(R.id.NativebannerContainer),
                findViewById(R.id.imgFreeApp));
        findViewById(R.id.txt_intro).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Online with AdLoadedFlag false, Introduction and "Fail" go to
                // InterstitialAds.AdShowQue and this screen stays. Otherwise Introduction starts
                // directly and this screen finishes.
                if (cd.isConnectingToInternet()) {
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(KycPaytmWeb.this, KycPaytmWeb.this, Introduction.class, "Fail");
                    } else {
                        startActivity(new Intent(KycPaytmWeb.this, Introduction.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(KycPaytmWeb.this, Introduction.class));
                    finish();
                }
            }
        });
        findViewById(R.id.txt_kycprocess).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same routing as the intro button, with advice1 as the target.
                if (cd.isConnectingToInternet()) {
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(KycPaytmWeb.this, KycPaytmWeb.this, advice1.class, "Fail");
                    } else {
                        startActivity(new Intent(KycPaytmWeb.this, advice1.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(KycPaytmWeb.this, advice1.class));
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Key1 must be non-null, or equals throws. "advice" and "update" return to
        // KycHomeActivity, and "pytm" returns to KycInfoActivity. Any other value makes back do
        // nothing, since super is not called. The three others finish this screen.
        if (AllKeyStore.Key1.equals("advice")) {
            startActivity(new Intent(this, KycHomeActivity.class));
            finish();
        } else if (AllKeyStore.Key1.equals("update")) {
            startActivity(new Intent(this, KycHomeActivity.class));
            finish();
        } else if (AllKeyStore.Key1.equals("pytm")) {
            startActivity(new Intent(this, KycInfoActivity.class));
            finish();
        }
    }

    @Override
    public int paytmmainlayout() {
        return R.layout.activity_paytm_web;
    }
}
