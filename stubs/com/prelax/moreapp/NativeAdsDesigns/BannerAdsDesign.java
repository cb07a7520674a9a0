/* Stand-in for the cross-promotion library (its server is not rebuilt here): plain views, no promoted apps unless a test adds them. */
package com.prelax.moreapp.NativeAdsDesigns;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/** The built-in banner design: a plain coloured strip. */
public class BannerAdsDesign {
    public View BannerAdsDesign(Context context) {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (50 * context.getResources().getDisplayMetrics().density)));
        view.setBackgroundColor(Color.rgb(255, 224, 130));
        return view;
    }
}
