/*
 * Standalone screen with the same banner, native ad and Prev/Next wiring as the guide steps. Prev
 * leads to advice4 and Next to verify. The back key leads to KycPaytmWeb, not to advice4 as Prev
 * does. Each button checks connectivity through cd, then either passes navigation to
 * InterstitialAds.AdShowQue or starts the target and finishes this activity.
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

public class tracking extends AppCompatActivity {
/**
 * Created in onCreate before the listeners; read on each tap.
 */
ConnectionDetector cd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout whose ids the lookups below depend on.
        setContentView(R.layout.activity_tracking);

        cd=new ConnectionDetector(this);

        RelativeLayout layout = findViewById(R.id.adViewContainer);
        // The banner is placed in adViewContainer; no reference is kept.
        BannerAd.BannerAdd(tracking.this, layout);

        FrameLayout adContainerView = findViewById(R.id.NativebannerContainer);
        ImageView img=findViewById(R.id.imgFreeApp);
        // The object exists only for what its constructor does with the container and the
        // imgFreeApp view.
        new Nativebanner(tracking.this,adContainerView,img);

        findViewById(R.id.prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a connection, advice4 opens directly and no ad code runs.
                if (cd.isConnectingToInternet())
                {
                    if (!InterstitialAds.AdLoadedFlag)
                    {
                        // When AdLoadedFlag is false, AdShowQue is given advice4 and the "Fail"
                        // tag. This handler does not finish the screen in that case.
                        InterstitialAds.AdShowQue(tracking.this, tracking.this,advice4.class,"Fail");
                    }
                    else
                    {
                        startActivity(new Intent(tracking.this, advice4.class));
                        finish();
                    }
                }
                else
                {
                    startActivity(new Intent(tracking.this, advice4.class));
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
                        // Same pattern as Prev, with verify as the target.
                        InterstitialAds.AdShowQue(tracking.this, tracking.this,verify.class,"Fail");
                    }
                    else
                    {
                        // Flag true: verify opens directly and this screen finishes.
                        startActivity(new Intent(tracking.this, verify.class));
                        finish();
                    }
                }
                else
                {
                    startActivity(new Intent(tracking.this, verify.class));
                    finish();
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Unlike Prev, back goes to KycPaytmWeb, and it does so regardless of connectivity or the
        // ad flag.
        startActivity(new Intent(tracking.this, KycPaytmWeb.class));
        finish();
    }
}
