/*
 * First step screen of the KYC walkthrough: it fills txtStep1 with the static strTxt guide text
 * and wires nextstep1 to KycSecondStep through an anonymous listener, while back returns to
 * KycInfoActivity. Tapping next applies the shared ad rule: when online and
 * InterstitialAds.AdLoadedFlag is false it calls AdShowQue with KycSecondStep.class; otherwise it
 * opens KycSecondStep directly and finishes.
 */
package com.ralsabex.kycmobile.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.ralsabex.kycmobile.AbstractClasses.FirstStep;
import com.ralsabex.kycmobile.Adclass.BannerAd;
import com.ralsabex.kycmobile.Adclass.ConnectionDetector;
import com.ralsabex.kycmobile.Adclass.InterstitialAds;
import com.ralsabex.kycmobile.Adclass.Nativebanner;
import com.ralsabex.kycmobile.R;

public class KycFirstStep extends FirstStep {
    /**
     * Public static text shown in txtStep1; a change to it shows up the next time firstfindcontrol
     * runs.
     */
    public static String strTxt = "You can use your Aadhaar card to complete prayoshai, if you have not Aadhaar card you can use other documents like Driving licence, voter card, pan card.\n\n To complete prayoshai process, just visit any nearest paytm prayoshai center and submit your documents. You can also request for visit home, the person will visit you and collect your documents.\n\n Once, documents collected your prayoshai completed within 2 days. \n\n PayTM Application which is available on Android, iOS, you can submit KYC Request there and can personally visit KYC center or request to visit home.\n\n First, login to PayTM Application.\n\n Now you can see the option of PayTM KYC, tap on it";
    TextView txtStep1;
    Button nextstep1;
    ConnectionDetector cd;

    @Override
    public void firstcreateview() {
        // Assigned first so it exists before firstfindcontrol registers the listener that reads
        // it.
        cd=new ConnectionDetector(this);
        FacebookSdk.sdkInitialize(this.getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice("72786e5b-5429-4c01-a19d-7caad9c273f9");
        // Runs before the ads are set up here, and the FirstStep template calls firstfindcontrol
        // again after this method returns, so the text and listener are applied twice per
        // creation.
        firstfindcontrol();
        // Ad views are filled after the text, so the guide appears regardless of how the ad calls
        // go.
        BannerAd.BannerAdd(this, findViewById(R.id.adViewContainer));
        FrameLayout frameLayout = findViewById(R.id.NativebannerContainer);
        ImageView imageView = findViewById(R.id.imgFreeApp);
        new Nativebanner(KycFirstStep.this, frameLayout, imageView);
    }

    @Override
    public void firstfindcontrol() {
        txtStep1 = findViewById(R.id.txtStep1);
        nextstep1 = findViewById(R.id.nextstep1);
        // The layout must contain txtStep1 and nextstep1, otherwise these calls fail with a
        // NullPointerException.
        txtStep1.setText(strTxt);
        nextstep1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: offline, the ad step is skipped and KycSecondStep opens at once; online
                // with the flag true, the same direct path is taken.
                if(cd.isConnectingToInternet()){
                    if(!InterstitialAds.AdLoadedFlag)
                    {
                        InterstitialAds.AdShowQue(KycFirstStep.this,KycFirstStep.this,KycSecondStep.class,"Fail");
                    }else{
                        startActivity(new Intent(KycFirstStep.this,KycSecondStep.class));
                        finish();
                    }
                }else{
                    startActivity(new Intent(KycFirstStep.this,KycSecondStep.class));
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back skips the ad check and goes to KycInfoActivity, finishing this screen.
        startActivity(new Intent(KycFirstStep.this, KycInfoActivity.class));
        finish();
    }

    @Override
    public int firstmainlayout() {
        // Installed by the FirstStep template before firstcreateview, so the ids looked up here
        // must exist in this layout.
        return R.layout.activity_complete_step1;
    }
}
