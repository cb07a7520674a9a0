/*
 * Template activity: onCreate installs the layout from firstmainlayout before calling
 * firstcreateview and then firstfindcontrol, so both hooks can find views in that layout.
 */
package com.ralsabex.kycmobile.AbstractClasses;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract class FirstStep extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(firstmainlayout());
        firstcreateview();
        firstfindcontrol();
    }
    public abstract int firstmainlayout();
    public abstract void firstcreateview();
    public abstract void firstfindcontrol();
}
