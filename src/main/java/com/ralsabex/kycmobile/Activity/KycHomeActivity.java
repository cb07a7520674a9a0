/*
 * Shows the KYC home screen with two image buttons, one leading to KycInfoActivity and one to
 * KycPaytmWeb, next to native and banner ad containers. homecreateview sets up the Facebook SDK,
 * the connection detector and the buttons. onClick then sends each button through the same online
 * and AdLoadedFlag check before navigating. Each direct start finishes this screen, and
 * onBackPressed starts KycMainActivity explicitly instead of calling super.
 */
package com.ralsabex.kycmobile.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.ralsabex.kycmobile.AbstractClasses.Home;
import com.ralsabex.kycmobile.Adclass.AllKeyStore;
import com.ralsabex.kycmobile.Adclass.BannerAd;
import com.ralsabex.kycmobile.Adclass.ConnectionDetector;
import com.ralsabex.kycmobile.Adclass.InterstitialAds;
import com.ralsabex.kycmobile.Adclass.Nativebanner;
import com.ralsabex.kycmobile.R;

public class KycHomeActivity extends Home implements View.OnClickListener {
    ImageView img_kyc_btn, img_kyc_update_btn;
    ConnectionDetector cd;


    @Override
    public void homecreateview() {
        // cd must exist before any click, because both cases of onClick ask it whether the device
        // is online.
        cd = new ConnectionDetector(this);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        // Registers the given device hash with the Facebook ads SDK as a test device; the string
        // is passed as is.
        AdSettings.addTestDevice("72786e5b-5429-4c01-a19d-7caad9c273f9");
        homefindcontrol();
        new Nativebanner(KycHomeActivity.this, findViewById(R.id.BannerContainer), findViewById(R.id.imgFreeApp));
        BannerAd.BannerAdd(KycHomeActivity.this, findViewById(R.id.adViewContainer));
    }

    @Override
    public void homefindcontrol() {
        img_kyc_btn = findViewById(R.id.img_kyc_btn);
        img_kyc_update_btn = findViewById(R.id.img_kyc_update_btn);
        img_kyc_btn.setOnClickListener(this);
        img_kyc_update_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //KycInfoActivity btn onclick...
            case R.id.img_kyc_btn:
                // Online with AdLoadedFlag false, the target class and "Fail" are handed to
                // InterstitialAds.AdShowQue and this screen is not finished here. Online with the
                // flag true, or offline, KycInfoActivity starts directly and this screen finishes.
                if (cd.isConnectingToInternet()) {
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(KycHomeActivity.this, KycHomeActivity.this, KycInfoActivity.class, "Fail");
                    } else {
                        startActivity(new Intent(KycHomeActivity.this, KycInfoActivity.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(KycHomeActivity.this, KycInfoActivity.class));
                    finish();
                }
                break;

            //KycPaytmWeb update btn onclick...
            case R.id.img_kyc_update_btn:
                // Set before the connectivity check, so KycPaytmWeb.onBackPressed sees "update"
                // and returns to this screen whichever branch opens it.
                AllKeyStore.Key1="update";
                if (cd.isConnectingToInternet()) {
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(KycHomeActivity.this, KycHomeActivity.this, KycPaytmWeb.class, "Fail");
                    } else {
                        startActivity(new Intent(KycHomeActivity.this, KycPaytmWeb.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(KycHomeActivity.this, KycPaytmWeb.class));
                    finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Starts KycMainActivity anew rather than calling super, because the direct-start paths of
        // the main screen's start button finish that screen.
        startActivity(new Intent(this, KycMainActivity.class));
        finish();
    }


    @Override
    public int homemainlayout() {
        return R.layout.activity_kyc_home;
    }


}
