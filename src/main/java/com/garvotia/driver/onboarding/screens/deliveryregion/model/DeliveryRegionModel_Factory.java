/*
 * Builds DeliveryRegionModel instances from six javax.inject Providers: the onboarding and account
 * services, authentication, pre-account-creation data, a session toggle and the onboarding data
 * store. create() and the constructor only store the providers, and nothing is fetched from them
 * until get() is called. Each get() call pulls one value from every provider and constructs a new
 * model. newInstance() skips the providers entirely, for callers that already hold the six
 * dependencies.
 */
package com.garvotia.driver.onboarding.screens.deliveryregion.model;

import com.garvotia.driver.onboarding.OnboardingDataStore;
import com.garvotia.driver.onboarding.PreAccountCreationData;
import com.garvotia.driver.toggle.feature.DisableLoginExclusiveSessionToggle;
import com.garvotia.services.domain.AccountService;
import com.garvotia.services.domain.auth.AuthenticationService;
import com.garvotia.services.domain.onboarding.OnboardingService;

import javax.inject.Provider;

public final class DeliveryRegionModel_Factory implements Provider<DeliveryRegionModel> {
  /**
   * Each provider field is kept for the factory's lifetime and read on every get(). Whether two
   * models share a service therefore depends on that provider's own scoping, not on this class.
   */
  private final Provider<OnboardingService> onboardingServiceProvider;

  private final Provider<PreAccountCreationData> preAccountCreationDataProvider;

  private final Provider<AuthenticationService> authServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<DisableLoginExclusiveSessionToggle> disableLoginExclusiveSessionToggleProvider;

  private final Provider<OnboardingDataStore> onboardingDataStoreProvider;

  public DeliveryRegionModel_Factory(Provider<OnboardingService> onboardingServiceProvider,
      Provider<PreAccountCreationData> preAccountCreationDataProvider,
      Provider<AuthenticationService> authServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<DisableLoginExclusiveSessionToggle> disableLoginExclusiveSessionToggleProvider,
      Provider<OnboardingDataStore> onboardingDataStoreProvider) {
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.preAccountCreationDataProvider = preAccountCreationDataProvider;
    this.authServiceProvider = authServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.disableLoginExclusiveSessionToggleProvider = disableLoginExclusiveSessionToggleProvider;
    this.onboardingDataStoreProvider = onboardingDataStoreProvider;
  }

  @Override
  public DeliveryRegionModel get() {
    // Arguments are fetched left to right in the order of DeliveryRegionModel's constructor
    // parameters. Because all six types differ, a reordered constructor makes this line fail to
    // compile rather than silently swap values.
    return new DeliveryRegionModel(onboardingServiceProvider.get(), preAccountCreationDataProvider.get(), authServiceProvider.get(), accountServiceProvider.get(), disableLoginExclusiveSessionToggleProvider.get(), onboardingDataStoreProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It keeps the providers unread, so creating
   * the factory triggers no provider lookups.
   */
  public static DeliveryRegionModel_Factory create(
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<PreAccountCreationData> preAccountCreationDataProvider,
      Provider<AuthenticationService> authServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<DisableLoginExclusiveSessionToggle> disableLoginExclusiveSessionToggleProvider,
      Provider<OnboardingDataStore> onboardingDataStoreProvider) {
    return new DeliveryRegionModel_Factory(onboardingServiceProvider, preAccountCreationDataProvider, authServiceProvider, accountServiceProvider, disableLoginExclusiveSessionToggleProvider, onboardingDataStoreProvider);
  }

  public static DeliveryRegionModel newInstance(OnboardingService onboardingService,
      PreAccountCreationData preAccountCreationData, AuthenticationService authService,
      AccountService accountService,
      DisableLoginExclusiveSessionToggle disableLoginExclusiveSessionToggle,
      OnboardingDataStore onboardingDataStore) {
    return new DeliveryRegionModel(onboardingService, preAccountCreationData, authService, accountService, disableLoginExclusiveSessionToggle, onboardingDataStore);
  }
}
