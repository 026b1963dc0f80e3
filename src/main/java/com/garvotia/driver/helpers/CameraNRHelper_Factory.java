/*
 * Supplies CameraNRHelper instances to Dagger, each built from the DeliveryTelemetryHelper taken
 * from the stored provider. get() reads the provider on every call and passes the value to
 * newInstance, which calls the constructor. create wraps a provider in a new factory.
 */
package com.garvotia.driver.helpers;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CameraNRHelper_Factory implements Factory<CameraNRHelper> {
  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  public CameraNRHelper_Factory(Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider) {
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
  }

  @Override
  public CameraNRHelper get() {
    return newInstance(deliveryTelemetryHelperProvider.get());
  }

  public static CameraNRHelper_Factory create(
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider) {
    return new CameraNRHelper_Factory(deliveryTelemetryHelperProvider);
  }

  public static CameraNRHelper newInstance(DeliveryTelemetryHelper deliveryTelemetryHelper) {
    return new CameraNRHelper(deliveryTelemetryHelper);
  }
}
