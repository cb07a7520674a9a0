/*
 * Second advice page. Its next button leads to advice3 and its prev button to advice1, each
 * through the same connection-then-ad-flag choice. Banner and native ads are attached to views
 * from its own layout during onCreate. Whenever a branch starts the target directly, it finishes
 * this activity straight after, so the page does not stay underneath. Only the branch where
 * InterstitialAds.AdLoadedFlag is false passes control to InterstitialAds.AdShowQue.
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

public class advice2 extends AppCompatActivity {

    ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice2);
        // Built with this activity as context before the listeners exist, so they never see it
        // null.
        cd = new ConnectionDetector(this);
        // Must follow setContentView: both ad helpers receive containers found in
        // activity_advice2.
        RelativeLayout bannerContainer = findViewById(R.id.adViewContainer);
        BannerAd.BannerAdd(this, bannerContainer);
        FrameLayout nativePlaceHolder = findViewById(R.id.NativebannerContainer);
        ImageView  imageView = findViewById(R.id.imgFreeApp);
        new Nativebanner(this, nativePlaceHolder,imageView);
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A false result sends the user to advice3 without consulting the ad flag.
                if (cd.isConnectingToInternet()) {
                    // AdLoadedFlag is static, so its value is shared with every other page that
                    // reads it. Here, false hands advice3 and "Fail" to AdShowQue.
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(advice2.this, advice2.this, advice3.class, "Fail");
                    } else {
                        startActivity(new Intent(advice2.this, advice3.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(advice2.this, advice3.class));
                    finish();
                }
            }
        });
        findViewById(R.id.prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors next with advice1 as the target.
                if (cd.isConnectingToInternet()) {
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(advice2.this, advice2.this, advice1.class, "Fail");
                    } else {
                        startActivity(new Intent(advice2.this, advice1.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(advice2.this, advice1.class));
                    finish();
                }
            }
        });
    }

    /**
     * Back starts advice1, the same target as prev, but goes there directly with no ad branch. It
     * then finishes this page.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(advice2.this, advice1.class));
        finish();
    }

}
