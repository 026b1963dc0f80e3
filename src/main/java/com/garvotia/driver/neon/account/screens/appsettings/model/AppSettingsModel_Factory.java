/*
 * Supplies AppSettingsModel to Dagger from seven providers covering settings analytics,
 * biometrics, navigation choice, offer notifications and language support. The constructor and
 * create only keep the providers. get resolves all seven at once and passes them, in a fixed
 * order, to newInstance, which calls the model's constructor. No provider is touched before get
 * runs, and each get call produces a separate model.
 */
package com.garvotia.driver.neon.account.screens.appsettings.model;

import com.garvotia.driver.analytics.neon.account.AppSettingsAnalyticsEventFactory;
import com.garvotia.driver.helpers.NavigationAppDataStore;
import com.garvotia.driver.helpers.biometric.BiometricAuthHelper;
import com.garvotia.driver.toggle.feature.BiometricsFeatureToggle;
import com.garvotia.driver.toggle.feature.NavigationChooserFeatureToggle;
import com.garvotia.driver.toggle.featureV2.LanguageSupport;
import com.garvotia.driver.toggle.featureV2.OfferNotificationSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppSettingsModel_Factory implements Factory<AppSettingsModel> {
  private final Provider<AppSettingsAnalyticsEventFactory> appSettingsAnalyticsEventFactoryProvider;

  private final Provider<BiometricsFeatureToggle> biometricsFeatureToggleProvider;

  private final Provider<BiometricAuthHelper> biometricAuthHelperProvider;

  private final Provider<NavigationAppDataStore> navigationAppDataStoreProvider;

  private final Provider<NavigationChooserFeatureToggle> navigationChooserFeatureToggleProvider;

  private final Provider<OfferNotificationSettings> offerNotificationSettingsToggleProvider;

  private final Provider<LanguageSupport> languageSupportToggleProvider;

  /**
   * Stores the providers without calling them, so building this factory resolves no dependency.
   * The parameter order here matches both create and newInstance.
   */
  public AppSettingsModel_Factory(
      Provider<AppSettingsAnalyticsEventFactory> appSettingsAnalyticsEventFactoryProvider,
      Provider<BiometricsFeatureToggle> biometricsFeatureToggleProvider,
      Provider<BiometricAuthHelper> biometricAuthHelperProvider,
      Provider<NavigationAppDataStore> navigationAppDataStoreProvider,
      Provider<NavigationChooserFeatureToggle> navigationChooserFeatureToggleProvider,
      Provider<OfferNotificationSettings> offerNotificationSettingsToggleProvider,
      Provider<LanguageSupport> languageSupportToggleProvider) {
    this.appSettingsAnalyticsEventFactoryProvider = appSettingsAnalyticsEventFactoryProvider;
    this.biometricsFeatureToggleProvider = biometricsFeatureToggleProvider;
    this.biometricAuthHelperProvider = biometricAuthHelperProvider;
    this.navigationAppDataStoreProvider = navigationAppDataStoreProvider;
    this.navigationChooserFeatureToggleProvider = navigationChooserFeatureToggleProvider;
    this.offerNotificationSettingsToggleProvider = offerNotificationSettingsToggleProvider;
    this.languageSupportToggleProvider = languageSupportToggleProvider;
  }

  @Override
  public AppSettingsModel get() {
    // All seven get calls run before the model is built, left to right: event factory, biometrics
    // toggle, auth helper, navigation store, navigation chooser toggle, offer notification
    // settings, then language support. If one of them throws, no model is created and the values
    // already resolved are dropped.
    return newInstance(appSettingsAnalyticsEventFactoryProvider.get(), biometricsFeatureToggleProvider.get(), biometricAuthHelperProvider.get(), navigationAppDataStoreProvider.get(), navigationChooserFeatureToggleProvider.get(), offerNotificationSettingsToggleProvider.get(), languageSupportToggleProvider.get());
  }

  /**
   * Does the same as the constructor. Its parameter list and order must stay in step with the
   * constructor's.
   */
  public static AppSettingsModel_Factory create(
      Provider<AppSettingsAnalyticsEventFactory> appSettingsAnalyticsEventFactoryProvider,
      Provider<BiometricsFeatureToggle> biometricsFeatureToggleProvider,
      Provider<BiometricAuthHelper> biometricAuthHelperProvider,
      Provider<NavigationAppDataStore> navigationAppDataStoreProvider,
      Provider<NavigationChooserFeatureToggle> navigationChooserFeatureToggleProvider,
      Provider<OfferNotificationSettings> offerNotificationSettingsToggleProvider,
      Provider<LanguageSupport> languageSupportToggleProvider) {
    return new AppSettingsModel_Factory(appSettingsAnalyticsEventFactoryProvider, biometricsFeatureToggleProvider, biometricAuthHelperProvider, navigationAppDataStoreProvider, navigationChooserFeatureToggleProvider, offerNotificationSettingsToggleProvider, languageSupportToggleProvider);
  }

  /**
   * Builds the model straight from values that are already resolved, skipping the providers. No
   * argument is checked for null here before the constructor runs.
   */
  public static AppSettingsModel newInstance(
      AppSettingsAnalyticsEventFactory appSettingsAnalyticsEventFactory,
      BiometricsFeatureToggle biometricsFeatureToggle,
      BiometricAuthHelper biometricAuthHelper, NavigationAppDataStore navigationAppDataStore,
      NavigationChooserFeatureToggle navigationChooserFeatureToggle,
      OfferNotificationSettings offerNotificationSettingsToggle,
      LanguageSupport languageSupportToggle) {
    // The argument order mirrors the model's constructor. Adding a dependency there means adding a
    // provider field, a parameter to the constructor and to create, and an entry here and in get.
    return new AppSettingsModel(appSettingsAnalyticsEventFactory, biometricsFeatureToggle, biometricAuthHelper, navigationAppDataStore, navigationChooserFeatureToggle, offerNotificationSettingsToggle, languageSupportToggle);
  }
}
