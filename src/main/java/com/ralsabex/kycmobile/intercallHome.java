package com.ralsabex.kycmobile;

/**
 * Single-method callback; the shown code declares it but nothing here implements it.
 */
public interface intercallHome {
    public void callHome();
}
