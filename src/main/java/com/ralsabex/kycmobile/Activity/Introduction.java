/*
 * Introductory screen with a banner and a native ad, a next button leading to stepbystep and a
 * prev button leading to KycPaytmWeb, while back also returns to KycPaytmWeb. Both buttons share
 * one rule: when online and the static InterstitialAds.AdLoadedFlag is false, the target class is
 * handed to InterstitialAds.AdShowQue; otherwise this screen starts the target itself and
 * finishes.
 */
package com.ralsabex.kycmobile.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ralsabex.kycmobile.Adclass.BannerAd;
import com.ralsabex.kycmobile.Adclass.ConnectionDetector;
import com.ralsabex.kycmobile.Adclass.InterstitialAds;
import com.ralsabex.kycmobile.Adclass.Nativebanner;
import com.ralsabex.kycmobile.R;

public class Introduction extends AppCompatActivity {
    ConnectionDetector cd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);
        // Created before the listeners below, which read it on every click to choose their path.
        cd=new ConnectionDetector(this);
        BannerAd.BannerAdd(this,findViewById(R.id.adViewContainer));
        new Nativebanner(this,findViewById(R.id.NativebannerContainer),findViewById(R.id.imgFreeApp));
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cd.isConnectingToInternet()){
                    // AdLoadedFlag is static state shared through InterstitialAds; when it is
                    // false this method neither starts the target nor finishes, and only AdShowQue
                    // receives stepbystep.class.
                    if(!InterstitialAds.AdLoadedFlag)
                    {
                        InterstitialAds.AdShowQue(Introduction.this,Introduction.this,stepbystep.class,"Fail");
                    }else{
                        startActivity(new Intent(Introduction.this,stepbystep.class));
                        finish();
                    }
                }else{
                    // Offline, the ad step is skipped and navigation happens at once.
                    startActivity(new Intent(Introduction.this,stepbystep.class));
                    finish();
                }
            }
        });
        findViewById(R.id.prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cd.isConnectingToInternet()){
                    if(!InterstitialAds.AdLoadedFlag)
                    {
                        // Same choice as the next button, with KycPaytmWeb as the target.
                        InterstitialAds.AdShowQue(Introduction.this,Introduction.this,KycPaytmWeb.class,"Fail");
                    }else{
                        startActivity(new Intent(Introduction.this,KycPaytmWeb.class));
                        finish();
                    }
                }else{
                    startActivity(new Intent(Introduction.this,KycPaytmWeb.class));
                    finish();
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Back always goes to KycPaytmWeb without checking connectivity or the ad flag, and finish
        // removes this screen so it is not returned to.
        startActivity(new Intent(this,KycPaytmWeb.class));
        finish();
    }
}
