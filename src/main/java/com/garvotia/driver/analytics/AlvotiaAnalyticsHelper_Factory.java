/*
 * Builds AlvotiaAnalyticsHelper objects from an AnalyticsHelper, an AlvotiaAnalyticsEventFactory
 * and a DeliveryTelemetryHelper. The constructor and create only store the three providers.
 * Nothing is resolved until get fetches each dependency and passes it to newInstance, which calls
 * the helper's constructor in the same order.
 */
package com.garvotia.driver.analytics;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.driver.analytics.alvotia.AlvotiaAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for AlvotiaAnalyticsHelper. Each get() builds a new helper, so any sharing of
 * instances has to come from whoever holds this factory.
 */
public final class AlvotiaAnalyticsHelper_Factory implements Factory<AlvotiaAnalyticsHelper> {
  /**
   * Supplies the helper's first constructor argument. It is queried again on every get call.
   */
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<AlvotiaAnalyticsEventFactory> factoryProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  public AlvotiaAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<AlvotiaAnalyticsEventFactory> factoryProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
  }

  @Override
  public AlvotiaAnalyticsHelper get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order:
    // utils, event factory, telemetry. If any of them throws, no helper is built.
    return newInstance(utilsProvider.get(), factoryProvider.get(), deliveryTelemetryHelperProvider.get());
  }

  public static AlvotiaAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<AlvotiaAnalyticsEventFactory> factoryProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider) {
    return new AlvotiaAnalyticsHelper_Factory(utilsProvider, factoryProvider, deliveryTelemetryHelperProvider);
  }

  /**
   * Bypasses the providers entirely, so code that already holds all three objects can build a
   * helper directly.
   */
  public static AlvotiaAnalyticsHelper newInstance(AnalyticsHelper utils,
      AlvotiaAnalyticsEventFactory factory, DeliveryTelemetryHelper deliveryTelemetryHelper) {
    return new AlvotiaAnalyticsHelper(utils, factory, deliveryTelemetryHelper);
  }
}
