/*
 * Dagger factory for ComplianceController, which is built purely through its constructor: a
 * ComplianceConfig, an AutoAcceptFeatureToggle and an AppDataStore are each fetched from their
 * provider and passed in. Unlike the config and toggle factories, no member injection follows
 * construction.
 */
package com.garvotia.driver.toggle.config.compliance;

import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.feature.AutoAcceptFeatureToggle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComplianceController_Factory implements Factory {
  private final Provider complianceConfigProvider;
  private final Provider autoAcceptFeatureToggleProvider;
  private final Provider appDataStoreProvider;

  public ComplianceController_Factory(Provider complianceConfigProvider,
      Provider autoAcceptFeatureToggleProvider, Provider appDataStoreProvider) {
    this.complianceConfigProvider = complianceConfigProvider;
    this.autoAcceptFeatureToggleProvider = autoAcceptFeatureToggleProvider;
    this.appDataStoreProvider = appDataStoreProvider;
  }

  @Override
  public ComplianceController get() {
    // Java evaluates the arguments left to right, so the providers are queried in parameter order.
    // Each Provider is raw, so one that yields the wrong type fails here with ClassCastException.
    return newInstance((ComplianceConfig) complianceConfigProvider.get(), (AutoAcceptFeatureToggle) autoAcceptFeatureToggleProvider.get(), (AppDataStore) appDataStoreProvider.get());
  }

  public static ComplianceController_Factory create(Provider complianceConfigProvider, Provider autoAcceptFeatureToggleProvider, Provider appDataStoreProvider) {
    return new ComplianceController_Factory(complianceConfigProvider, autoAcceptFeatureToggleProvider, appDataStoreProvider);
  }

  /**
   * Static helper that builds the controller from ready instances without going through any
   * provider.
   */
  public static ComplianceController newInstance(ComplianceConfig complianceConfig, AutoAcceptFeatureToggle autoAcceptFeatureToggle, AppDataStore appDataStore) {
    return new ComplianceController(complianceConfig, autoAcceptFeatureToggle, appDataStore);
  }
}
