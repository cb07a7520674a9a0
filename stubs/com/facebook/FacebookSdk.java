/* Stand-in for the Facebook SDK (not rebuilt here): no ad ever fills. */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}
