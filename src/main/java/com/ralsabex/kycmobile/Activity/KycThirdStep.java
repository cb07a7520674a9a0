/*
 * Third screen of the KYC guide. It follows the same shape as the second step: it shows the OTP
 * instruction text, places a banner and a native banner, and leads on to KycFourthStep or back to
 * KycSecondStep. thirdcreateview builds the ad views and the connectivity checker before
 * thirdfindcontrol wires the buttons. Every move, including Back, starts the neighbouring step and
 * finishes this one.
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
import com.ralsabex.kycmobile.AbstractClasses.ThirdStep;
import com.ralsabex.kycmobile.Adclass.BannerAd;
import com.ralsabex.kycmobile.Adclass.ConnectionDetector;
import com.ralsabex.kycmobile.Adclass.InterstitialAds;
import com.ralsabex.kycmobile.Adclass.Nativebanner;
import com.ralsabex.kycmobile.R;

public class KycThirdStep extends ThirdStep implements View.OnClickListener {

    /**
     * Text shown in txtStep3 by thirdfindcontrol; it is public and static, so other classes can
     * read it without an instance.
     */
    public static String strStep3 = "If you selected Aadhaar card number then in the next screen you have to enter a OTP PIN which will receive on your aadhar card registered mobile number.";
    TextView txtStep3, nextstep3, prestep3;
    /**
     * Set in thirdcreateview just before thirdfindcontrol registers the listeners that read it.
     */
    ConnectionDetector connectionDetector;

    @Override
    public int thirdmainlayout() {
        return (R.layout.activity_complete_step3);
    }

    @Override
    public void thirdcreateview() {
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice("72786e5b-5429-4c01-a19d-7caad9c273f9");
        connectionDetector = new ConnectionDetector(KycThirdStep.this);
        RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);

        BannerAd.BannerAdd(this, adViewContainer);

        FrameLayout framelayout = findViewById(R.id.NativebannerContainer);
        ImageView imgBanner = findViewById(R.id.imgFreeApp);
        new Nativebanner(this, framelayout, imgBanner);

        // Kept last so the ConnectionDetector exists before any button can be tapped.
        thirdfindcontrol();
    }

    @Override
    public void thirdfindcontrol() {
        txtStep3 = findViewById(R.id.txtStep3);
        nextstep3 = findViewById(R.id.nextstep3);
        prestep3 = findViewById(R.id.prestep3);
        nextstep3.setOnClickListener(this);
        prestep3.setOnClickListener(this);
        txtStep3.setText(strStep3);
    }

    @Override
    public void onClick(View v) {
        // When online with InterstitialAds.AdLoadedFlag false, the target class is passed to
        // InterstitialAds.AdShowQue with "Fail"; when the flag is true, or when offline, the
        // target starts immediately and this activity finishes. For example, a tap on prestep3
        // with the flag set opens KycSecondStep directly.
        switch (v.getId()) {
            case R.id.nextstep3:
                if (connectionDetector.isConnectingToInternet()) {
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(this, KycThirdStep.this, KycFourthStep.class, "Fail");
                    } else {
                        startActivity(new Intent(this, KycFourthStep.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(this, KycFourthStep.class));
                    finish();
                }
                break;
            case R.id.prestep3:
                if (connectionDetector.isConnectingToInternet()) {
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(this, KycThirdStep.this, KycSecondStep.class, "Fail");
                    } else {
                        startActivity(new Intent(this, KycSecondStep.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(this, KycSecondStep.class));
                    finish();
                }
                break;
        }
    }

    /**
     * KycSecondStep finished itself when it opened this screen, so Back must start it again rather
     * than rely on the back stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(KycThirdStep.this, KycSecondStep.class));
        finish();
    }
}
