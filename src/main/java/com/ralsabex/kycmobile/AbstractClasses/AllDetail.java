/*
 * Template activity: onCreate installs the layout id that allmainlayout returns, then runs
 * allmaincreateview, allmainfind, allHeaderTitle and allOnClickBtn in that order, so every hook
 * can resolve views from that layout.
 */
package com.ralsabex.kycmobile.AbstractClasses;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract class AllDetail extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(allmainlayout());
        allmaincreateview();
        allmainfind();
        allHeaderTitle();
        allOnClickBtn();
    }
    public abstract int allmainlayout();
    public abstract void allmaincreateview();
    public abstract void allHeaderTitle();
    public abstract void allmainfind();
    public abstract void allOnClickBtn();
}
