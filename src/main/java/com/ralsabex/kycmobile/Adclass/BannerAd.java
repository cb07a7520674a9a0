/*
 * Fills a given RelativeLayout with one banner, trying providers in turn: a Facebook 50dp banner,
 * then an AdMob smart banner, then a StartApp banner, then a locally built design view. Each step
 * starts only from the failure callback of the step before it, so at most one network request is
 * in flight at a time. Exceptions thrown while setting up a request are caught and ignored.
 */
package com.ralsabex.kycmobile.Adclass;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.prelax.moreapp.NativeAdsDesigns.BannerAdsDesign;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;

public class BannerAd {
    /**
     * Returns before any ad arrives; the container is changed later, from the SDK callbacks below.
     */
    public static void BannerAdd(final Context context, final RelativeLayout BannerContainer)
    {
        try {
            // The Facebook view is created up front but added to the container only in onAdLoaded,
            // so a failed request leaves no empty ad view in the layout.
            final AdView adView= new AdView(context, AllKeyStore.Fb_Banner, AdSize.BANNER_HEIGHT_50);
            adView.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Facebook failed: fall back to AdMob, then StartApp, then the built-in design
                    try {
                        final com.google.android.gms.ads.AdView  view = new com.google.android.gms.ads.AdView(context);
                        view.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                        view.setAdUnitId(AllKeyStore.Admob_Banner);
                        // The configured test device ID is attached to the request, so that device
                        // receives test ads.
                        AdRequest adRequestBanner = new AdRequest.Builder().addTestDevice(AllKeyStore.TestDeviceID).build();
                        view.loadAd(adRequestBanner);

                        view.setAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                try
                                {
                                    // Clearing the container first means the AdMob view replaces
                                    // whatever it already holds.
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(view);
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);

                                Banner mBanner = new Banner(context, new BannerListener() {
                                    @Override
                                    public void onReceiveAd(View view) {

                                    }

                                    @Override
                                    public void onFailedToReceiveAd(View view) {

                                        // When StartApp also fails, the local design view is
                                        // appended beside the StartApp view already in the
                                        // container, without clearing it.
                                        BannerAdsDesign bannerAdsDesign=new BannerAdsDesign();
                                        BannerContainer.addView(bannerAdsDesign.BannerAdsDesign(context));
                                    }

                                    @Override
                                    public void onClick(View view) {

                                    }
                                });

                                // The StartApp banner view is added at once, before it has
                                // received an ad; its onReceiveAd does nothing more.
                                BannerContainer.addView(mBanner);
                            }
                        });
                    }
                    catch (Exception e)
                    {}
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // A Facebook success adds its view without clearing the container, unlike the
                    // AdMob path.
                    BannerContainer.addView(adView);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            // Loading starts only after the listener is attached, so no Facebook callback is
            // missed.
            adView.loadAd();
        }
        catch (Exception e)
        {

        }
    }

}
