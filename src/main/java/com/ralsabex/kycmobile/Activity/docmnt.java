/*
 * Document page reached from kycprcess. It has two buttons: prev goes back to kycprcess and
 * firstpage jumps to KycPaytmWeb. It places a banner and a native banner from its layout. On each
 * click, cd is checked first. When online, the static InterstitialAds.AdLoadedFlag decides between
 * calling InterstitialAds.AdShowQue with the target and "Fail", or starting the target and
 * finishing. Offline, the page always starts the target and finishes.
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

public class docmnt extends AppCompatActivity {

    ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_docmnt);
        // Created before either listener, which both depend on it.
        cd = new ConnectionDetector(this);

        // Must come after setContentView(R.layout.activity_docmnt), or these finds return null.
        RelativeLayout bannerContainer = findViewById(R.id.adViewContainer);
        BannerAd.BannerAdd(this, bannerContainer);
        FrameLayout nativePlaceHolder = findViewById(R.id.NativebannerContainer);
        ImageView  imageView = findViewById(R.id.imgFreeApp);
        new Nativebanner(this, nativePlaceHolder,imageView);
        findViewById(R.id.prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline, prev skips the ad logic and opens kycprcess directly.
                if (cd.isConnectingToInternet()) {
                    // With the flag false, AdShowQue gets kycprcess and "Fail"; this branch does
                    // not call finish here.
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(docmnt.this, docmnt.this, kycprcess.class, "Fail");
                    } else {
                        startActivity(new Intent(docmnt.this, kycprcess.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(docmnt.this, kycprcess.class));
                    finish();
                }
            }
        });
        // firstpage returns to KycPaytmWeb, not to an adjacent page, using the same branches as
        // prev.
        findViewById(R.id.firstpage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cd.isConnectingToInternet()) {
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(docmnt.this, docmnt.this, KycPaytmWeb.class, "Fail");
                    } else {
                        startActivity(new Intent(docmnt.this, KycPaytmWeb.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(docmnt.this, KycPaytmWeb.class));
                    finish();
                }
            }
        });
    }

    /**
     * Back matches prev's target, kycprcess, but opens it at once with no ad branch and finishes
     * this page.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(docmnt.this, kycprcess.class));
        finish();
    }

}
