/* Stand-in for Google Mobile Ads (not rebuilt here): no ad ever fills. */
package com.google.android.gms.ads;

public enum AdSize {
    SMART_BANNER, LARGE_BANNER
}
