/*
 * Entry screen that shows a two-page intro once. If AppPrefs already holds "TRUE" for first-time
 * loading, it goes straight to SplashScreenActivity. Otherwise the next button steps through the
 * pages and stores "TRUE" before leaving.
 */
package com.ralsabex.kycmobile.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.ralsabex.kycmobile.Adclass.AppPrefs;
import com.ralsabex.kycmobile.R;

public class StartIntro extends AppCompatActivity {
    AppPrefs appPreferances;
    ImageView btnNext;
    ImageView mainImage;
    /**
     * Intro page state: 0 before the intro shows, 1 on the first page, 2 on the second, and 3 once
     * the splash has started, after which taps do nothing.
     */
    int flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        appPreferances = new AppPrefs(this);

        if (appPreferances.getIsFirstTimeLoading().equals("TRUE")) {
            startActivity(new Intent(this, SplashScreenActivity.class));
            finish();
        } else {
            setContentView(R.layout.intro);
            mainImage = findViewById(R.id.mainImage);
            btnNext = findViewById(R.id.btnNext);

            flag = 1;
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The first tap swaps in the second image and a start button. The second tap
                    // opens the splash and marks the intro as seen, so later launches skip it.
                    if (flag == 1) {
                        flag = 2;

                        mainImage.setImageResource(R.drawable.img_splash_2);
                        btnNext.setImageResource(R.drawable.btn_splash_start);

                    } else if (flag == 2) {

                        flag = 3;
                        startActivity(new Intent(StartIntro.this, SplashScreenActivity.class));
                        appPreferances.setIsFirstTimeLoading("TRUE");
                        finish();
                    }
                }
            });
        }
    }
}
