/* Stand-in for the cross-promotion library (its server is not rebuilt here): plain views, no promoted apps unless a test adds them. */
package com.prelax.moreapp.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The promoted-app records, kept in a small database of their own. */
public class OurAppDatabaseAdapter extends SQLiteOpenHelper {
    public OurAppDatabaseAdapter(Context context) {
        super(context, "our_apps_db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE ourapps(id INTEGER PRIMARY KEY AUTOINCREMENT, package TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** How many promoted-app records are held. */
    public int getRecordFoundOrNot() {
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), "ourapps");
    }

    /** Adds one promoted app (SDKInitForServerData's job on a device). */
    public void insertApp(String packageName) {
        ContentValues values = new ContentValues();
        values.put("package", packageName);
        getWritableDatabase().insert("ourapps", null, values);
    }
}
