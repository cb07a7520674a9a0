/*
 * Template activity: onCreate installs the layout from fifthmainlayout before calling
 * fifthcreateview and then fifthfindcontrol, so both hooks can find views in that layout.
 */
package com.ralsabex.kycmobile.AbstractClasses;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract class FifthStep extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(fifthmainlayout());
        fifthcreateview();
        fifthfindcontrol();
    }
    public abstract int fifthmainlayout();
    public abstract void fifthcreateview();
    public abstract void fifthfindcontrol();
}
