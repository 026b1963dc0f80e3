/*
 * Builds ReadyToDriveModel instances for Dagger by holding one Provider per constructor dependency
 * and resolving all eight only when get() is called. create() wraps the providers in a factory,
 * get() pulls one value from each provider in a fixed order and hands them to newInstance(), and
 * newInstance() calls the constructor directly. Code that already holds the dependencies can call
 * newInstance() and skip the providers. The stored providers are final and set once in the
 * constructor, and nothing else is kept between calls.
 */
package com.garvotia.driver.onboarding.screens.readytodrive.model;

import com.garvotia.android.platform.api.GarvotiaAuthenticator;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.driver.analytics.BrazeHelper;
import com.garvotia.driver.di.module.grub_api.AuthenticatorHandleState;
import com.garvotia.driver.onboarding.PreAccountCreationData;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.services.domain.auth.IAuthenticationService;
import com.garvotia.services.domain.onboarding.IOnboardingService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class ReadyToDriveModel_Factory implements Factory<ReadyToDriveModel> {
  /**
   * Each field keeps a provider rather than a resolved value, which defers building the dependency
   * until get() runs; the field order matches the argument order used in get().
   */
  private final Provider<IOnboardingService> onboardingServiceProvider;

  private final Provider<PreAccountCreationData> preAccountCreationDataProvider;

  private final Provider<IAuthenticationService> authenticationServiceProvider;

  private final Provider<AuthenticatorHandleState> authenticatorHandleStateProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<BrazeHelper> brazeHelperProvider;

  private final Provider<GarvotiaAuthenticator> authenticatorProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies; a
   * null provider is not checked here and would only fail when get() calls it.
   */
  public ReadyToDriveModel_Factory(Provider<IOnboardingService> onboardingServiceProvider,
      Provider<PreAccountCreationData> preAccountCreationDataProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<AuthenticatorHandleState> authenticatorHandleStateProvider,
      Provider<AppDataStore> appDataStoreProvider, Provider<BrazeHelper> brazeHelperProvider,
      Provider<GarvotiaAuthenticator> authenticatorProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.preAccountCreationDataProvider = preAccountCreationDataProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.authenticatorHandleStateProvider = authenticatorHandleStateProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.brazeHelperProvider = brazeHelperProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
  }

  @Override
  public ReadyToDriveModel get() {
    // Calls every provider once per invocation, left to right in constructor order, so a provider
    // that throws stops construction before later providers are consulted; the arguments must stay
    // in the same positions as the ReadyToDriveModel constructor parameters.
    return newInstance(onboardingServiceProvider.get(), preAccountCreationDataProvider.get(), authenticationServiceProvider.get(), authenticatorHandleStateProvider.get(), appDataStoreProvider.get(), brazeHelperProvider.get(), authenticatorProvider.get(), degradedPerformanceUtilProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; each call returns a new factory, and nothing
   * is shared between factories.
   */
  public static ReadyToDriveModel_Factory create(Provider<IOnboardingService> onboardingServiceProvider, Provider<PreAccountCreationData> preAccountCreationDataProvider, Provider<IAuthenticationService> authenticationServiceProvider, Provider<AuthenticatorHandleState> authenticatorHandleStateProvider, Provider<AppDataStore> appDataStoreProvider, Provider<BrazeHelper> brazeHelperProvider, Provider<GarvotiaAuthenticator> authenticatorProvider, Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    return new ReadyToDriveModel_Factory(onboardingServiceProvider, preAccountCreationDataProvider, authenticationServiceProvider, authenticatorHandleStateProvider, appDataStoreProvider, brazeHelperProvider, authenticatorProvider, degradedPerformanceUtilProvider);
  }

  /**
   * Takes already-resolved dependencies, so it does no provider lookups and builds the model
   * directly from the instances it is given.
   */
  public static ReadyToDriveModel newInstance(IOnboardingService onboardingService,
      PreAccountCreationData preAccountCreationData,
      IAuthenticationService authenticationService,
      AuthenticatorHandleState authenticatorHandleState, AppDataStore appDataStore,
      BrazeHelper brazeHelper, GarvotiaAuthenticator authenticator,
      DegradedPerformanceUtil degradedPerformanceUtil) {
    return new ReadyToDriveModel(onboardingService, preAccountCreationData, authenticationService, authenticatorHandleState, appDataStore, brazeHelper, authenticator, degradedPerformanceUtil);
  }
}
