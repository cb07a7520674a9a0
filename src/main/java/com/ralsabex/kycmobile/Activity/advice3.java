/*
 * Third advice page. It shows a banner and a native banner, sends next to advice4 and prev to
 * advice2, and overrides back to open advice2. For each button, the result of
 * cd.isConnectingToInternet() and then the static InterstitialAds.AdLoadedFlag choose between
 * calling InterstitialAds.AdShowQue and a direct startActivity. Each direct startActivity is
 * paired with finish(), which removes this page from the stack once the next one is started.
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

public class advice3 extends AppCompatActivity {

    ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice3);
        // Needed by both click handlers, so it is created before they are registered.
        cd = new ConnectionDetector(this);
        // The ad views come from activity_advice3, so this block has to stay after setContentView.
        RelativeLayout bannerContainer = findViewById(R.id.adViewContainer);
        BannerAd.BannerAdd(this, bannerContainer);
        FrameLayout nativePlaceHolder = findViewById(R.id.NativebannerContainer);
        ImageView  imageView = findViewById(R.id.imgFreeApp);
        new Nativebanner(this, nativePlaceHolder,imageView);
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline path: open advice4 at once and close this page.
                if (cd.isConnectingToInternet()) {
                    // With the flag false, the move to advice4 is handed to AdShowQue along with
                    // "Fail". With it true, the else branch starts advice4 here.
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(advice3.this, advice3.this, advice4.class, "Fail");
                    } else {
                        startActivity(new Intent(advice3.this, advice4.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(advice3.this, advice4.class));
                    finish();
                }
            }
        });
        findViewById(R.id.prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as next, targeting advice2.
                if (cd.isConnectingToInternet()) {
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(advice3.this, advice3.this, advice2.class, "Fail");
                    } else {
                        startActivity(new Intent(advice3.this, advice2.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(advice3.this, advice2.class));
                    finish();
                }
            }
        });
    }

    /**
     * Back opens advice2 like prev does, but with no connection or ad check, and finishes this
     * page.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(advice3.this, advice2.class));
        finish();
    }

}
