/*
 * Supplies BiometricsModeSettingsModel to Dagger from three providers: the biometrics settings
 * data store, a biometric auth helper and an analytics helper. create and the constructor only
 * store the providers. get resolves all three and passes them to newInstance, which calls the
 * model's constructor, so each get call yields a new model.
 */
package com.garvotia.driver.neon.account.screens.biometrics;

import com.garvotia.driver.analytics.BiometricsAnalyticsHelper;
import com.garvotia.driver.helpers.biometric.BiometricAuthHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BiometricsModeSettingsModel_Factory implements Factory<BiometricsModeSettingsModel> {
  private final Provider<BiometricsModeSettingsDataStore> biometricsModeSettingsDataStoreProvider;

  private final Provider<BiometricAuthHelper> biometricAuthHelperProvider;

  private final Provider<BiometricsAnalyticsHelper> biometricsAnalyticsHelperProvider;

  public BiometricsModeSettingsModel_Factory(
      Provider<BiometricsModeSettingsDataStore> biometricsModeSettingsDataStoreProvider,
      Provider<BiometricAuthHelper> biometricAuthHelperProvider,
      Provider<BiometricsAnalyticsHelper> biometricsAnalyticsHelperProvider) {
    this.biometricsModeSettingsDataStoreProvider = biometricsModeSettingsDataStoreProvider;
    this.biometricAuthHelperProvider = biometricAuthHelperProvider;
    this.biometricsAnalyticsHelperProvider = biometricsAnalyticsHelperProvider;
  }

  @Override
  public BiometricsModeSettingsModel get() {
    // Providers are resolved in constructor order: data store, auth helper, then analytics helper.
    // An exception from any of them stops the build before the model's constructor runs.
    return newInstance(biometricsModeSettingsDataStoreProvider.get(), biometricAuthHelperProvider.get(), biometricsAnalyticsHelperProvider.get());
  }

  public static BiometricsModeSettingsModel_Factory create(
      Provider<BiometricsModeSettingsDataStore> biometricsModeSettingsDataStoreProvider,
      Provider<BiometricAuthHelper> biometricAuthHelperProvider,
      Provider<BiometricsAnalyticsHelper> biometricsAnalyticsHelperProvider) {
    return new BiometricsModeSettingsModel_Factory(biometricsModeSettingsDataStoreProvider, biometricAuthHelperProvider, biometricsAnalyticsHelperProvider);
  }

  /**
   * Builds the model from values the caller already has, with no providers and no null checks. The
   * argument order must stay in step with BiometricsModeSettingsModel's constructor.
   */
  public static BiometricsModeSettingsModel newInstance(
      BiometricsModeSettingsDataStore biometricsModeSettingsDataStore,
      BiometricAuthHelper biometricAuthHelper,
      BiometricsAnalyticsHelper biometricsAnalyticsHelper) {
    return new BiometricsModeSettingsModel(biometricsModeSettingsDataStore, biometricAuthHelper, biometricsAnalyticsHelper);
  }
}
