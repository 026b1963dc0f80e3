/*
 * Builds ClockInValidator objects from six dependencies, among them the Android LocationManager
 * and the Play services fused location and settings clients. The constructor stores one provider
 * per dependency. get pulls a value from every provider and passes them to newInstance, which
 * calls the ClockInValidator constructor. newInstance is static, so a caller already holding the
 * six values can build a validator without providers.
 */
package com.garvotia.driver.availability.v2;

import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.driver.location.LocationHistoryManager;
import com.garvotia.driver.toggle.config.CurrentToUConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClockInValidator_Factory implements Factory<ClockInValidator> {
  private final Provider<CurrentToUConfig> currentToUConfigProvider;

  private final Provider<LocationHistoryManager> locationHistoryManagerProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  /**
   * Named for its role as the location settings client, while its type is the Play services
   * SettingsClient. get passes it last.
   */
  private final Provider<SettingsClient> locationSettingsClientProvider;

  /**
   * Each call fetches all six values again and constructs a new ClockInValidator. The factory
   * keeps no reference to what it returned, so it does not share validators between calls.
   */
  @Override
  public ClockInValidator get() {
    return newInstance(currentToUConfigProvider.get(), locationHistoryManagerProvider.get(), deliveryTelemetryHelperProvider.get(), locationManagerProvider.get(), fusedLocationProviderClientProvider.get(), locationSettingsClientProvider.get());
  }

  /**
   * Stores the providers without resolving them, so no location service or config is touched until
   * get runs.
   */
  public ClockInValidator_Factory(Provider<CurrentToUConfig> currentToUConfigProvider,
      Provider<LocationHistoryManager> locationHistoryManagerProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> locationSettingsClientProvider) {
    this.currentToUConfigProvider = currentToUConfigProvider;
    this.locationHistoryManagerProvider = locationHistoryManagerProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.locationSettingsClientProvider = locationSettingsClientProvider;
  }

  public static ClockInValidator_Factory create(
      Provider<CurrentToUConfig> currentToUConfigProvider,
      Provider<LocationHistoryManager> locationHistoryManagerProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> locationSettingsClientProvider) {
    return new ClockInValidator_Factory(currentToUConfigProvider, locationHistoryManagerProvider, deliveryTelemetryHelperProvider, locationManagerProvider, fusedLocationProviderClientProvider, locationSettingsClientProvider);
  }

  /**
   * Arguments go to the constructor in the same order they arrive, so any reordering of
   * ClockInValidator's parameters must be mirrored here and in get.
   */
  public static ClockInValidator newInstance(CurrentToUConfig currentToUConfig,
      LocationHistoryManager locationHistoryManager,
      DeliveryTelemetryHelper deliveryTelemetryHelper, LocationManager locationManager,
      FusedLocationProviderClient fusedLocationProviderClient,
      SettingsClient locationSettingsClient) {
    return new ClockInValidator(currentToUConfig, locationHistoryManager, deliveryTelemetryHelper, locationManager, fusedLocationProviderClient, locationSettingsClient);
  }
}
