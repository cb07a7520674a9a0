/* Stand-in for the Facebook SDK (not rebuilt here): no ad ever fills. */
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceId) {
    }
}
