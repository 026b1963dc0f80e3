/*
 * Builds RangeValidation objects from the arrival retry modal config, the geolocation service and
 * the arrival dwell config. The three providers are stored at construction. Each get call resolves
 * them in that order and passes the values to newInstance, which calls the constructor. create
 * wraps the providers, and newInstance lets a caller build an instance directly from values it
 * already holds.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.toggle.config.ArrivalDwellConfig;
import com.garvotia.driver.toggle.config.ArrivalRetryModalConfig;
import com.garvotia.services.domain.IGeolocationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unused")
public final class RangeValidation_Factory implements Factory<RangeValidation> {
  private final Provider<ArrivalRetryModalConfig> arrivalRetryModalConfigProvider;

  private final Provider<IGeolocationService> geolocationServiceProvider;

  private final Provider<ArrivalDwellConfig> arrivalDwellConfigProvider;

  public RangeValidation_Factory(
      Provider<ArrivalRetryModalConfig> arrivalRetryModalConfigProvider,
      Provider<IGeolocationService> geolocationServiceProvider,
      Provider<ArrivalDwellConfig> arrivalDwellConfigProvider) {
    this.arrivalRetryModalConfigProvider = arrivalRetryModalConfigProvider;
    this.geolocationServiceProvider = geolocationServiceProvider;
    this.arrivalDwellConfigProvider = arrivalDwellConfigProvider;
  }

  @Override
  public RangeValidation get() {
    // A new RangeValidation is built on every call, so configuration read through the providers
    // reflects whatever they return at that moment rather than an earlier snapshot.
    return newInstance(arrivalRetryModalConfigProvider.get(), geolocationServiceProvider.get(), arrivalDwellConfigProvider.get());
  }

  public static RangeValidation_Factory create(
      Provider<ArrivalRetryModalConfig> arrivalRetryModalConfigProvider,
      Provider<IGeolocationService> geolocationServiceProvider,
      Provider<ArrivalDwellConfig> arrivalDwellConfigProvider) {
    return new RangeValidation_Factory(arrivalRetryModalConfigProvider, geolocationServiceProvider, arrivalDwellConfigProvider);
  }

  /**
   * The parameter order matches the RangeValidation constructor; the two config types are
   * different classes, so swapping them would not compile.
   */
  public static RangeValidation newInstance(ArrivalRetryModalConfig arrivalRetryModalConfig,
      IGeolocationService geolocationService, ArrivalDwellConfig arrivalDwellConfig) {
    return new RangeValidation(arrivalRetryModalConfig, geolocationService, arrivalDwellConfig);
  }
}
