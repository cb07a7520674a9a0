/* Stand-in for the cross-promotion library (its server is not rebuilt here): plain views, no promoted apps unless a test adds them. */
package com.prelax.moreapp.InterstitialAdsDesign;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

/** The custom interstitial: a dialog whose close button calls the OnCloseListener. */
public class D12InterstitialAds extends Dialog {
    private InterstitialAdsListener.OnCloseListener onCloseListener;

    public D12InterstitialAds(Context context) {
        super(context);
        init(context);
    }

    public D12InterstitialAds(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    private void init(Context context) {
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> {
            if (onCloseListener != null) onCloseListener.onClick();
        });
        setContentView(close);
    }

    public void setAnimationEnable(boolean enable) {
    }

    public void setOnCloseListener(InterstitialAdsListener.OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }
}
