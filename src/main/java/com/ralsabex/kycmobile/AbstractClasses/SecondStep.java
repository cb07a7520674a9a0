/*
 * Template activity: onCreate installs the layout from secondmainlayout before calling
 * secondcreateview and then secondfindcontrol, so both hooks can find views in that layout.
 */
package com.ralsabex.kycmobile.AbstractClasses;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract class SecondStep extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(secondmainlayout());
        secondcreateview();
        secondfindcontrol();
    }
    public abstract int secondmainlayout();
    public abstract void secondcreateview();
    public abstract void secondfindcontrol();
}
