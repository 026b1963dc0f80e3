/*
 * Supplies DeliveryCodeAnalyticsHelper to Dagger. Stored providers for AnalyticsHelper and
 * DeliveryCodeEventFactory are resolved on each get and handed to newInstance, which calls the
 * helper's constructor.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.deliveryCode.DeliveryCodeEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryCodeAnalyticsHelper_Factory implements Factory<DeliveryCodeAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<DeliveryCodeEventFactory> factoryProvider;

  public DeliveryCodeAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<DeliveryCodeEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Each call resolves both providers again and builds a new helper, because nothing is cached in
   * this factory; if either provider throws, no helper is made.
   */
  @Override
  public DeliveryCodeAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static DeliveryCodeAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<DeliveryCodeEventFactory> factoryProvider) {
    return new DeliveryCodeAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  /**
   * The parameter order, utils then factory, matches the helper's constructor and the call in get.
   */
  public static DeliveryCodeAnalyticsHelper newInstance(AnalyticsHelper utils,
      DeliveryCodeEventFactory factory) {
    return new DeliveryCodeAnalyticsHelper(utils, factory);
  }
}
