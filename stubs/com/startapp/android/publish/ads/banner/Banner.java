/* Stand-in for the StartApp SDK (not rebuilt here): no ad ever fills. */
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class Banner extends View {
    public Banner(Context context, final BannerListener listener) {
        super(context);
        // A banner that received no ad takes no room.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
    }
}
