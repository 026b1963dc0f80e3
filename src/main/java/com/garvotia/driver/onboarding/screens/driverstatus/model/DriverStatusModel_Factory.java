/*
 * Builds DriverStatusModel instances from seven Providers: the onboarding and account services,
 * pre-account-creation data, two analytics helpers and two data stores. The factory holds the
 * providers unread after create() or construction. Each get() pulls one value from every provider,
 * in constructor order, and constructs a new model. newInstance() takes the seven values directly
 * and bypasses the providers, which suits callers or tests that assemble the dependencies
 * themselves.
 */
package com.garvotia.driver.onboarding.screens.driverstatus.model;

import com.garvotia.driver.analytics.BrazeHelper;
import com.garvotia.driver.analytics.appsflyer.onboarding.OnboardingAppsflyerAnalyticsHelper;
import com.garvotia.driver.onboarding.OnboardingDataStore;
import com.garvotia.driver.onboarding.PreAccountCreationData;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.services.domain.AccountService;
import com.garvotia.services.domain.onboarding.OnboardingService;

import javax.inject.Provider;

public final class DriverStatusModel_Factory implements Provider<DriverStatusModel> {
  private final Provider<OnboardingService> onboardingServiceProvider;

  private final Provider<PreAccountCreationData> preAccountCreationDataProvider;

  private final Provider<OnboardingAppsflyerAnalyticsHelper> onboardingAppsflyerAnalyticsHelperProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<BrazeHelper> brazeHelperProvider;

  private final Provider<OnboardingDataStore> onboardingDataStoreProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  public DriverStatusModel_Factory(Provider<OnboardingService> onboardingServiceProvider,
      Provider<PreAccountCreationData> preAccountCreationDataProvider,
      Provider<OnboardingAppsflyerAnalyticsHelper> onboardingAppsflyerAnalyticsHelperProvider,
      Provider<AccountService> accountServiceProvider, Provider<BrazeHelper> brazeHelperProvider,
      Provider<OnboardingDataStore> onboardingDataStoreProvider,
      Provider<AppDataStore> appDataStoreProvider) {
    // Providers are stored as passed, with no null checks. A null provider therefore only shows up
    // as a NullPointerException when get() first dereferences it.
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.preAccountCreationDataProvider = preAccountCreationDataProvider;
    this.onboardingAppsflyerAnalyticsHelperProvider = onboardingAppsflyerAnalyticsHelperProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.brazeHelperProvider = brazeHelperProvider;
    this.onboardingDataStoreProvider = onboardingDataStoreProvider;
    this.appDataStoreProvider = appDataStoreProvider;
  }

  @Override
  public DriverStatusModel get() {
    // Makes seven lookups per call, one per provider, and passes the results by position. All
    // seven types differ, so reordering the constructor shows up as a compile error here. Whether
    // repeated calls share the same store or helper objects is decided by each provider, not by
    // this factory.
    return new DriverStatusModel(onboardingServiceProvider.get(), preAccountCreationDataProvider.get(), onboardingAppsflyerAnalyticsHelperProvider.get(), accountServiceProvider.get(), brazeHelperProvider.get(), onboardingDataStoreProvider.get(), appDataStoreProvider.get());
  }

  public static DriverStatusModel_Factory create(
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<PreAccountCreationData> preAccountCreationDataProvider,
      Provider<OnboardingAppsflyerAnalyticsHelper> onboardingAppsflyerAnalyticsHelperProvider,
      Provider<AccountService> accountServiceProvider, Provider<BrazeHelper> brazeHelperProvider,
      Provider<OnboardingDataStore> onboardingDataStoreProvider,
      Provider<AppDataStore> appDataStoreProvider) {
    return new DriverStatusModel_Factory(onboardingServiceProvider, preAccountCreationDataProvider, onboardingAppsflyerAnalyticsHelperProvider, accountServiceProvider, brazeHelperProvider, onboardingDataStoreProvider, appDataStoreProvider);
  }

  /**
   * Constructs the model without touching any provider, so the caller supplies every argument and
   * the argument order must match the constructor's.
   */
  public static DriverStatusModel newInstance(OnboardingService onboardingService,
      PreAccountCreationData preAccountCreationData,
      OnboardingAppsflyerAnalyticsHelper onboardingAppsflyerAnalyticsHelper,
      AccountService accountService, BrazeHelper brazeHelper,
      OnboardingDataStore onboardingDataStore, AppDataStore appDataStore) {
    return new DriverStatusModel(onboardingService, preAccountCreationData, onboardingAppsflyerAnalyticsHelper, accountService, brazeHelper, onboardingDataStore, appDataStore);
  }
}
