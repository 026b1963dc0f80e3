package com.garvotia.analytics.providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new ProviderCollection on every get(). The three info providers are resolved at call
 * time.
 */
public final class ProviderCollection_Factory implements Factory<ProviderCollection> {
  private final Provider<AppInfoProvider> appInfoProvider;

  private final Provider<DeviceInfoProvider> deviceInfoProvider;

  private final Provider<GeolocationInfoProvider> geolocationInfoProvider;

  public ProviderCollection_Factory(Provider<AppInfoProvider> appInfoProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<GeolocationInfoProvider> geolocationInfoProvider) {
    this.appInfoProvider = appInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.geolocationInfoProvider = geolocationInfoProvider;
  }

  @Override
  public ProviderCollection get() {
    // The order app, device, geolocation must match both newInstance and the ProviderCollection
    // constructor, because the argument types differ and none can be swapped silently.
    return newInstance(appInfoProvider.get(), deviceInfoProvider.get(), geolocationInfoProvider.get());
  }

  public static ProviderCollection_Factory create(Provider<AppInfoProvider> appInfoProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<GeolocationInfoProvider> geolocationInfoProvider) {
    return new ProviderCollection_Factory(appInfoProvider, deviceInfoProvider, geolocationInfoProvider);
  }

  public static ProviderCollection newInstance(AppInfoProvider appInfoProvider,
      DeviceInfoProvider deviceInfoProvider, GeolocationInfoProvider geolocationInfoProvider) {
    return new ProviderCollection(appInfoProvider, deviceInfoProvider, geolocationInfoProvider);
  }
}
