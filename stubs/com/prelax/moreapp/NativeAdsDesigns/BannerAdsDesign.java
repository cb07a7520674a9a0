/* Stand-in for the cross-promotion library (its server is not rebuilt here): plain views, no promoted apps unless a test adds them. */
package com.prelax.moreapp.NativeAdsDesigns;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** The built-in banner design: a plain coloured strip. */
public class BannerAdsDesign {
    public View BannerAdsDesign(Context context) {
        View view = new View(context);
        view.setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        view.setBackgroundColor(Color.rgb(255, 224, 130));
        return view;
    }
}
