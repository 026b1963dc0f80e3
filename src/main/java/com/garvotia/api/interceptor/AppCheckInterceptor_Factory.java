/*
 * Builds AppCheckInterceptor instances for Dagger from four providers. Three dependencies are
 * resolved as soon as get() runs, while the DegradedPerformanceUtil one is handed over as a Lazy,
 * so it is fetched only when first used. create() stores the providers, get() pulls values from
 * them, and newInstance() does the construction, so both paths build the interceptor the same way.
 */
package com.garvotia.api.interceptor;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.common.indirectAccess.CourierIdProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppCheckInterceptor_Factory implements Factory<AppCheckInterceptor> {
  private final Provider<AppCheckInterceptor.AttestationToggle> toggleProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  private final Provider<CourierIdProvider> idProvider;

  private final Provider<DeliveryTelemetryHelper> telemetryHelperProvider;

  public AppCheckInterceptor_Factory(Provider<AppCheckInterceptor.AttestationToggle> toggleProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      Provider<CourierIdProvider> idProvider,
      Provider<DeliveryTelemetryHelper> telemetryHelperProvider) {
    this.toggleProvider = toggleProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
    this.idProvider = idProvider;
    this.telemetryHelperProvider = telemetryHelperProvider;
  }

  @Override
  public AppCheckInterceptor get() {
    // Each call yields a fresh interceptor with its own DoubleCheck Lazy, which calls the provider
    // at most once and then returns the cached value; the other three providers are called right
    // here, in argument order.
    return newInstance(toggleProvider.get(), DoubleCheck.lazy(degradedPerformanceUtilProvider), idProvider.get(), telemetryHelperProvider.get());
  }

  public static AppCheckInterceptor_Factory create(
      Provider<AppCheckInterceptor.AttestationToggle> toggleProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      Provider<CourierIdProvider> idProvider,
      Provider<DeliveryTelemetryHelper> telemetryHelperProvider) {
    return new AppCheckInterceptor_Factory(toggleProvider, degradedPerformanceUtilProvider, idProvider, telemetryHelperProvider);
  }

  public static AppCheckInterceptor newInstance(AppCheckInterceptor.AttestationToggle toggle,
      Lazy<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      CourierIdProvider idProvider, DeliveryTelemetryHelper telemetryHelper) {
    return new AppCheckInterceptor(toggle, degradedPerformanceUtilProvider, idProvider, telemetryHelper);
  }
}
