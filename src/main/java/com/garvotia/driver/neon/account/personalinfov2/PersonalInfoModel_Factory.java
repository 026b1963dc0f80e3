/*
 * Builds PersonalInfoModel instances for Dagger. The constructor or create stores eleven
 * providers, covering the driver repository, app data store, feature toggles, compliance and
 * account deletion config, biometric helpers and analytics helpers. Each call to get asks every
 * provider once and passes the results to newInstance, which calls the PersonalInfoModel
 * constructor. The factory keeps no built instance, so every get call from this class returns a
 * new model. Only the caller's scoping could make it reuse one.
 */
package com.garvotia.driver.neon.account.personalinfov2;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.analytics.AccountDeletionAnalyticsHelper;
import com.garvotia.driver.analytics.BiometricsAnalyticsHelper;
import com.garvotia.driver.analytics.PersonalInfoAnalyticsHelper;
import com.garvotia.driver.helpers.biometric.BiometricAuthHelper;
import com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsDataStore;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.driver.toggle.configV2.AccountDeletion;
import com.garvotia.driver.toggle.feature.BiometricsFeatureToggle;
import com.garvotia.driver.toggle.featureV2.DisablePasswordValidation;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonalInfoModel_Factory implements Factory<PersonalInfoModel> {
  /**
   * Each field is read only inside get and written only in the constructor, so the set of
   * providers stays fixed for the life of the factory.
   */
  private final Provider<IDriverRepository> driverRepositoryProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  /**
   * The toggle, compliance and account deletion config objects are fetched anew on every get, so
   * each model receives whatever the providers return at that moment rather than a value captured
   * when the factory was built.
   */
  private final Provider<DisablePasswordValidation> disablePasswordValidationToggleProvider;

  private final Provider<BiometricsFeatureToggle> biometricsToggleProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  private final Provider<AccountDeletion> accountDeletionConfigProvider;

  private final Provider<BiometricAuthHelper> biometricAuthHelperProvider;

  private final Provider<BiometricsModeSettingsDataStore> biometricsModeSettingsDataStoreProvider;

  private final Provider<PersonalInfoAnalyticsHelper> personalInfoAnalyticsHelperProvider;

  private final Provider<BiometricsAnalyticsHelper> biometricsAnalyticsHelperProvider;

  private final Provider<AccountDeletionAnalyticsHelper> accountDeletionAnalyticsHelperProvider;

  public PersonalInfoModel_Factory(Provider<IDriverRepository> driverRepositoryProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<DisablePasswordValidation> disablePasswordValidationToggleProvider,
      Provider<BiometricsFeatureToggle> biometricsToggleProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<AccountDeletion> accountDeletionConfigProvider,
      Provider<BiometricAuthHelper> biometricAuthHelperProvider,
      Provider<BiometricsModeSettingsDataStore> biometricsModeSettingsDataStoreProvider,
      Provider<PersonalInfoAnalyticsHelper> personalInfoAnalyticsHelperProvider,
      Provider<BiometricsAnalyticsHelper> biometricsAnalyticsHelperProvider,
      Provider<AccountDeletionAnalyticsHelper> accountDeletionAnalyticsHelperProvider) {
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.disablePasswordValidationToggleProvider = disablePasswordValidationToggleProvider;
    this.biometricsToggleProvider = biometricsToggleProvider;
    this.complianceControllerProvider = complianceControllerProvider;
    this.accountDeletionConfigProvider = accountDeletionConfigProvider;
    this.biometricAuthHelperProvider = biometricAuthHelperProvider;
    this.biometricsModeSettingsDataStoreProvider = biometricsModeSettingsDataStoreProvider;
    this.personalInfoAnalyticsHelperProvider = personalInfoAnalyticsHelperProvider;
    this.biometricsAnalyticsHelperProvider = biometricsAnalyticsHelperProvider;
    this.accountDeletionAnalyticsHelperProvider = accountDeletionAnalyticsHelperProvider;
  }

  @Override
  public PersonalInfoModel get() {
    // The eleven get calls are evaluated left to right as Java evaluates arguments. If one throws,
    // the providers before it have already been asked, no model is built, and the exception
    // propagates to the caller.
    return newInstance(driverRepositoryProvider.get(), appDataStoreProvider.get(), disablePasswordValidationToggleProvider.get(), biometricsToggleProvider.get(), complianceControllerProvider.get(), accountDeletionConfigProvider.get(), biometricAuthHelperProvider.get(), biometricsModeSettingsDataStoreProvider.get(), personalInfoAnalyticsHelperProvider.get(), biometricsAnalyticsHelperProvider.get(), accountDeletionAnalyticsHelperProvider.get());
  }

  public static PersonalInfoModel_Factory create(
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<DisablePasswordValidation> disablePasswordValidationToggleProvider,
      Provider<BiometricsFeatureToggle> biometricsToggleProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<AccountDeletion> accountDeletionConfigProvider,
      Provider<BiometricAuthHelper> biometricAuthHelperProvider,
      Provider<BiometricsModeSettingsDataStore> biometricsModeSettingsDataStoreProvider,
      Provider<PersonalInfoAnalyticsHelper> personalInfoAnalyticsHelperProvider,
      Provider<BiometricsAnalyticsHelper> biometricsAnalyticsHelperProvider,
      Provider<AccountDeletionAnalyticsHelper> accountDeletionAnalyticsHelperProvider) {
    // Only forwards its arguments to the constructor in the same order; it adds no checks or
    // caching.
    return new PersonalInfoModel_Factory(driverRepositoryProvider, appDataStoreProvider, disablePasswordValidationToggleProvider, biometricsToggleProvider, complianceControllerProvider, accountDeletionConfigProvider, biometricAuthHelperProvider, biometricsModeSettingsDataStoreProvider, personalInfoAnalyticsHelperProvider, biometricsAnalyticsHelperProvider, accountDeletionAnalyticsHelperProvider);
  }

  /**
   * The static form builds a model from ready values without any providers, so code that already
   * holds the eleven dependencies can construct a PersonalInfoModel the same way get does.
   */
  public static PersonalInfoModel newInstance(IDriverRepository driverRepository,
      AppDataStore appDataStore, DisablePasswordValidation disablePasswordValidationToggle,
      BiometricsFeatureToggle biometricsToggle, ComplianceController complianceController,
      AccountDeletion accountDeletionConfig, BiometricAuthHelper biometricAuthHelper,
      BiometricsModeSettingsDataStore biometricsModeSettingsDataStore,
      PersonalInfoAnalyticsHelper personalInfoAnalyticsHelper,
      BiometricsAnalyticsHelper biometricsAnalyticsHelper,
      AccountDeletionAnalyticsHelper accountDeletionAnalyticsHelper) {
    // The arguments must stay in the PersonalInfoModel constructor's parameter order. Adding or
    // reordering a constructor parameter means changing this call, newInstance, get, create, the
    // constructor and the provider fields together.
    return new PersonalInfoModel(driverRepository, appDataStore, disablePasswordValidationToggle, biometricsToggle, complianceController, accountDeletionConfig, biometricAuthHelper, biometricsModeSettingsDataStore, personalInfoAnalyticsHelper, biometricsAnalyticsHelper, accountDeletionAnalyticsHelper);
  }
}
