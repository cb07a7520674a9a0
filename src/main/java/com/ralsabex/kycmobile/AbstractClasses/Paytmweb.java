/*
 * Template activity whose onCreate installs the layout returned by paytmmainlayout and then calls
 * paytmcreateview, the only setup hook, so all view wiring belongs there.
 */
package com.ralsabex.kycmobile.AbstractClasses;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract class Paytmweb extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(paytmmainlayout());
        paytmcreateview();
    }
    public abstract int paytmmainlayout();
    public abstract void paytmcreateview();
}
