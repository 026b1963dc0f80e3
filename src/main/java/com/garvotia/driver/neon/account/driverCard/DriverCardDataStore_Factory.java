/*
 * Creates a DriverCardDataStore from an Android Context supplied by a provider. Each get call
 * fetches the context and constructs a new store through newInstance, while create only wraps the
 * provider.
 */
package com.garvotia.driver.neon.account.driverCard;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DriverCardDataStore_Factory implements Factory<DriverCardDataStore> {
  /**
   * Queried lazily in get and never in the constructor.
   */
  private final Provider<Context> contextProvider;

  public DriverCardDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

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
