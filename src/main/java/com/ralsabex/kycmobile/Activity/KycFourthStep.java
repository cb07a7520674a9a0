/*
 * Fourth step screen of the KYC walkthrough: it starts the Facebook SDK and ads, shows the static
 * strStep4 text, and offers nextstep4 forward to KycFifthStep and prestep4 back to KycThirdStep.
 * The activity is its own click listener, so onClick picks the move by view id. Each move, when
 * online with InterstitialAds.AdLoadedFlag false, is passed to AdShowQue; otherwise the activity
 * starts the target and finishes itself.
 */
package com.ralsabex.kycmobile.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.ralsabex.kycmobile.AbstractClasses.FourthStep;
import com.ralsabex.kycmobile.Adclass.BannerAd;
import com.ralsabex.kycmobile.Adclass.ConnectionDetector;
import com.ralsabex.kycmobile.Adclass.InterstitialAds;
import com.ralsabex.kycmobile.Adclass.Nativebanner;
import com.ralsabex.kycmobile.R;

public class KycFourthStep extends FourthStep implements View.OnClickListener {
    /**
     * Assigned in fourcreateview before listeners exist, so onClick can always use it.
     */
    ConnectionDetector connectionDetector;
    TextView nextstep4, prestep4;
    TextView txtStep4;
    /**
     * Public and static, so other classes can replace it; fourfindcontrol copies its current value
     * into txtStep4 each run.
     */
    public static String strStep4 = "Now in the next screen you can see 2 options for KYC.";

    @Override
    public void fourcreateview() {
        // SDK setup and app-event logging come before the banner and native ad requests below.
        FacebookSdk.sdkInitialize(this.getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice("72786e5b-5429-4c01-a19d-7caad9c273f9");
        connectionDetector = new ConnectionDetector(this);
        BannerAd.BannerAdd(this, findViewById(R.id.adViewContainer));
        FrameLayout frameLayout = findViewById(R.id.NativebannerContainer);
        ImageView imageView = findViewById(R.id.imgFreeApp);
        new Nativebanner(KycFourthStep.this, frameLayout, imageView);
        // The FourthStep template calls fourfindcontrol again right after this method returns, so
        // view lookup and listener setup run twice per creation and must stay repeatable.
        fourfindcontrol();
    }

    @Override
    public void fourfindcontrol() {
        txtStep4 = findViewById(R.id.txtStep4);
        nextstep4 = findViewById(R.id.nextstep4);
        prestep4 = findViewById(R.id.prestep4);
        // Both buttons share this activity as listener; onClick separates them by id.
        nextstep4.setOnClickListener(this);
        prestep4.setOnClickListener(this);
        txtStep4.setText(strStep4);
    }

    @Override
    public void onBackPressed() {
        // Back goes straight to KycThirdStep with no ad check, while prestep4 may route through
        // AdShowQue.
        startActivity(new Intent(KycFourthStep.this, KycThirdStep.class));
        finish();
    }

    @Override
    public int fourmainlayout() {
        return R.layout.activity_complete_step4;
    }

    @Override
    public void onClick(View v) {
        // Only the two views registered in fourfindcontrol reach here; any other id matches no
        // case and does nothing.
        switch (v.getId()) {
            case R.id.nextstep4:
                if (connectionDetector.isConnectingToInternet()) {
                    // Example: online with the flag false, AdShowQue receives KycFifthStep.class
                    // and this method neither starts nor finishes anything.
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(KycFourthStep.this, KycFourthStep.this, KycFifthStep.class, "Fail");
                    } else {
                        startActivity(new Intent(KycFourthStep.this, KycFifthStep.class));
                        finish();
                    }
                } else {
                    // Offline, the ad step is skipped and the fifth step opens at once.
                    startActivity(new Intent(KycFourthStep.this, KycFifthStep.class));
                    finish();
                }
                break;
            case R.id.prestep4:
                // Same rule as nextstep4, with KycThirdStep as the target.
                if (connectionDetector.isConnectingToInternet()) {
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(KycFourthStep.this, KycFourthStep.this, KycThirdStep.class, "Fail");
                    } else {
                        startActivity(new Intent(KycFourthStep.this, KycThirdStep.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(KycFourthStep.this, KycThirdStep.class));
                    finish();
                }
                break;
        }
    }
}
