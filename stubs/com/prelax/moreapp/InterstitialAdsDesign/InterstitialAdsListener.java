/* Stand-in for the cross-promotion library (its server is not rebuilt here): plain views, no promoted apps unless a test adds them. */
package com.prelax.moreapp.InterstitialAdsDesign;

public interface InterstitialAdsListener {
    interface OnCloseListener {
        void onClick();
    }
}
