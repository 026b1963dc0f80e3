/*
 * Builds DarkModeSettingsModel instances for Dagger, passing the preference store and then the
 * analytics helper to its constructor. get pulls both values from their providers on every call,
 * so each call yields a new model. newInstance does the same construction from values the caller
 * already holds.
 */
package com.garvotia.driver.neon.account.screens.darkMode;

import com.garvotia.driver.analytics.DarkModeAnalyticsHelper;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DarkModeSettingsModel_Factory implements Factory<DarkModeSettingsModel> {
  private final Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceStoreProvider;

  private final Provider<DarkModeAnalyticsHelper> trackerProvider;

  public DarkModeSettingsModel_Factory(
      Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceStoreProvider,
      Provider<DarkModeAnalyticsHelper> trackerProvider) {
    this.darkModePreferenceStoreProvider = darkModePreferenceStoreProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DarkModeSettingsModel get() {
    // The preference store provider is asked before the tracker provider, matching the
    // constructor's parameter order. If either provider throws, no model is built.
    return new DarkModeSettingsModel(darkModePreferenceStoreProvider.get(), trackerProvider.get());
  }

  public static DarkModeSettingsModel_Factory create(
      Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceStoreProvider,
      Provider<DarkModeAnalyticsHelper> trackerProvider) {
    return new DarkModeSettingsModel_Factory(darkModePreferenceStoreProvider, trackerProvider);
  }

  public static DarkModeSettingsModel newInstance(
      SynchronizedValueMap.DarkModePreference darkModePreferenceStore, DarkModeAnalyticsHelper tracker) {
    return new DarkModeSettingsModel(darkModePreferenceStore, tracker);
  }
}
