/*
 * Shows the KYC information screen with two text buttons: one opens KycFirstStep, and the other
 * sets AllKeyStore.Key1 to "pytm" and then opens KycPaytmWeb. infocreateview sets up the Facebook
 * SDK, the connection detector, the buttons and the ad containers. onClick applies the same online
 * and AdLoadedFlag check before each navigation. Back goes to KycHomeActivity.
 */
package com.ralsabex.kycmobile.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.ralsabex.kycmobile.AbstractClasses.Info;
import com.ralsabex.kycmobile.Adclass.AllKeyStore;
import com.ralsabex.kycmobile.Adclass.BannerAd;
import com.ralsabex.kycmobile.Adclass.ConnectionDetector;
import com.ralsabex.kycmobile.Adclass.InterstitialAds;
import com.ralsabex.kycmobile.Adclass.Nativebanner;
import com.ralsabex.kycmobile.R;

public class KycInfoActivity extends Info implements View.OnClickListener {
    TextView txt_btn_com_kyc, txt_btn_go_pytm;
    ConnectionDetector cd;

    @Override
    public void infocreateview() {
        // cd is read on every click, so it is created before infofindcontrol installs the
        // listeners.
        cd = new ConnectionDetector(this);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice("72786e5b-5429-4c01-a19d-7caad9c273f9");
        infofindcontrol();
        new Nativebanner(KycInfoActivity.this,
                findViewById(R.id.BannerContainer),
                findViewById(R.id.imgFreeApp));
        BannerAd.BannerAdd(KycInfoActivity.this,
                findViewById(R.id.adViewContainer));
    }

    @Override
    public void infofindcontrol() {
        txt_btn_com_kyc = findViewById(R.id.txt_btn_com_kyc);
        txt_btn_go_pytm = findViewById(R.id.txt_btn_go_pytm);
        txt_btn_com_kyc.setOnClickListener(this);
        txt_btn_go_pytm.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            //KycFirstStep btn onclick...
            case R.id.txt_btn_com_kyc:
                // Only the online case with AdLoadedFlag false goes through
                // InterstitialAds.AdShowQue, passing KycFirstStep and "Fail" and leaving this
                // screen open. The other two cases start KycFirstStep directly and finish.
                if (cd.isConnectingToInternet()) {
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(KycInfoActivity.this, KycInfoActivity.this, KycFirstStep.class, "Fail");
                    } else {
                        startActivity(new Intent(KycInfoActivity.this, KycFirstStep.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(KycInfoActivity.this, KycFirstStep.class));
                    finish();
                }
                break;

            //KycPaytmWeb btn onclick...
            case R.id.txt_btn_go_pytm:
                // "pytm" makes KycPaytmWeb's back button return here rather than to
                // KycHomeActivity. It is set on every tap, before the connectivity check.
                AllKeyStore.Key1="pytm";
                if (cd.isConnectingToInternet()) {
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(KycInfoActivity.this, KycInfoActivity.this, KycPaytmWeb.class, "Fail");
                    } else {
                        startActivity(new Intent(KycInfoActivity.this, KycPaytmWeb.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(KycInfoActivity.this, KycPaytmWeb.class));
                    finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Explicitly starts KycHomeActivity because that screen finishes itself when it opens this
        // one directly.
        startActivity(new Intent(this,KycHomeActivity.class));
        finish();

    }

    @Override
    public int infomainlayout() {
        return R.layout.activity_kyc_btn;
    }


}
