/*
 * Template activity: onCreate installs the layout from thirdmainlayout before calling
 * thirdcreateview and then thirdfindcontrol, so both hooks can find views in that layout.
 */
package com.ralsabex.kycmobile.AbstractClasses;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract class ThirdStep extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(thirdmainlayout());
        thirdcreateview();
        thirdfindcontrol();
    }
    public abstract int thirdmainlayout();
    public abstract void thirdcreateview();
    public abstract void thirdfindcontrol();
}
