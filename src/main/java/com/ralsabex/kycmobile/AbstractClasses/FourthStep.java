/*
 * Template activity: onCreate installs the layout from fourmainlayout before calling
 * fourcreateview and then fourfindcontrol, so both hooks can find views in that layout.
 */
package com.ralsabex.kycmobile.AbstractClasses;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract class FourthStep extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(fourmainlayout());
        fourcreateview();
        fourfindcontrol();
    }
    public abstract int fourmainlayout();
    public abstract void fourcreateview();
    public abstract void fourfindcontrol();
}
