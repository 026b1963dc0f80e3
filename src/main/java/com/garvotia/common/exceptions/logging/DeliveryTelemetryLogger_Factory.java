/*
 * Supplies DeliveryTelemetryLogger to Dagger, building it from a DeliveryTelemetryHelper. It sits
 * in a chain: the helper's factory needs a Context, and this logger in turn is one input to
 * DegradedPerformanceUtil.
 */
package com.garvotia.common.exceptions.logging;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryTelemetryLogger_Factory implements Factory<DeliveryTelemetryLogger> {
  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  public DeliveryTelemetryLogger_Factory(
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider) {
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
  }

  @Override
  public DeliveryTelemetryLogger get() {
    // Each call resolves the helper anew, so the logger gets whatever instance the helper provider
    // returns, whether shared or fresh depending on its scope.
    return newInstance(deliveryTelemetryHelperProvider.get());
  }

  public static DeliveryTelemetryLogger_Factory create(
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider) {
    return new DeliveryTelemetryLogger_Factory(deliveryTelemetryHelperProvider);
  }

  public static DeliveryTelemetryLogger newInstance(
      DeliveryTelemetryHelper deliveryTelemetryHelper) {
    return new DeliveryTelemetryLogger(deliveryTelemetryHelper);
  }
}
