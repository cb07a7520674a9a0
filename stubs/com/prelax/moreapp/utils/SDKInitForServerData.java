/* Stand-in for the cross-promotion library (its server is not rebuilt here): plain views, no promoted apps unless a test adds them. */
package com.prelax.moreapp.utils;

import android.content.Context;

/** Would fetch the promoted apps from the library's server; that server is not rebuilt, so nothing is fetched. */
public class SDKInitForServerData {
    public SDKInitForServerData(Context context, String packageName, String appId) {
    }
}
