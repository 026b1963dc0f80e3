package com.garvotia.driver.di.module;

import com.garvotia.driver.ConnectivityStatusChangeReceiver;

import dagger.android.AndroidInjector;

/**
 * Declares the injector types that inject each ConnectivityStatusChangeReceiver instance as it is
 * created.
 */
public abstract class ReceiversModule_BindConnectivityStatusChangeReceiver {
  public interface ConnectivityStatusChangeReceiverSubcomponent extends AndroidInjector<ConnectivityStatusChangeReceiver> {
    interface Factory extends AndroidInjector.Factory<ConnectivityStatusChangeReceiver> {}
  }
}
