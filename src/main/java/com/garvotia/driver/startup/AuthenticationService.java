/*
 * Gives the Android AccountManager the binder of the injected AccountAuthenticator. DaggerService
 * injects mAccountAuthenticator when the service is created, so onBind can use it directly.
 */
package com.garvotia.driver.startup;

import android.content.Intent;
import android.os.IBinder;

import javax.inject.Inject;

import dagger.android.DaggerService;

/**
 * Service started by Android AccountManager to do authentication
 */
public class AuthenticationService extends DaggerService {

    @Inject
    public AccountAuthenticator mAccountAuthenticator;

    @Override
    public IBinder onBind(Intent intent) {
        return mAccountAuthenticator.getIBinder();
    }
}
