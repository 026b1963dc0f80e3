/*
 * Creates PersonalInfoViewModel instances for Dagger from seven providers covering the driver
 * repository, analytics events, compliance, biometrics settings and support, and UI updates. get()
 * resolves each provider once, in field order, and passes the results to newInstance, which calls
 * the constructor. The static create and newInstance methods let wiring code build the factory, or
 * a view model, without going through a provider.
 */
package com.garvotia.driver.neon.account.personalinfo.data;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.analytics.neon.account.PersonalInfoAnalyticsEventFactory;
import com.garvotia.driver.helpers.biometric.BiometricAuthHelper;
import com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsDataStore;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.driver.toggle.feature.BiometricsFeatureToggle;
import com.garvotia.driver.toggle.featureV2.PersonalInfoUiUpdates;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonalInfoViewModel_Factory implements Factory<PersonalInfoViewModel> {
  /**
   * Each field holds a provider, not a value, so nothing is resolved when the factory is built.
   * Resolution happens only inside get().
   */
  private final Provider<IDriverRepository> driverRepositoryProvider;

  private final Provider<PersonalInfoAnalyticsEventFactory> personalInfoAnalyticsEventFactoryProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  private final Provider<BiometricsModeSettingsDataStore> biometricsModeSettingsDataStoreProvider;

  private final Provider<BiometricsFeatureToggle> biometricsToggleProvider;

  private final Provider<BiometricAuthHelper> biometricAuthHelperProvider;

  private final Provider<PersonalInfoUiUpdates> personalInfoUiUpdatesProvider;

  @Override
  public PersonalInfoViewModel get() {
    // Providers are called left to right as the arguments are evaluated. If one throws, the ones
    // before it have already been asked and no view model is built. All seven parameter types
    // differ, so a swapped argument here would not compile.
    return newInstance(driverRepositoryProvider.get(), personalInfoAnalyticsEventFactoryProvider.get(), complianceControllerProvider.get(), biometricsModeSettingsDataStoreProvider.get(), biometricsToggleProvider.get(), biometricAuthHelperProvider.get(), personalInfoUiUpdatesProvider.get());
  }

  /**
   * Stores the providers as given, without null checks. A null provider fails only later, when
   * get() calls it.
   */
  public PersonalInfoViewModel_Factory(Provider<IDriverRepository> driverRepositoryProvider,
                                       Provider<PersonalInfoAnalyticsEventFactory> personalInfoAnalyticsEventFactoryProvider,
                                       Provider<ComplianceController> complianceControllerProvider,
                                       Provider<BiometricsModeSettingsDataStore> biometricsModeSettingsDataStoreProvider,
                                       Provider<BiometricsFeatureToggle> biometricsToggleProvider,
                                       Provider<BiometricAuthHelper> biometricAuthHelperProvider,
                                       Provider<PersonalInfoUiUpdates> personalInfoUiUpdatesProvider) {
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.personalInfoAnalyticsEventFactoryProvider = personalInfoAnalyticsEventFactoryProvider;
    this.complianceControllerProvider = complianceControllerProvider;
    this.biometricsModeSettingsDataStoreProvider = biometricsModeSettingsDataStoreProvider;
    this.biometricsToggleProvider = biometricsToggleProvider;
    this.biometricAuthHelperProvider = biometricAuthHelperProvider;
    this.personalInfoUiUpdatesProvider = personalInfoUiUpdatesProvider;
  }

  /**
   * Gives the same result as calling the constructor, offered as a static entry point so wiring
   * code need not use new.
   */
  public static PersonalInfoViewModel_Factory create(
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<PersonalInfoAnalyticsEventFactory> personalInfoAnalyticsEventFactoryProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<BiometricsModeSettingsDataStore> biometricsModeSettingsDataStoreProvider,
      Provider<BiometricsFeatureToggle> biometricsToggleProvider,
      Provider<BiometricAuthHelper> biometricAuthHelperProvider,
      Provider<PersonalInfoUiUpdates> personalInfoUiUpdatesProvider) {
    return new PersonalInfoViewModel_Factory(driverRepositoryProvider, personalInfoAnalyticsEventFactoryProvider, complianceControllerProvider, biometricsModeSettingsDataStoreProvider, biometricsToggleProvider, biometricAuthHelperProvider, personalInfoUiUpdatesProvider);
  }

  /**
   * Bypasses the providers entirely, so code that already holds the seven dependencies can build
   * the view model directly; each call constructs a new one.
   */
  public static PersonalInfoViewModel newInstance(IDriverRepository driverRepository,
      PersonalInfoAnalyticsEventFactory personalInfoAnalyticsEventFactory,
      ComplianceController complianceController,
      BiometricsModeSettingsDataStore biometricsModeSettingsDataStore,
      BiometricsFeatureToggle biometricsToggle, BiometricAuthHelper biometricAuthHelper,
      PersonalInfoUiUpdates personalInfoUiUpdates) {
    return new PersonalInfoViewModel(driverRepository, personalInfoAnalyticsEventFactory, complianceController, biometricsModeSettingsDataStore, biometricsToggle, biometricAuthHelper, personalInfoUiUpdates);
  }
}
