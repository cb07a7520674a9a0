package com.ralsabex.kycmobile.AbstractClasses;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Template activity: sets the layout, creates the view, then triggers the JSON load hook.
 */
public abstract class Main extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout goes in first; mainJsonLoad runs last, after maincreateview has set up the
        // screen.
        setContentView(mainlayout());
        maincreateview();
        mainJsonLoad();
    }
    public abstract int mainlayout();
    public abstract void maincreateview();
    public abstract void mainJsonLoad();
}
