/*
 * Third and last step of the guide, with the same banner, native ad and two-button pattern as the
 * earlier steps. Prev returns to stepbystep2 and Next moves on to kycprcess. Each tap checks cd
 * for a connection, then passes navigation to InterstitialAds.AdShowQue or starts the target and
 * finishes this activity. The back key goes to stepbystep2 without any ad check.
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

public class stepbystep3 extends AppCompatActivity {
    /**
     * Assigned in onCreate, before either listener can fire.
     */
    ConnectionDetector cd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The findViewById calls below rely on this layout being set first.
        setContentView(R.layout.activity_stepbystep3);

        cd=new ConnectionDetector(this);

        RelativeLayout layout = findViewById(R.id.adViewContainer);
        // Fills adViewContainer with a banner; nothing is stored.
        BannerAd.BannerAdd(stepbystep3.this, layout);

        FrameLayout adContainerView = findViewById(R.id.NativebannerContainer);
        ImageView img=findViewById(R.id.imgFreeApp);
        // The native ad object is not kept; it receives the container and the imgFreeApp view to
        // work with.
        new Nativebanner(stepbystep3.this,adContainerView,img);

        // Prev is registered before Next here; the order has no effect, since each listener is
        // bound to its own view.
        findViewById(R.id.prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline: no ad logic, direct return to stepbystep2.
                if (cd.isConnectingToInternet())
                {
                    if (!InterstitialAds.AdLoadedFlag)
                    {
                        // AdLoadedFlag false: AdShowQue gets the stepbystep2 target and the "Fail"
                        // tag, and this screen is not finished here.
                        InterstitialAds.AdShowQue(stepbystep3.this, stepbystep3.this, stepbystep2.class,"Fail");
                    }
                    else
                    {
                        startActivity(new Intent(stepbystep3.this, stepbystep2.class));
                        finish();
                    }
                }
                else
                {
                    startActivity(new Intent(stepbystep3.this, stepbystep2.class));
                    finish();
                }
            }
        });

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cd.isConnectingToInternet())
                {
                    if (!InterstitialAds.AdLoadedFlag)
                    {
                        // Same decision as Prev, with kycprcess as the target.
                        InterstitialAds.AdShowQue(stepbystep3.this, stepbystep3.this,kycprcess.class,"Fail");
                    }
                    else
                    {
                        // Flag true: kycprcess opens directly and this step is closed.
                        startActivity(new Intent(stepbystep3.this, kycprcess.class));
                        finish();
                    }
                }
                else
                {
                    startActivity(new Intent(stepbystep3.this, kycprcess.class));
                    finish();
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Back returns to stepbystep2 in every case, without consulting cd or the interstitial
        // flag.
        startActivity(new Intent(stepbystep3.this, stepbystep2.class));
        finish();
    }
}
