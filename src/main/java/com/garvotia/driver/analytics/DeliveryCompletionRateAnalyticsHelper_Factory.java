/*
 * Supplies DeliveryCompletionRateAnalyticsHelper to Dagger from an AnalyticsHelper provider and a
 * DeliveryCompletionRateAnalyticsEventFactory provider. get resolves both and passes them to
 * newInstance, which calls the helper's constructor.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.deliveryCompletionRate.DeliveryCompletionRateAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryCompletionRateAnalyticsHelper_Factory implements Factory<DeliveryCompletionRateAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  /**
   * Kept as a provider so the event factory is looked up only when a helper is requested.
   */
  private final Provider<DeliveryCompletionRateAnalyticsEventFactory> eventFactoryProvider;

  public DeliveryCompletionRateAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<DeliveryCompletionRateAnalyticsEventFactory> eventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.eventFactoryProvider = eventFactoryProvider;
  }

  /**
   * Every call yields a new helper; whether its dependencies are reused depends on how their
   * providers are bound.
   */
  @Override
  public DeliveryCompletionRateAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), eventFactoryProvider.get());
  }

  public static DeliveryCompletionRateAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<DeliveryCompletionRateAnalyticsEventFactory> eventFactoryProvider) {
    return new DeliveryCompletionRateAnalyticsHelper_Factory(utilsProvider, eventFactoryProvider);
  }

  /**
   * Builds the helper directly from ready objects, with utils first and the event factory second.
   */
  public static DeliveryCompletionRateAnalyticsHelper newInstance(AnalyticsHelper utils,
      DeliveryCompletionRateAnalyticsEventFactory eventFactory) {
    return new DeliveryCompletionRateAnalyticsHelper(utils, eventFactory);
  }
}
