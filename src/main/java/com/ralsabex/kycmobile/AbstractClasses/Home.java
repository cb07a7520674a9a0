/*
 * Template activity: onCreate installs the layout from homemainlayout before calling
 * homecreateview and then homefindcontrol, so both hooks can find views in that layout.
 */
package com.ralsabex.kycmobile.AbstractClasses;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract class Home extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(homemainlayout());
        homecreateview();
        homefindcontrol();
    }
    public abstract int homemainlayout();
    public abstract void homecreateview();
    public abstract void homefindcontrol();
}
