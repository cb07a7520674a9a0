/*
 * First help page. It shows a banner and a native banner, moves next to help1 and prev to verify,
 * and sends the back key to KycAdvice. Each button asks cd about connectivity. When online, it
 * consults the shared static InterstitialAds.AdLoadedFlag: false hands the target and "Fail" to
 * InterstitialAds.AdShowQue, while true starts the target and finishes this activity. Offline, it
 * simply starts the target and finishes.
 */
package com.ralsabex.kycmobile.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralsabex.kycmobile.Adclass.BannerAd;
import com.ralsabex.kycmobile.Adclass.ConnectionDetector;
import com.ralsabex.kycmobile.Adclass.InterstitialAds;
import com.ralsabex.kycmobile.Adclass.Nativebanner;
import com.ralsabex.kycmobile.R;

public class help extends AppCompatActivity {

    ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        // help.this is the same object as this here. The detector is made before the listeners
        // that use it.
        cd = new ConnectionDetector(help.this);

        // Views come from activity_help, so this must follow setContentView.
        RelativeLayout bannerContainer = findViewById(R.id.adViewContainer);
        BannerAd.BannerAdd(this, bannerContainer);
        FrameLayout nativePlaceHolder = findViewById(R.id.NativebannerContainer);
        ImageView  imageView = findViewById(R.id.imgFreeApp);
        new Nativebanner(this, nativePlaceHolder,imageView);
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No connection means help1 opens directly and this page closes.
                if (cd.isConnectingToInternet()) {
                    // A false AdLoadedFlag sends help1 and "Fail" to AdShowQue instead of starting
                    // help1 here.
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(help.this, help.this, help1.class, "Fail");
                    } else {
                        startActivity(new Intent(help.this, help1.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(help.this, help1.class));
                    finish();
                }
            }
        });
        findViewById(R.id.prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same branches as next, aimed at verify.
                if (cd.isConnectingToInternet()) {
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(help.this, help.this, verify.class, "Fail");
                    } else {
                        startActivity(new Intent(help.this, verify.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(help.this, verify.class));
                    finish();
                }
            }
        });
    }

    /**
     * Back goes to KycAdvice, unlike prev, which leads to verify. It skips the ad checks and
     * finishes this page.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(help.this ,KycAdvice.class));
        finish();
    }

}
