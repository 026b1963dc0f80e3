/*
 * Sets a DebugMapboxSettingsFragment's settings model and driver properties fields after
 * construction, reading one value from each of two providers on every injectMembers call. Each
 * static setter writes a single field, so a caller can inject one dependency with a value it
 * already holds.
 */
package com.garvotia.driver.neon.account.screens.debug.mapbox;

import com.garvotia.driver.model.DriverProperties;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugMapboxSettingsFragment_MembersInjector implements MembersInjector<DebugMapboxSettingsFragment> {
  public final Provider<DebugMapboxSettingsModel> debugMapboxSettingsModelProvider;

  public final Provider<DriverProperties> driverPropertiesProvider;

  public DebugMapboxSettingsFragment_MembersInjector(
      Provider<DebugMapboxSettingsModel> debugMapboxSettingsModelProvider,
      Provider<DriverProperties> driverPropertiesProvider) {
    this.debugMapboxSettingsModelProvider = debugMapboxSettingsModelProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
  }

  @Override
  public void injectMembers(DebugMapboxSettingsFragment instance) {
    // Assigns the fields directly rather than through the static setters. The model is set before
    // the driver properties, so if the second provider fails, only the model is set.
    instance.debugMapboxSettingsModel = debugMapboxSettingsModelProvider.get();
    instance.driverProperties = driverPropertiesProvider.get();
  }

  public static MembersInjector<DebugMapboxSettingsFragment> create(
      Provider<DebugMapboxSettingsModel> debugMapboxSettingsModelProvider,
      Provider<DriverProperties> driverPropertiesProvider) {
    return new DebugMapboxSettingsFragment_MembersInjector(
        debugMapboxSettingsModelProvider, driverPropertiesProvider);
  }

  /**
   * Overwrites any earlier value, so calling it after injectMembers replaces the injected model.
   */
  public static void injectDebugMapboxSettingsModel(
      DebugMapboxSettingsFragment instance,
      DebugMapboxSettingsModel debugMapboxSettingsModel) {
    instance.debugMapboxSettingsModel = debugMapboxSettingsModel;
  }

  public static void injectDriverProperties(
      DebugMapboxSettingsFragment instance,
      DriverProperties driverProperties) {
    instance.driverProperties = driverProperties;
  }
}
