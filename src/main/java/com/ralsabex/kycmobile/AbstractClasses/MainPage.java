/*
 * Template activity whose onCreate installs the layout returned by allmainlayout and then calls
 * allmaincreateview, which can therefore look up views in it.
 */
package com.ralsabex.kycmobile.AbstractClasses;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract class MainPage extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(allmainlayout());
        allmaincreateview();
    }
    public abstract int allmainlayout();
    public abstract void allmaincreateview();

}
