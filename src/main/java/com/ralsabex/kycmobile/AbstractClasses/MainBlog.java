/*
 * Template activity: onCreate installs the layout from mainbloglayout, then calls
 * mainblogcreateview, mainblogHeaderTitle and mainblogJsonData in that order, so the data hook
 * runs last, after views and header are set.
 */
package com.ralsabex.kycmobile.AbstractClasses;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract  class MainBlog extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mainbloglayout());
        mainblogcreateview();
        mainblogHeaderTitle();
        mainblogJsonData();
    }
    public abstract int mainbloglayout();
    public abstract void mainblogcreateview();
    public abstract void mainblogHeaderTitle();
    public abstract void mainblogJsonData();
}
