/*
 * Second screen of a step-by-step KYC guide. It shows a fixed instruction text, places a banner ad
 * and a native banner, and moves forward to the third step or back to the first. secondcreateview
 * sets up the ad SDKs and the connectivity checker, then calls secondfindcontrol, which attaches
 * onClick to both buttons. Each move finishes this activity, so the steps do not pile up on the
 * back stack.
 */
package com.ralsabex.kycmobile.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.ralsabex.kycmobile.AbstractClasses.SecondStep;
import com.ralsabex.kycmobile.Adclass.BannerAd;
import com.ralsabex.kycmobile.Adclass.ConnectionDetector;
import com.ralsabex.kycmobile.Adclass.InterstitialAds;
import com.ralsabex.kycmobile.Adclass.Nativebanner;
import com.ralsabex.kycmobile.R;

public class KycSecondStep extends SecondStep implements View.OnClickListener {
    /**
     * Instruction text that secondfindcontrol puts into txtStep2; as a public static field it can
     * be read without an instance of this activity.
     */
    public static String strStep2 = " In the next screen you have to type your 12-digit Aadhar Number and tap on Proceed. If there is no Aadhar card then you can select “Complete KYC with other documents” and type the information of the relevant document and proceed.";
    TextView txtStep2, nextstep2, prestep2;
    /**
     * Assigned in secondcreateview before secondfindcontrol attaches the click listeners, and read
     * on every tap of either button.
     */
    ConnectionDetector connectionDetector;

    @Override
    public int secondmainlayout() {
        return (R.layout.activity_complete_step2);
    }

    @Override
    public void secondcreateview() {
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice("72786e5b-5429-4c01-a19d-7caad9c273f9");
        connectionDetector = new ConnectionDetector(KycSecondStep.this);
        RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
        BannerAd.BannerAdd(this, adViewContainer);

        FrameLayout framelayout = findViewById(R.id.NativebannerContainer);
        ImageView imgBanner = findViewById(R.id.imgFreeApp);
        new Nativebanner(this, framelayout, imgBanner);

        // Must stay after the ConnectionDetector is built, because the listeners registered here
        // use it in onClick.
        secondfindcontrol();
    }

    @Override
    public void secondfindcontrol() {
        txtStep2 = findViewById(R.id.txtStep2);
        nextstep2 = findViewById(R.id.nextstep2);
        prestep2 = findViewById(R.id.prestep2);
        nextstep2.setOnClickListener(this);
        prestep2.setOnClickListener(this);
        txtStep2.setText(strStep2);
    }

    @Override
    public void onClick(View v) {
        // Both buttons follow one pattern. When online and InterstitialAds.AdLoadedFlag is false,
        // the target step goes to InterstitialAds.AdShowQue with "Fail" instead of being started
        // here. When the flag is true, or when offline, the target step starts at once and this
        // one finishes. For example, an offline tap on nextstep2 goes straight to KycThirdStep.
        switch (v.getId()) {
            case R.id.nextstep2:
                if (connectionDetector.isConnectingToInternet()) {
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(this, KycSecondStep.this, KycThirdStep.class, "Fail");
                    } else {
                        startActivity(new Intent(this, KycThirdStep.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(this, KycThirdStep.class));
                    finish();
                }
                break;
            case R.id.prestep2:
                if (connectionDetector.isConnectingToInternet()) {
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(this, KycSecondStep.this, KycFirstStep.class, "Fail");
                    } else {
                        startActivity(new Intent(this, KycFirstStep.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(this, KycFirstStep.class));
                    finish();
                }
                break;
        }
    }

    /**
     * The first step finished itself when it moved here, so it is not on the back stack; Back
     * therefore recreates it explicitly and closes this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(KycSecondStep.this, KycFirstStep.class));
        finish();
    }
}
