/*
 * Supplies PXManagerUtil to Dagger from a DeliveryTelemetryHelper and a DegradedPerformanceUtil,
 * both taken from providers on each get(). The fields are named driverTelemetryHelper, but they
 * hold a DeliveryTelemetryHelper, the same dependency the other factories use.
 */
package com.garvotia.common.util;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PXManagerUtil_Factory implements Factory<PXManagerUtil> {
  private final Provider<DeliveryTelemetryHelper> driverTelemetryHelperProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  public PXManagerUtil_Factory(
      Provider<DeliveryTelemetryHelper> driverTelemetryHelperProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    this.driverTelemetryHelperProvider = driverTelemetryHelperProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
  }

  @Override
  public PXManagerUtil get() {
    // DegradedPerformanceUtil is resolved eagerly here, whereas AppCheckInterceptor_Factory defers
    // the same dependency behind a Lazy; deferring it here would require changing the type of the
    // matching PXManagerUtil constructor parameter.
    return newInstance(driverTelemetryHelperProvider.get(), degradedPerformanceUtilProvider.get());
  }

  public static PXManagerUtil_Factory create(
      Provider<DeliveryTelemetryHelper> driverTelemetryHelperProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    return new PXManagerUtil_Factory(driverTelemetryHelperProvider, degradedPerformanceUtilProvider);
  }

  public static PXManagerUtil newInstance(DeliveryTelemetryHelper driverTelemetryHelper,
      DegradedPerformanceUtil degradedPerformanceUtil) {
    return new PXManagerUtil(driverTelemetryHelper, degradedPerformanceUtil);
  }
}
