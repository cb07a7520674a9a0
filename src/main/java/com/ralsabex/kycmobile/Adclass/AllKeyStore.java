/*
 * Holds the ad identifiers that the banner, interstitial and native-banner loaders read when they
 * load. Every field except TestDeviceFB is a non-final static, so other code can reassign an ID
 * before a load. TestDeviceID is added as a test device to each AdMob request these loaders build.
 */
package com.ralsabex.kycmobile.Adclass;

import java.io.File;

public class AllKeyStore {

       public static String Admob_Inter ="YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
       public static String Fb_Inter ="YOUR_FB_INTERSTITIAL_PLACEMENT_ID";

       public static String Admob_Banner ="YOUR_ADMOB_BANNER_UNIT_ID";
       public static String Fb_Banner="YOUR_FB_BANNER_PLACEMENT_ID";

       public static String Fb_NativeBanner="YOUR_FB_NATIVE_BANNER_PLACEMENT_ID";

       public static String Fb_Native ="YOUR_FB_NATIVE_PLACEMENT_ID";

       public static String AM_Native = "YOUR_ADMOB_NATIVE_UNIT_ID";

       public static final String TestDeviceFB = "YOUR_FB_TEST_DEVICE_ID";
       public static String TestDeviceID = "YOUR_ADMOB_TEST_DEVICE_ID";

       public static File file;
       public static int id;
       public static  String StartApp = "YOUR_STARTAPP_APP_ID";
       public static String Key1="";
}
