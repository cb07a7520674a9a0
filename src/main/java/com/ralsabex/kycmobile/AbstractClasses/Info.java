/*
 * Template activity: onCreate installs the layout from infomainlayout before calling
 * infocreateview and then infofindcontrol, so both hooks can find views in that layout.
 */
package com.ralsabex.kycmobile.AbstractClasses;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract class Info extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(infomainlayout());
        infocreateview();
        infofindcontrol();
    }
    public abstract int infomainlayout();
    public abstract void infocreateview();
    public abstract void infofindcontrol();
}
