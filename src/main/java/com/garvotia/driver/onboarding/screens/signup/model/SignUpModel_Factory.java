/*
 * Supplies SignUpModel objects from six dependencies, each drawn from its own provider:
 * authentication and onboarding services, pre-account data, an onboarding data store, a
 * degraded-performance utility and an authenticator handle state. get() resolves every provider in
 * that fixed order and passes the results to newInstance, which calls the SignUpModel constructor
 * with the same positional order. create() and the public constructor only keep the providers, so
 * no dependency is resolved before get() runs.
 */
package com.garvotia.driver.onboarding.screens.signup.model;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.driver.di.module.grub_api.AuthenticatorHandleState;
import com.garvotia.driver.onboarding.OnboardingDataStore;
import com.garvotia.driver.onboarding.PreAccountCreationData;
import com.garvotia.services.domain.auth.IAuthenticationService;
import com.garvotia.services.domain.onboarding.IOnboardingService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignUpModel_Factory implements Factory<SignUpModel> {
  /**
   * Each provider field is final and set once by the constructor; the field order mirrors the
   * SignUpModel constructor parameters so get() can pass them straight through.
   */
  private final Provider<IAuthenticationService> authenticationServiceProvider;

  private final Provider<IOnboardingService> onboardingServiceProvider;

  private final Provider<PreAccountCreationData> preAccountCreationDataProvider;

  private final Provider<OnboardingDataStore> onboardingDataStoreProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  private final Provider<AuthenticatorHandleState> authenticatorHandleStateProvider;

  public SignUpModel_Factory(Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IOnboardingService> onboardingServiceProvider,
      Provider<PreAccountCreationData> preAccountCreationDataProvider,
      Provider<OnboardingDataStore> onboardingDataStoreProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      Provider<AuthenticatorHandleState> authenticatorHandleStateProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.preAccountCreationDataProvider = preAccountCreationDataProvider;
    this.onboardingDataStoreProvider = onboardingDataStoreProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
    this.authenticatorHandleStateProvider = authenticatorHandleStateProvider;
  }

  @Override
  public SignUpModel get() {
    // Resolves all six providers on every call, so a new SignUpModel is built each time unless the
    // binding that uses this factory is scoped; if any provider throws, the exception propagates
    // and no model is built.
    return newInstance(authenticationServiceProvider.get(), onboardingServiceProvider.get(), preAccountCreationDataProvider.get(), onboardingDataStoreProvider.get(), degradedPerformanceUtilProvider.get(), authenticatorHandleStateProvider.get());
  }

  public static SignUpModel_Factory create(
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IOnboardingService> onboardingServiceProvider,
      Provider<PreAccountCreationData> preAccountCreationDataProvider,
      Provider<OnboardingDataStore> onboardingDataStoreProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      Provider<AuthenticatorHandleState> authenticatorHandleStateProvider) {
    return new SignUpModel_Factory(authenticationServiceProvider, onboardingServiceProvider, preAccountCreationDataProvider, onboardingDataStoreProvider, degradedPerformanceUtilProvider, authenticatorHandleStateProvider);
  }

  /**
   * Public static entry that builds a SignUpModel from already-resolved values without any
   * provider; it passes each argument through unchanged in the constructor's order.
   */
  public static SignUpModel newInstance(IAuthenticationService authenticationService,
      IOnboardingService onboardingService, PreAccountCreationData preAccountCreationData,
      OnboardingDataStore onboardingDataStore, DegradedPerformanceUtil degradedPerformanceUtil,
      AuthenticatorHandleState authenticatorHandleState) {
    return new SignUpModel(authenticationService, onboardingService, preAccountCreationData, onboardingDataStore, degradedPerformanceUtil, authenticatorHandleState);
  }
}
