/*
 * KYC process page placed between stepbystep3 and docmnt. Next moves to docmnt, prev returns to
 * stepbystep3, and back goes to KycPaytmWeb. Banner and native ads are attached from its layout
 * first. Each button then branches on cd's connection check. Offline, it starts the target and
 * finishes. Online, a false InterstitialAds.AdLoadedFlag sends the target and "Fail" to
 * InterstitialAds.AdShowQue, while true starts the target and finishes.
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

public class kycprcess extends AppCompatActivity {

    ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout name differs in spelling from the class name, so any rename must keep the two
        // matched by hand.
        setContentView(R.layout.activity_kycorces);

        // Built before the listeners that call it. kycprcess.this is the same object as this here.
        cd = new ConnectionDetector(kycprcess.this);


        // Must follow setContentView, because these views come from activity_kycorces.
        RelativeLayout bannerContainer = findViewById(R.id.adViewContainer);
        BannerAd.BannerAdd(this, bannerContainer);
        FrameLayout nativePlaceHolder = findViewById(R.id.NativebannerContainer);
        ImageView  imageView = findViewById(R.id.imgFreeApp);
        new Nativebanner(this, nativePlaceHolder,imageView);

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline, next goes straight to docmnt and closes this page.
                if (cd.isConnectingToInternet()) {
                    // With the flag false, docmnt and "Fail" go to AdShowQue; this branch neither
                    // starts docmnt nor finishes.
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(kycprcess.this, kycprcess.this, docmnt.class, "Fail");
                    } else {
                        startActivity(new Intent(kycprcess.this, docmnt.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(kycprcess.this, docmnt.class));
                    finish();
                }
            }
        });
        findViewById(R.id.prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same branches as next, with stepbystep3 as the target.
                if (cd.isConnectingToInternet()) {
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(kycprcess.this, kycprcess.this, stepbystep3.class, "Fail");
                    } else {
                        startActivity(new Intent(kycprcess.this, stepbystep3.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(kycprcess.this, stepbystep3.class));
                    finish();
                }
            }
        });

    }

    /**
     * Back opens KycPaytmWeb, not stepbystep3 as prev does. It skips the ad checks and finishes
     * this page.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(kycprcess.this, KycPaytmWeb.class));
        finish();
    }

    }
