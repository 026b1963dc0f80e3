/*
 * Builds AppInitializationTimeHelper objects for Dagger from a stored DeliveryTelemetryHelper
 * provider. get() reads the provider and passes its value to newInstance, which calls the helper's
 * constructor, so every get() call yields a new helper. create builds the factory from the
 * provider.
 */
package com.garvotia.driver.helpers;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppInitializationTimeHelper_Factory implements Factory<AppInitializationTimeHelper> {
  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  public AppInitializationTimeHelper_Factory(
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider) {
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
  }

  /**
   * The provider is read here rather than in the constructor, so the telemetry helper is not
   * requested until a helper is actually asked for.
   */
  @Override
  public AppInitializationTimeHelper get() {
    return newInstance(deliveryTelemetryHelperProvider.get());
  }

  public static AppInitializationTimeHelper_Factory create(
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider) {
    return new AppInitializationTimeHelper_Factory(deliveryTelemetryHelperProvider);
  }

  public static AppInitializationTimeHelper newInstance(
      DeliveryTelemetryHelper deliveryTelemetryHelper) {
    return new AppInitializationTimeHelper(deliveryTelemetryHelper);
  }
}
