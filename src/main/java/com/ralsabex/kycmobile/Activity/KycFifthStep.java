/*
 * Step screen of the KYC walkthrough that starts the Facebook SDK and ads, shows the static
 * strStep5 text and offers only backward moves: firststep5 to KycFirstStep and prestep5 to
 * KycFourthStep. The activity is its own click listener, and onClick picks the move by view id.
 * Each move, when online with InterstitialAds.AdLoadedFlag false, is handed to AdShowQue;
 * otherwise the activity starts the target and finishes.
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
import com.ralsabex.kycmobile.AbstractClasses.FifthStep;
import com.ralsabex.kycmobile.Adclass.BannerAd;
import com.ralsabex.kycmobile.Adclass.ConnectionDetector;
import com.ralsabex.kycmobile.Adclass.InterstitialAds;
import com.ralsabex.kycmobile.Adclass.Nativebanner;
import com.ralsabex.kycmobile.R;

public class KycFifthStep extends FifthStep implements View.OnClickListener {
    /**
     * Assigned in fifthcreateview before any listener is registered, so onClick can always use it.
     */
    ConnectionDetector connectionDetector;
    TextView firststep5, prestep5;
    TextView txtStep5;
    /**
     * Public and static, so other classes can read or replace it; fifthfindcontrol copies whatever
     * it holds into txtStep5 each time it runs.
     */
    public static String strStep5 = "In this option you can see the list of KYC centers near you. Just visit any nearest center and submit your documents.";

    @Override
    public void fifthcreateview() {
        // SDK setup and app-event logging come before the banner and native ad requests below.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice("72786e5b-5429-4c01-a19d-7caad9c273f9");
        connectionDetector = new ConnectionDetector(this);
        BannerAd.BannerAdd(this, findViewById(R.id.adViewContainer));
        FrameLayout frameLayout = findViewById(R.id.NativebannerContainer);
        ImageView imageView = findViewById(R.id.imgFreeApp);
        new Nativebanner(KycFifthStep.this, frameLayout, imageView);
        // The FifthStep template calls fifthfindcontrol again right after this method returns, so
        // the lookup and listener setup run twice per creation and must stay repeatable.
        fifthfindcontrol();
    }

    @Override
    public void fifthfindcontrol() {
        txtStep5 = findViewById(R.id.txtStep5);
        firststep5 = findViewById(R.id.firststep5);
        prestep5 = findViewById(R.id.prestep5);
        firststep5.setOnClickListener(this);
        // Both buttons share this activity as listener; onClick tells them apart by id.
        prestep5.setOnClickListener(this);
        txtStep5.setText(strStep5);
    }

    @Override
    public void onBackPressed() {
        // Back goes straight to KycFourthStep with no ad check, while prestep5 may route through
        // AdShowQue.
        startActivity(new Intent(KycFifthStep.this, KycFourthStep.class));
        finish();
    }

    @Override
    public int fifthmainlayout() {
        return R.layout.activity_complete_step5;
    }

    @Override
    public void onClick(View v) {
        // Only the two views registered in fifthfindcontrol reach here; any other id matches no
        // case and does nothing.
        switch (v.getId()) {
            case R.id.firststep5:
                if (connectionDetector.isConnectingToInternet()) {
                    // Example: online with the flag false, AdShowQue gets KycFirstStep.class and
                    // this method neither starts nor finishes anything.
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(KycFifthStep.this, KycFifthStep.this, KycFirstStep.class, "Fail");
                    } else {
                        startActivity(new Intent(KycFifthStep.this, KycFirstStep.class));
                        finish();
                    }
                } else {
                    // Offline, the ad step is skipped and the first step opens at once.
                    startActivity(new Intent(KycFifthStep.this, KycFirstStep.class));
                    finish();
                }
                break;
            case R.id.prestep5:
                // Same rule as firststep5, with KycFourthStep as the target.
                if (connectionDetector.isConnectingToInternet()) {
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(KycFifthStep.this, KycFifthStep.this, KycFourthStep.class, "Fail");
                    } else {
                        startActivity(new Intent(KycFifthStep.this, KycFourthStep.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(KycFifthStep.this, KycFourthStep.class));
                    finish();
                }
                break;
        }
    }
}
