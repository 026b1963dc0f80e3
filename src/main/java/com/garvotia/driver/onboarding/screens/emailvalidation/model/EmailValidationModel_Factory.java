/*
 * Builds EmailValidationModel instances for Dagger from six dependency providers. The constructor
 * and create only hold the providers, so no dependency is looked up until get runs. Each get asks
 * every provider for a value, in field order, and hands the six results to newInstance, which
 * calls the model constructor with them in the same positional order. newInstance can also be
 * called on its own with ready-made dependencies, leaving the providers out entirely.
 */
package com.garvotia.driver.onboarding.screens.emailvalidation.model;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.driver.di.module.grub_api.AuthenticatorHandleState;
import com.garvotia.driver.onboarding.OnboardingDataStore;
import com.garvotia.driver.onboarding.PreAccountCreationData;
import com.garvotia.services.domain.auth.IAuthenticationService;
import com.garvotia.services.domain.onboarding.IOnboardingService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmailValidationModel_Factory implements Factory<EmailValidationModel> {
  private final Provider<IAuthenticationService> authenticationServiceProvider;

  private final Provider<AuthenticatorHandleState> authenticatorHandleStateProvider;

  private final Provider<IOnboardingService> onboardingServiceProvider;

  private final Provider<PreAccountCreationData> preAccountCreationDataProvider;

  private final Provider<OnboardingDataStore> onboardingDataStoreProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  /**
   * Only assigns the fields and neither checks nor calls any provider, so a null provider shows up
   * as a NullPointerException when get calls it, not here.
   */
  public EmailValidationModel_Factory(
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<AuthenticatorHandleState> authenticatorHandleStateProvider,
      Provider<IOnboardingService> onboardingServiceProvider,
      Provider<PreAccountCreationData> preAccountCreationDataProvider,
      Provider<OnboardingDataStore> onboardingDataStoreProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.authenticatorHandleStateProvider = authenticatorHandleStateProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.preAccountCreationDataProvider = preAccountCreationDataProvider;
    this.onboardingDataStoreProvider = onboardingDataStoreProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
  }

  /**
   * Builds a new model on every call because newInstance always invokes the constructor; whether
   * two models share a dependency is decided by each provider, not by this class. Java evaluates
   * the arguments left to right, so authenticationServiceProvider is asked first and
   * degradedPerformanceUtilProvider last, and a provider that throws stops the build before the
   * later ones are asked.
   */
  @Override
  public EmailValidationModel get() {
    return newInstance(
        authenticationServiceProvider.get(),
        authenticatorHandleStateProvider.get(),
        onboardingServiceProvider.get(),
        preAccountCreationDataProvider.get(),
        onboardingDataStoreProvider.get(),
        degradedPerformanceUtilProvider.get());
  }

  /**
   * Equivalent to the constructor: the six providers are passed through unchanged and in the same
   * order, and nothing else happens.
   */
  public static EmailValidationModel_Factory create(
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<AuthenticatorHandleState> authenticatorHandleStateProvider,
      Provider<IOnboardingService> onboardingServiceProvider,
      Provider<PreAccountCreationData> preAccountCreationDataProvider,
      Provider<OnboardingDataStore> onboardingDataStoreProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    return new EmailValidationModel_Factory(
        authenticationServiceProvider,
        authenticatorHandleStateProvider,
        onboardingServiceProvider,
        preAccountCreationDataProvider,
        onboardingDataStoreProvider,
        degradedPerformanceUtilProvider);
  }

  /**
   * Arguments are passed positionally in the order the EmailValidationModel constructor takes
   * them.
   */
  public static EmailValidationModel newInstance(
      IAuthenticationService authenticationService,
      AuthenticatorHandleState authenticatorHandleState,
      IOnboardingService onboardingService,
      PreAccountCreationData preAccountCreationData,
      OnboardingDataStore onboardingDataStore,
      DegradedPerformanceUtil degradedPerformanceUtil) {
    return new EmailValidationModel(
        authenticationService,
        authenticatorHandleState,
        onboardingService,
        preAccountCreationData,
        onboardingDataStore,
        degradedPerformanceUtil);
  }
}
