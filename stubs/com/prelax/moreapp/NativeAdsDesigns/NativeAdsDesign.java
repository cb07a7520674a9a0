/* Stand-in for the cross-promotion library (its server is not rebuilt here): plain views, no promoted apps unless a test adds them. */
package com.prelax.moreapp.NativeAdsDesigns;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/** The built-in native banner design: a plain coloured block. */
public class NativeAdsDesign {
    public View NativeBannerAdsDesign(Context context) {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (80 * context.getResources().getDisplayMetrics().density)));
        view.setBackgroundColor(Color.rgb(200, 230, 201));
        return view;
    }
}
