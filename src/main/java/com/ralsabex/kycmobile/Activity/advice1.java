/*
 * First page of a four-page advice sequence. It fills a banner container and a native-banner
 * placeholder from its layout, then wires a next button to advice2 and a prev button to
 * KycPaytmWeb. Each button checks the connection through cd. When online, it reads the shared
 * static InterstitialAds.AdLoadedFlag to decide whether to hand the move to
 * InterstitialAds.AdShowQue or to start the target itself. Every direct move also finishes this
 * activity, so the page leaves the back stack.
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

public class advice1 extends AppCompatActivity {

    /**
     * Assigned in onCreate before any listener is attached, so the click handlers below can rely
     * on it being set.
     */
    ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice1);

        cd = new ConnectionDetector(this);
        // These lookups need setContentView to have run first, otherwise findViewById returns null
        // and the ad helpers get no container.
        RelativeLayout bannerContainer = findViewById(R.id.adViewContainer);
        BannerAd.BannerAdd(this, bannerContainer);
        FrameLayout nativePlaceHolder = findViewById(R.id.NativebannerContainer);
        ImageView  imageView = findViewById(R.id.imgFreeApp);
        new Nativebanner(this, nativePlaceHolder,imageView);
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline, no ad path is tried: the page opens advice2 and closes.
                if (cd.isConnectingToInternet()) {
                    // When the flag is false, AdShowQue receives this activity twice, the target
                    // class and the "Fail" tag. This branch itself calls neither startActivity nor
                    // finish.
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(advice1.this, advice1.this, advice2.class, "Fail");
                    } else {
                        startActivity(new Intent(advice1.this, advice2.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(advice1.this, advice2.class));
                    finish();
                }
            }
        });
        findViewById(R.id.prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same three-way choice as next, aimed at KycPaytmWeb.
                if (cd.isConnectingToInternet()) {
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(advice1.this, advice1.this, KycPaytmWeb.class, "Fail");
                    } else {
                        startActivity(new Intent(advice1.this, KycPaytmWeb.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(advice1.this, KycPaytmWeb.class));
                    finish();
                }
            }
        });
    }

    /**
     * Back opens KycAdvice rather than KycPaytmWeb, which prev uses, and skips the connection and
     * ad checks entirely.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(advice1.this, KycAdvice.class));
        finish();
    }

}
