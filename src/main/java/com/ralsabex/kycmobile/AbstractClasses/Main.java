package com.ralsabex.kycmobile.AbstractClasses;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Template activity: sets the layout, then creates the view; maincreateview starts the JSON load
 * hook itself when online, so one launch sends one sync.
 */
public abstract class Main extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout goes in first, so findViewById inside maincreateview can resolve views.
        setContentView(mainlayout());
        maincreateview();
    }
    public abstract int mainlayout();
    public abstract void maincreateview();
    public abstract void mainJsonLoad();
}
