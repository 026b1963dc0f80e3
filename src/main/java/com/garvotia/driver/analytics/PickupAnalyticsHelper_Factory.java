/*
 * Supplies PickupAnalyticsHelper objects for dependency injection by keeping an AnalyticsHelper
 * provider and a PickupEventFactory provider. get resolves both on each call and passes them
 * through newInstance to the constructor.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.pickup.PickupEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PickupAnalyticsHelper_Factory implements Factory<PickupAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<PickupEventFactory> factoryProvider;

  /**
   * Providers are stored unresolved and unchecked. A null one throws NullPointerException only
   * once get runs.
   */
  public PickupAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<PickupEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PickupAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static PickupAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<PickupEventFactory> factoryProvider) {
    return new PickupAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  public static PickupAnalyticsHelper newInstance(AnalyticsHelper utils, PickupEventFactory factory) {
    return new PickupAnalyticsHelper(utils, factory);
  }
}
