/*
 * Builds DriverCardDataStore objects for Dagger from an Android Context provider. Each get()
 * resolves the context and calls the store's constructor.
 */
package com.garvotia.driver.neon.account.driverCard.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverCardDataStore_Factory implements Factory<DriverCardDataStore> {
  private final Provider<Context> contextProvider;

  public DriverCardDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches the Context again on each call and returns a new store, with nothing cached.
   */
  @Override
  public DriverCardDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static DriverCardDataStore_Factory create(Provider<Context> contextProvider) {
    return new DriverCardDataStore_Factory(contextProvider);
  }

  public static DriverCardDataStore newInstance(Context context) {
    return new DriverCardDataStore(context);
  }
}
