/*
 * Fills two fields of a BiometricsModeSettingsFragment through Dagger's MembersInjector: the
 * settings model and a DarkModePreference store. Providers are stored at construction and read
 * only when injectMembers runs, and the model is set before the dark mode preference. Each static
 * setter can also be called on its own with a value the caller already has.
 */
package com.garvotia.driver.neon.account.screens.biometrics;

import com.garvotia.services.util.SynchronizedValueMap.DarkModePreference;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BiometricsModeSettingsFragment_MembersInjector implements MembersInjector<BiometricsModeSettingsFragment> {
  private final Provider<BiometricsModeSettingsModel> biometricsModeSettingsModelProvider;

  /**
   * Holds a provider of the DarkModePreference type nested in SynchronizedValueMap. The fragment
   * field it fills is named darkModePreferenceStore.
   */
  private final Provider<DarkModePreference> darkModePreferenceStoreProvider;

  public BiometricsModeSettingsFragment_MembersInjector(
      Provider<BiometricsModeSettingsModel> biometricsModeSettingsModelProvider,
      Provider<DarkModePreference> darkModePreferenceStoreProvider) {
    this.biometricsModeSettingsModelProvider = biometricsModeSettingsModelProvider;
    this.darkModePreferenceStoreProvider = darkModePreferenceStoreProvider;
  }

  public static MembersInjector<BiometricsModeSettingsFragment> create(
      Provider<BiometricsModeSettingsModel> biometricsModeSettingsModelProvider,
      Provider<DarkModePreference> darkModePreferenceStoreProvider) {
    return new BiometricsModeSettingsFragment_MembersInjector(biometricsModeSettingsModelProvider, darkModePreferenceStoreProvider);
  }

  @Override
  public void injectMembers(BiometricsModeSettingsFragment instance) {
    // Each call asks both providers again and overwrites the fields. A fragment injected twice
    // keeps whatever the providers returned the second time.
    injectBiometricsModeSettingsModel(instance, biometricsModeSettingsModelProvider.get());
    injectDarkModePreferenceStore(instance, darkModePreferenceStoreProvider.get());
  }

  public static void injectBiometricsModeSettingsModel(BiometricsModeSettingsFragment instance,
      BiometricsModeSettingsModel biometricsModeSettingsModel) {
    instance.biometricsModeSettingsModel = biometricsModeSettingsModel;
  }

  public static void injectDarkModePreferenceStore(BiometricsModeSettingsFragment instance,
      DarkModePreference darkModePreferenceStore) {
    instance.darkModePreferenceStore = darkModePreferenceStore;
  }
}
