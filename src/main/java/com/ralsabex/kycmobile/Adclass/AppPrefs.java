/*
 * Wraps one private SharedPreferences file, USER PREFS, as string getters and setters for a
 * first-load marker and four last-ID values. Each setter writes through one shared editor and
 * commits at once, and each getter reads the stored string back.
 */
package com.ralsabex.kycmobile.Adclass;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {

    public static final String USER_PREFS = "USER PREFS";
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;

    /**
     * These strings are preference keys, not values; renaming one leaves data stored under the old
     * key unreachable.
     */
    public String isFirstTimeLoading="isFirstTimeLoading";
    public String lastACId="acid";
    public String lastCBId="cbid";
    public String lastPBId="pbid";
    public String lastBId="lastBId";


    public AppPrefs(Context context) {
        this.appSharedPref = context.getSharedPreferences(USER_PREFS,
                Context.MODE_PRIVATE);
        // The editor is created once and reused by every setter; commit() writes synchronously, so
        // a value set through this object is returned by any getter called afterwards.
        this.prefEditor = appSharedPref.edit();
    }
    public String getIsFirstTimeLoading()
    {
        // Returns "" when the key was never set, and the four last-ID getters below follow the
        // same rule.
        return appSharedPref.getString(isFirstTimeLoading,"");
    }
    public void setIsFirstTimeLoading(String mIsFirstTimeLoading)
    {
        prefEditor.putString(isFirstTimeLoading,mIsFirstTimeLoading).commit();
    }

    public String getlastACId()
    {
        return appSharedPref.getString(lastACId,"");
    }
    public void setlastACId(String mLastACId)
    {
        prefEditor.putString(lastACId,mLastACId).commit();
    }
    public String getlastCBId()
    {
        return appSharedPref.getString(lastCBId,"");
    }
    public void setlastCBId(String mLastCBId)
    {
        prefEditor.putString(lastCBId,mLastCBId).commit();
    }

    public String getlastPBId()
    {
        return appSharedPref.getString(lastPBId,"");
    }
    public void setlastPBId(String mLastPBId)
    {
        prefEditor.putString(lastPBId,mLastPBId).commit();
    }

    public  String getlastBId()
    {
        return appSharedPref.getString(lastBId,"");
    }

    public void setlastBId(String mLastBId)
    {
        prefEditor.putString(lastBId,mLastBId).commit();
    }
}
