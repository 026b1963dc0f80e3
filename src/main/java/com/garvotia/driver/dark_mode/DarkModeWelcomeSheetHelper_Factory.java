/*
 * Creates DarkModeWelcomeSheetHelper from a dark-mode preference store, typed as
 * SynchronizedValueMap.DarkModePreference, and an analytics tracker. create only wraps the two
 * providers, so nothing is resolved until get runs. get then passes both resolved values to
 * newInstance, which calls the helper's constructor.
 */
package com.garvotia.driver.dark_mode;

import com.garvotia.driver.analytics.DarkModeAnalyticsHelper;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DarkModeWelcomeSheetHelper_Factory implements Factory<DarkModeWelcomeSheetHelper> {
  /**
   * Supplies the preference store that becomes the helper's first constructor argument; it is
   * asked for a value on every get.
   */
  private final Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceStoreProvider;

  private final Provider<DarkModeAnalyticsHelper> trackerProvider;

  public DarkModeWelcomeSheetHelper_Factory(
      Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceStoreProvider,
      Provider<DarkModeAnalyticsHelper> trackerProvider) {
    this.darkModePreferenceStoreProvider = darkModePreferenceStoreProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DarkModeWelcomeSheetHelper get() {
    // Returns a new helper on each call. Whether it shares its preference store with other helpers
    // depends on how the provider is scoped.
    return newInstance(darkModePreferenceStoreProvider.get(), trackerProvider.get());
  }

  public static DarkModeWelcomeSheetHelper_Factory create(
      Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceStoreProvider,
      Provider<DarkModeAnalyticsHelper> trackerProvider) {
    return new DarkModeWelcomeSheetHelper_Factory(darkModePreferenceStoreProvider, trackerProvider);
  }

  public static DarkModeWelcomeSheetHelper newInstance(
      SynchronizedValueMap.DarkModePreference darkModePreferenceStore,
      DarkModeAnalyticsHelper tracker) {
    // Argument order is store first, then tracker, the same as the constructor's parameters.
    return new DarkModeWelcomeSheetHelper(darkModePreferenceStore, tracker);
  }
}
