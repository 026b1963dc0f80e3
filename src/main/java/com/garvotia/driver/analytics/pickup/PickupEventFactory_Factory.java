/*
 * Supplies PickupEventFactory objects to Dagger by resolving the held AnalyticsHelper provider
 * inside get() and passing the result to newInstance(), which calls the constructor.
 */
package com.garvotia.driver.analytics.pickup;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PickupEventFactory_Factory implements Factory<PickupEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public PickupEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public PickupEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  /**
   * This is equivalent to calling the constructor; the provider is stored as given and is not
   * resolved yet.
   */
  public static PickupEventFactory_Factory create(Provider<AnalyticsHelper> utilsProvider) {
    return new PickupEventFactory_Factory(utilsProvider);
  }

  public static PickupEventFactory newInstance(AnalyticsHelper utils) {
    return new PickupEventFactory(utils);
  }
}
