/* Stand-in for the StartApp SDK (not rebuilt here): no ad ever fills. */
package com.startapp.android.publish.adsCommon;

public class Ad {
}
