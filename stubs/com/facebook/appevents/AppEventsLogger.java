/* Stand-in for the Facebook SDK (not rebuilt here): no ad ever fills. */
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    public static void activateApp(Context context) {
    }
}
