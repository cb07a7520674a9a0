package com.ralsabex.kycmobile;

/**
 * Single-method callback: SplashScreenActivity implements it to move on to the next screen.
 */
public interface intercallHome {
    public void callHome();
}
