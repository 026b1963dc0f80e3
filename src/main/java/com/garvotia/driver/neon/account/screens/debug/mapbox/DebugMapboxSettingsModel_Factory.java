/*
 * Builds a DebugMapboxSettingsModel from the debug Mapbox preferences wrapper and the driver
 * properties, each taken from its own provider. get fetches both dependencies again on every call,
 * while newInstance takes them ready-made. Both pass the preferences first and the driver
 * properties second to the same constructor.
 */
package com.garvotia.driver.neon.account.screens.debug.mapbox;

import com.garvotia.driver.model.DriverProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugMapboxSettingsModel_Factory implements Factory<DebugMapboxSettingsModel> {
  public final Provider<DebugMapboxSettingSharedPreferences> debugMapboxSettingSharedPreferencesProvider;

  public final Provider<DriverProperties> driverPropertiesProvider;

  public DebugMapboxSettingsModel_Factory(
      Provider<DebugMapboxSettingSharedPreferences> debugMapboxSettingSharedPreferencesProvider,
      Provider<DriverProperties> driverPropertiesProvider) {
    this.debugMapboxSettingSharedPreferencesProvider = debugMapboxSettingSharedPreferencesProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
  }

  @Override
  public DebugMapboxSettingsModel get() {
    // Java evaluates arguments left to right, so the preferences provider is asked first; if it
    // throws, the driver properties provider is never called.
    return new DebugMapboxSettingsModel(
        debugMapboxSettingSharedPreferencesProvider.get(), driverPropertiesProvider.get());
  }

  /**
   * Returns a new factory on every call, since each factory holds its own pair of providers in
   * final fields.
   */
  public static DebugMapboxSettingsModel_Factory create(
      Provider<DebugMapboxSettingSharedPreferences> debugMapboxSettingSharedPreferencesProvider,
      Provider<DriverProperties> driverPropertiesProvider) {
    return new DebugMapboxSettingsModel_Factory(
        debugMapboxSettingSharedPreferencesProvider, driverPropertiesProvider);
  }

  /** Proxies {@link DebugMapboxSettingsModel#DebugMapboxSettingsModel(DebugMapboxSettingSharedPreferences, DriverProperties)}. */
  public static DebugMapboxSettingsModel newInstance(
      DebugMapboxSettingSharedPreferences debugMapboxSettingSharedPreferences,
      DriverProperties driverProperties) {
    return new DebugMapboxSettingsModel(debugMapboxSettingSharedPreferences, driverProperties);
  }
}
