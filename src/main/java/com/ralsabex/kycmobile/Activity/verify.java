/*
 * Shows a fixed external web page inside a WebView, along with a banner, a native ad and Prev/Next
 * buttons. Prev leads to tracking and Next to help, using the same connectivity check and
 * interstitial decision as the other screens. The back key leads to KycPaytmWeb rather than to
 * tracking. The WebView is set up and the page requested only after both listeners are attached.
 */
package com.ralsabex.kycmobile.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralsabex.kycmobile.Adclass.BannerAd;
import com.ralsabex.kycmobile.Adclass.ConnectionDetector;
import com.ralsabex.kycmobile.Adclass.InterstitialAds;
import com.ralsabex.kycmobile.Adclass.Nativebanner;
import com.ralsabex.kycmobile.R;

public class verify extends AppCompatActivity {
/**
 * Kept as a field, though it is only used within onCreate.
 */
WebView web;
ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout names its ad containers BannerContainer and NativeContainar, unlike the
        // adViewContainer and NativebannerContainer ids used by the other screens.
        setContentView(R.layout.activity_verify);
        cd=new ConnectionDetector(this);

        RelativeLayout layout = findViewById(R.id.BannerContainer);
        // The banner goes into BannerContainer; no handle is stored.
        BannerAd.BannerAdd(verify.this, layout);

        FrameLayout adContainerView = findViewById(R.id.NativeContainar);
        ImageView img=findViewById(R.id.imgFreeApp);
        // The native ad object is discarded after construction with the container and the
        // imgFreeApp view.
        new Nativebanner(verify.this,adContainerView,img);

        findViewById(R.id.prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline: tracking opens directly, with no ad check.
                if (cd.isConnectingToInternet())
                {
                    if (!InterstitialAds.AdLoadedFlag)
                    {
                        // AdLoadedFlag false: navigation to tracking is handed to AdShowQue with
                        // the "Fail" tag, and finish is not called here.
                        InterstitialAds.AdShowQue(verify.this, verify.this,tracking.class,"Fail");
                    }
                    else
                    {
                        startActivity(new Intent(verify.this, tracking.class));
                        finish();
                    }
                }
                else
                {
                    startActivity(new Intent(verify.this, tracking.class));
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
                        // Same decision as Prev, with help as the target.
                        InterstitialAds.AdShowQue(verify.this, verify.this,help.class,"Fail");
                    }
                    else
                    {
                        startActivity(new Intent(verify.this, help.class));
                        finish();
                    }
                }
                else
                {
                    startActivity(new Intent(verify.this, help.class));
                    finish();
                }
            }
        });

        web = findViewById(R.id.web);
        // JavaScript is turned on for the loaded page. The next two settings stop scripts from
        // opening new windows and switch off multi-window support.
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        web.getSettings().setSupportMultipleWindows(false);
        // Zoom is disabled and both scrollbars are hidden. The page can still scroll, but without
        // visible bars.
        web.getSettings().setSupportZoom(false);
        web.setVerticalScrollBarEnabled(false);
        web.setHorizontalScrollBarEnabled(false);
        // The address is fixed in code, so the page shown can only be changed by editing this
        // line.
        web.loadUrl("https://community.electroneum.com/t/how-to-complete-kyc-level-2-and-3-identity-verifcation/3634");
    }
    @Override
    public void onBackPressed() {
        // Back goes to KycPaytmWeb, not to tracking as Prev does, and it skips the connectivity
        // and ad checks.
        startActivity(new Intent(verify.this, KycPaytmWeb.class));
        finish();
    }
}
