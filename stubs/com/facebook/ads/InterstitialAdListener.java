/* Stand-in for the Facebook SDK (not rebuilt here): no ad ever fills. */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
