/*
 * Second help page, between help and help2. It attaches banner and native ads, then wires next to
 * help2 and prev to help. Each click first checks cd. Offline, it starts the target and finishes.
 * Online, it reads the static InterstitialAds.AdLoadedFlag: false passes the target to
 * InterstitialAds.AdShowQue with "Fail", and true starts the target and finishes.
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

public class help1 extends AppCompatActivity {

    ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help1);

        // Must exist before the click listeners run, so it is set here ahead of them.
        cd = new ConnectionDetector(this);

        // Relies on activity_help1 being inflated above. Otherwise the ad helpers would receive
        // null containers.
        RelativeLayout bannerContainer = findViewById(R.id.adViewContainer);
        BannerAd.BannerAdd(this, bannerContainer);
        FrameLayout nativePlaceHolder = findViewById(R.id.NativebannerContainer);
        ImageView  imageView = findViewById(R.id.imgFreeApp);
        new Nativebanner(this, nativePlaceHolder,imageView);

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline, next opens help2 without touching the ad classes.
                if (cd.isConnectingToInternet()) {
                    // With the flag false, the move to help2 goes through AdShowQue; neither
                    // startActivity nor finish is called in this branch.
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(help1.this, help1.this, help2.class, "Fail");
                    } else {
                        startActivity(new Intent(help1.this, help2.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(help1.this, help2.class));
                    finish();
                }
            }
        });
        findViewById(R.id.prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same logic as next, with help as the target.
                if (cd.isConnectingToInternet()) {
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(help1.this, help1.this, help.class, "Fail");
                    } else {
                        startActivity(new Intent(help1.this, help.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(help1.this, help.class));
                    finish();
                }
            }
        });
    }

    /**
     * Back opens help, the same target as prev, but directly and without ad handling, then
     * finishes this page.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(help1.this ,help.class));
        finish();
    }

}
