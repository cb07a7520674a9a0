/*
 * First screen of a three-step guide. onCreate shows the layout, fills a banner slot and a native
 * ad slot, and wires Next to stepbystep2 and Prev to Introduction. Both buttons use the same
 * pattern: check connectivity through cd, then either pass navigation to InterstitialAds.AdShowQue
 * or start the target activity and finish this one. Finishing keeps the back stack from growing as
 * the user moves between steps. The system back key goes straight to Introduction.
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

public class stepbystep extends AppCompatActivity {
/**
 * Set in onCreate before any click listener is attached, so the handlers always see a non-null
 * detector.
 */
ConnectionDetector cd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null for
        // these ids.
        setContentView(R.layout.activity_stepbystep);
        cd=new ConnectionDetector(this);

        RelativeLayout layout = findViewById(R.id.adViewContainer);
        // The banner goes into the adViewContainer layout that was just looked up; no reference to
        // the ad is kept.
        BannerAd.BannerAdd(stepbystep.this, layout);

        FrameLayout adContainerView = findViewById(R.id.NativebannerContainer);
        ImageView img=findViewById(R.id.imgFreeApp);
        // The instance is not stored. The constructor gets the container and the imgFreeApp image
        // view and does its own work with them.
        new Nativebanner(stepbystep.this,adContainerView,img);

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When offline, the ad branch is skipped and the code goes straight to the next
                // activity.
                if (cd.isConnectingToInternet())
                {
                    if (!InterstitialAds.AdLoadedFlag)
                    {
                        // When AdLoadedFlag is false, navigation goes to AdShowQue with
                        // stepbystep2 as the target and the "Fail" tag. This branch does not call
                        // finish, so whether this screen closes depends on that method.
                        InterstitialAds.AdShowQue(stepbystep.this, stepbystep.this, stepbystep2.class, "Fail");
                    }
                    else
                    {
                        // When the flag is true, the code skips AdShowQue, starts stepbystep2 and
                        // closes this screen.
                        startActivity(new Intent(stepbystep.this,stepbystep2.class));
                        finish();
                    }
                }   
                else
                {
                    startActivity(new Intent(stepbystep.this,stepbystep2.class));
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
                        // Same decision as Next, with Introduction as the target.
                        InterstitialAds.AdShowQue(stepbystep.this, stepbystep.this, Introduction.class, "Fail");
                    }
                    else
                    {
                        startActivity(new Intent(stepbystep.this, Introduction.class));
                        finish();
                    }
                }
                else
                {
                    startActivity(new Intent(stepbystep.this, Introduction.class));
                    finish();
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Ignores connectivity and the interstitial flag. It always opens Introduction, the same
        // target as Prev, and finishes this screen.
        startActivity(new Intent(stepbystep.this, Introduction.class));
        finish();
    }
}
