/*
 * Last help page. Its prev button leads to help1 and its firstpage button jumps to KycPaytmWeb.
 * Banner and native ads are placed into layout views first. On each click, cd is checked. Offline,
 * the target starts and this page finishes. Online, the static InterstitialAds.AdLoadedFlag picks
 * between InterstitialAds.AdShowQue, when false, and a direct start followed by finish, when true.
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

public class help2 extends AppCompatActivity {

    ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help2);
        // Created ahead of the listeners, which read it on every click.
        cd = new ConnectionDetector(this);

        // These finds depend on the activity_help2 layout set just above.
        RelativeLayout bannerContainer = findViewById(R.id.adViewContainer);
        BannerAd.BannerAdd(this, bannerContainer);
        FrameLayout nativePlaceHolder = findViewById(R.id.NativebannerContainer);
        ImageView  imageView = findViewById(R.id.imgFreeApp);
        new Nativebanner(this, nativePlaceHolder,imageView);
        findViewById(R.id.prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a connection, prev opens help1 immediately and closes this page.
                if (cd.isConnectingToInternet()) {
                    // A false flag passes help1 and "Fail" to AdShowQue; the true branch starts
                    // help1 here instead.
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(help2.this, help2.this, help1.class, "Fail");
                    } else {
                        startActivity(new Intent(help2.this, help1.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(help2.this, help1.class));
                    finish();
                }
            }
        });
        // firstpage skips back to KycPaytmWeb, using the same connection and ad-flag branches.
        findViewById(R.id.firstpage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cd.isConnectingToInternet()) {
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(help2.this, help2.this, KycPaytmWeb.class, "Fail");
                    } else {
                        startActivity(new Intent(help2.this, KycPaytmWeb.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(help2.this, KycPaytmWeb.class));
                    finish();
                }
            }
        });
    }

    /**
     * Back opens help1 like prev, but without the connection or ad checks, and finishes this page.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(help2.this, help1.class));
        finish();
    }

}
