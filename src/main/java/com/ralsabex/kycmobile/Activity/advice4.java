/*
 * Last advice page. Its prev button returns to advice3 and its next button moves on to tracking,
 * leaving the advice sequence. Both buttons use the same rule: offline they start the target and
 * finish; online they either pass the target to InterstitialAds.AdShowQue when the static
 * AdLoadedFlag is false, or start it and finish. Banner and native ads are attached to layout
 * views before the buttons are wired.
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

public class advice4 extends AppCompatActivity {

    ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice4);
        // Set before the listeners are attached, since each one calls cd on click.
        cd = new ConnectionDetector(this);
        // These lookups rely on activity_advice4 being inflated by the setContentView call above.
        RelativeLayout bannerContainer = findViewById(R.id.adViewContainer);
        BannerAd.BannerAdd(this, bannerContainer);
        FrameLayout nativePlaceHolder = findViewById(R.id.NativebannerContainer);
        ImageView  imageView = findViewById(R.id.imgFreeApp);
        new Nativebanner(this, nativePlaceHolder,imageView);

        findViewById(R.id.prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When this is false, the page goes straight to advice3 and finishes.
                if (cd.isConnectingToInternet()) {
                    // Only a false AdLoadedFlag routes through AdShowQue, with advice3 and "Fail"
                    // as arguments.
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(advice4.this, advice4.this, advice3.class, "Fail");
                    } else {
                        startActivity(new Intent(advice4.this, advice3.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(advice4.this, advice3.class));
                    finish();
                }
            }
        });
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next leads out of the advice pages to tracking, using the same connection and
                // ad-flag branches as prev.
                if (cd.isConnectingToInternet()) {
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(advice4.this, advice4.this, tracking.class, "Fail");
                    } else {
                        startActivity(new Intent(advice4.this, tracking.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(advice4.this, tracking.class));
                    finish();
                }
            }
        });
    }

    /**
     * Back always opens advice3 directly and finishes, whatever the connection or ad state.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(advice4.this, advice3.class));
        finish();
    }

}
