/*
 * Builds AccountModel objects for Dagger by holding eleven providers, one per constructor
 * argument. The constructor and the static create method only store the providers. Nothing is
 * resolved until get(), which asks every provider for a value and passes the results to
 * newInstance, which calls the AccountModel constructor. Each get() asks all providers again, so
 * whether two models share a dependency depends on how each provider is scoped, not on this class.
 * newInstance can also be called on its own with values already in hand, skipping the providers
 * entirely.
 */
package com.garvotia.driver.neon.account.screens.account.model;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.dao.IFullscreenMessagesRepository;
import com.garvotia.driver.analytics.navigation.NavigationAnalyticsEventFactory;
import com.garvotia.driver.analytics.neon.account.AccountAnalyticsEventFactory;
import com.garvotia.driver.dark_mode.DarkModeWelcomeSheetHelper;
import com.garvotia.driver.helpers.TranslationHelper;
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.driver.toggle.feature.DriverSelfServiceFeatureToggle;
import com.garvotia.driver.toggle.feature.GasBuddyFeatureToggle;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Silences raw-type warnings for the whole class; it changes no behaviour at run time.
 */
@SuppressWarnings({"rawtypes"})
public final class AccountModel_Factory implements Factory<AccountModel> {
  // Each field stores a provider rather than a resolved value, so building this factory costs
  // nothing and a dependency is only created or looked up when get() runs.
  private final Provider<AccountAnalyticsEventFactory> accountAnalyticsEventFactoryProvider;

  private final Provider<GasBuddyFeatureToggle> gasBuddyFeatureToggleProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  private final Provider<NavigationAnalyticsEventFactory>
      navigationAnalyticsEventFactoryProvider;

  private final Provider<IDriverRepository> driverRepositoryProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<IFullscreenMessagesRepository> messageRepositoryProvider;

  private final Provider<DriverSelfServiceFeatureToggle> driverSelfServiceFeatureToggleProvider;

  private final Provider<DigitalCardManager> digitalCardManagerProvider;

  private final Provider<DarkModeWelcomeSheetHelper> darkModeWelcomeSheetHelperProvider;

  private final Provider<TranslationHelper> translationHelperProvider;

  // Only stores the eleven providers; there are no null checks, so a null provider is not noticed
  // here and fails with a NullPointerException on the first get() instead.
  public AccountModel_Factory(
      Provider<AccountAnalyticsEventFactory> accountAnalyticsEventFactoryProvider,
      Provider<GasBuddyFeatureToggle> gasBuddyFeatureToggleProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<NavigationAnalyticsEventFactory> navigationAnalyticsEventFactoryProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<IFullscreenMessagesRepository> messageRepositoryProvider,
      Provider<DriverSelfServiceFeatureToggle> driverSelfServiceFeatureToggleProvider,
      Provider<DigitalCardManager> digitalCardManagerProvider,
      Provider<DarkModeWelcomeSheetHelper> darkModeWelcomeSheetHelperProvider,
      Provider<TranslationHelper> translationHelperProvider) {
    this.accountAnalyticsEventFactoryProvider = accountAnalyticsEventFactoryProvider;
    this.gasBuddyFeatureToggleProvider = gasBuddyFeatureToggleProvider;
    this.complianceControllerProvider = complianceControllerProvider;
    this.navigationAnalyticsEventFactoryProvider = navigationAnalyticsEventFactoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.driverSelfServiceFeatureToggleProvider = driverSelfServiceFeatureToggleProvider;
    this.digitalCardManagerProvider = digitalCardManagerProvider;
    this.darkModeWelcomeSheetHelperProvider = darkModeWelcomeSheetHelperProvider;
    this.translationHelperProvider = translationHelperProvider;
  }

  @Override
  public AccountModel get() {
    // The arguments are evaluated left to right, so the providers are asked in this fixed order on
    // every call. The order must match the AccountModel constructor's parameter order, and if a
    // provider throws, the ones after it are never asked.
    return newInstance(accountAnalyticsEventFactoryProvider.get(), gasBuddyFeatureToggleProvider.get(), complianceControllerProvider.get(), navigationAnalyticsEventFactoryProvider.get(), driverRepositoryProvider.get(), appDataStoreProvider.get(), messageRepositoryProvider.get(), driverSelfServiceFeatureToggleProvider.get(), digitalCardManagerProvider.get(), darkModeWelcomeSheetHelperProvider.get(), translationHelperProvider.get());
  }

  // Static entry point that does exactly what the constructor does, so callers can build the
  // factory without naming the constructor.
  public static AccountModel_Factory create(
      Provider<AccountAnalyticsEventFactory> accountAnalyticsEventFactoryProvider,
      Provider<GasBuddyFeatureToggle> gasBuddyFeatureToggleProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<NavigationAnalyticsEventFactory> navigationAnalyticsEventFactoryProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<IFullscreenMessagesRepository> messageRepositoryProvider,
      Provider<DriverSelfServiceFeatureToggle> driverSelfServiceFeatureToggleProvider,
      Provider<DigitalCardManager> digitalCardManagerProvider,
      Provider<DarkModeWelcomeSheetHelper> darkModeWelcomeSheetHelperProvider,
      Provider<TranslationHelper> translationHelperProvider) {
    return new AccountModel_Factory(accountAnalyticsEventFactoryProvider, gasBuddyFeatureToggleProvider, complianceControllerProvider, navigationAnalyticsEventFactoryProvider, driverRepositoryProvider, appDataStoreProvider, messageRepositoryProvider, driverSelfServiceFeatureToggleProvider, digitalCardManagerProvider, darkModeWelcomeSheetHelperProvider, translationHelperProvider);
  }

  // Takes already resolved values instead of providers and passes them straight through in the
  // same order. Any provider scoping is bypassed: each call builds a new AccountModel from exactly
  // the objects given.
  public static AccountModel newInstance(
      AccountAnalyticsEventFactory accountAnalyticsEventFactory,
      GasBuddyFeatureToggle gasBuddyFeatureToggle, ComplianceController complianceController,
      NavigationAnalyticsEventFactory navigationAnalyticsEventFactory,
      IDriverRepository driverRepository, AppDataStore appDataStore,
      IFullscreenMessagesRepository messageRepository,
      DriverSelfServiceFeatureToggle driverSelfServiceFeatureToggle,
      DigitalCardManager digitalCardManager,
      DarkModeWelcomeSheetHelper darkModeWelcomeSheetHelper,
      TranslationHelper translationHelper) {
    return new AccountModel(accountAnalyticsEventFactory, gasBuddyFeatureToggle, complianceController, navigationAnalyticsEventFactory, driverRepository, appDataStore, messageRepository, driverSelfServiceFeatureToggle, digitalCardManager, darkModeWelcomeSheetHelper, translationHelper);
  }
}
