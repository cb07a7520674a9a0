/*
 * Loads one native-style banner into a FrameLayout when the object is constructed. It tries a
 * Facebook native banner first, an AdMob large banner on Facebook's error, and a locally built
 * design if AdMob fails too. Whichever view gets placed, the banner_layout ImageView is then
 * hidden.
 */
package com.ralsabex.kycmobile.Adclass;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.prelax.moreapp.NativeAdsDesigns.NativeAdsDesign;

public class Nativebanner {
    /**
     * All the work happens in the constructor; the instance keeps no fields, and the callbacks
     * hold their own references to the activity and views.
     */
    public Nativebanner(final Activity activity, final FrameLayout SmallBanner, final ImageView banner_layout) {
        try {
            // Exceptions while creating or starting the Facebook request are caught and ignored,
            // which leaves banner_layout visible.
            final NativeBannerAd nativeAd = new NativeBannerAd(activity, AllKeyStore.Fb_NativeBanner);
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {

                    // The AdMob fallback is created only inside Facebook's error callback, so it
                    // never competes with a Facebook ad.
                    final AdView mAdView = new AdView(activity);
                    final AdRequest request1 = new AdRequest.Builder().addTestDevice(AllKeyStore.TestDeviceID).build();
                    mAdView.setAdSize(AdSize.LARGE_BANNER);
                    mAdView.setAdUnitId(AllKeyStore.Admob_Banner);
                    mAdView.loadAd(request1);
                    mAdView.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            // As the last fallback, the container is cleared before the local
                            // design is added, so the design is its only child.
                            banner_layout.setVisibility(View.GONE);
                            SmallBanner.removeAllViews();
                            NativeAdsDesign nativeAdsDesign = new NativeAdsDesign();
                            SmallBanner.addView(nativeAdsDesign.NativeBannerAdsDesign(activity));
                        }

                        @Override
                        public void onAdLeftApplication() {
                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdLoaded() {
                            // The AdMob view replaces any existing children, and banner_layout is
                            // hidden once the view is in place.
                            SmallBanner.removeAllViews();
                            SmallBanner.addView(mAdView);
                            banner_layout.setVisibility(View.GONE);
                        }
                    });
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The Facebook view is rendered with the 120-height template and appended
                    // without clearing the container first.
                    View adView = NativeBannerAdView.render(activity, nativeAd, NativeBannerAdView.Type.HEIGHT_120);
                    Log.e("Native Ad", "Loaded");
                    SmallBanner.addView(adView);
                    banner_layout.setVisibility(View.GONE);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            // Loading starts after the listener is set, so the callbacks above receive the result.
            nativeAd.loadAd();
        } catch (Exception e) {

        }
    }
}
