/* Stand-in for the cross-promotion library (its server is not rebuilt here): plain views, no promoted apps unless a test adds them. */
package com.prelax.moreapp.utils;

public class CommonArray {
    public static String DesignID;
    public static String DesignType;
}
