/* Stand-in for the cross-promotion library (its server is not rebuilt here): plain views, no promoted apps unless a test adds them. */
package com.prelax.moreapp;

import android.app.Activity;

/** The exit design: a plain screen. */
public class SelectDesignActivity extends Activity {
}
