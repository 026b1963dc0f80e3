/*
 * Fills the three injectable fields of a DarkModeSettingsFragment from Dagger providers held since
 * construction. A caller obtains the injector through create or the constructor, then calls
 * injectMembers once the fragment exists. Each call pulls one value from every provider and writes
 * it straight into the fragment's fields, which therefore cannot be private. The static inject
 * methods set one field from an already-built value without consulting any provider, leaving the
 * other fields untouched.
 */
package com.garvotia.driver.neon.account.screens.darkMode;

import com.garvotia.driver.analytics.DarkModeAnalyticsHelper;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DarkModeSettingsFragment_MembersInjector implements MembersInjector<DarkModeSettingsFragment> {
  private final Provider<DarkModeSettingsModel> darkModeSettingsModelProvider;

  private final Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceStoreProvider;

  private final Provider<DarkModeAnalyticsHelper> trackerProvider;

  public DarkModeSettingsFragment_MembersInjector(
      Provider<DarkModeSettingsModel> darkModeSettingsModelProvider,
      Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceStoreProvider,
      Provider<DarkModeAnalyticsHelper> trackerProvider) {
    // Providers are stored as given and nothing is called on them yet, so a null provider only
    // shows up later as a NullPointerException inside injectMembers.
    this.darkModeSettingsModelProvider = darkModeSettingsModelProvider;
    this.darkModePreferenceStoreProvider = darkModePreferenceStoreProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(DarkModeSettingsFragment instance) {
    // Each provider is asked once per call, in the order written here. Whether repeated injections
    // receive the same objects depends on how each provider is bound.
    instance.darkModeSettingsModel = darkModeSettingsModelProvider.get();
    instance.darkModePreferenceStore = darkModePreferenceStoreProvider.get();
    instance.tracker = trackerProvider.get();
  }

  public static MembersInjector<DarkModeSettingsFragment> create(
      Provider<DarkModeSettingsModel> darkModeSettingsModelProvider,
      Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceStoreProvider,
      Provider<DarkModeAnalyticsHelper> trackerProvider) {
    return new DarkModeSettingsFragment_MembersInjector(
        darkModeSettingsModelProvider, darkModePreferenceStoreProvider, trackerProvider);
  }

  public static void injectDarkModeSettingsModel(
      DarkModeSettingsFragment instance, DarkModeSettingsModel darkModeSettingsModel) {
    instance.darkModeSettingsModel = darkModeSettingsModel;
  }

  public static void injectDarkModePreferenceStore(
      DarkModeSettingsFragment instance, SynchronizedValueMap.DarkModePreference darkModePreferenceStore) {
    instance.darkModePreferenceStore = darkModePreferenceStore;
  }

  public static void injectTracker(
      DarkModeSettingsFragment instance, DarkModeAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
