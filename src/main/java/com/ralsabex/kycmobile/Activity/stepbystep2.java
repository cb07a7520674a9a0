/*
 * Second step of the guide: same layout setup, banner and native ad as the first step. Next leads
 * to stepbystep3, while Prev and the back key lead to stepbystep. Each button reads the online
 * state from cd and then either hands navigation to InterstitialAds.AdShowQue or opens the target
 * activity and finishes itself. A step therefore replaces the current screen instead of stacking
 * on it.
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

public class stepbystep2 extends AppCompatActivity {
/**
 * Built in onCreate before the listeners exist; both click handlers read it on every tap.
 */
ConnectionDetector cd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the view lookups below, which depend on this layout's ids.
        setContentView(R.layout.activity_stepbystep2);
        cd=new ConnectionDetector(this);

        RelativeLayout layout = findViewById(R.id.adViewContainer);
        // Loads a banner into adViewContainer; the call keeps no handle in this class.
        BannerAd.BannerAdd(stepbystep2.this, layout);

        FrameLayout adContainerView = findViewById(R.id.NativebannerContainer);
        ImageView img=findViewById(R.id.imgFreeApp);
        // Created only for its constructor's effect on the container and the imgFreeApp view; the
        // object is discarded.
        new Nativebanner(stepbystep2.this,adContainerView,img);

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline taps skip every ad check and open stepbystep3 directly.
                if (cd.isConnectingToInternet())
                {
                    if (!InterstitialAds.AdLoadedFlag)
                    {
                        // With AdLoadedFlag false, AdShowQue receives this activity as context and
                        // caller, the stepbystep3 target and the "Fail" tag. finish is not called
                        // here.
                        InterstitialAds.AdShowQue(stepbystep2.this, stepbystep2.this,stepbystep3.class,"Fail");
                    }
                    else
                    {
                        // With the flag true, stepbystep3 opens directly and this screen is
                        // closed.
                        startActivity(new Intent(stepbystep2.this,stepbystep3.class));
                        finish();
                    }  }
                else
                {
                    startActivity(new Intent(stepbystep2.this,stepbystep3.class));
                    finish();
                }
            }
        });

        findViewById(R.id.prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cd.isConnectingToInternet())
                {
                    if (!InterstitialAds.AdLoadedFlag)
                    {
                        // Mirrors Next, but the target is stepbystep.
                        InterstitialAds.AdShowQue(stepbystep2.this, stepbystep2.this,stepbystep.class,"Fail");
                    }
                    else
                    {
                        startActivity(new Intent(stepbystep2.this, stepbystep.class));
                        finish();
                    }
                }
                else
                {
                    startActivity(new Intent(stepbystep2.this, stepbystep.class));
                    finish();
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Back skips the connectivity and ad checks and always returns to stepbystep, matching
        // Prev.
        startActivity(new Intent(stepbystep2.this, stepbystep.class));
        finish();
    }
}
