/*
 * Builds ResetPasswordModel instances from five Providers in the same way as the ready-to-drive
 * model factory. create() or the constructor stores the providers, get() resolves each one and
 * passes the results to newInstance(), and newInstance() invokes the constructor with concrete
 * values. Because resolution happens inside get(), every call to get() queries all five providers
 * again. Whether the dependencies come out fresh or shared depends on how those providers are
 * bound.
 */
package com.garvotia.driver.onboarding.screens.resetpassword.model;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper;
import com.garvotia.driver.helpers.PasswordValidator;
import com.garvotia.driver.helpers.biometric.BiometricAuthHelper;
import com.garvotia.services.domain.auth.IAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class ResetPasswordModel_Factory implements Factory<ResetPasswordModel> {
  /**
   * The five provider fields are final and assigned once in the constructor, in the same order
   * that get() later reads them.
   */
  private final Provider<IAuthenticationService> authenticationServiceProvider;

  private final Provider<PasswordValidator> passwordValidatorProvider;

  private final Provider<AuthenticationAnalyticsHelper> authenticationAnalyticsHelperProvider;

  private final Provider<BiometricAuthHelper> biometricAuthHelperProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  public ResetPasswordModel_Factory(
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<AuthenticationAnalyticsHelper> authenticationAnalyticsHelperProvider,
      Provider<BiometricAuthHelper> biometricAuthHelperProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.authenticationAnalyticsHelperProvider = authenticationAnalyticsHelperProvider;
    this.biometricAuthHelperProvider = biometricAuthHelperProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
  }

  @Override
  public ResetPasswordModel get() {
    // Argument order must match the ResetPasswordModel constructor, with the authentication
    // service first and the performance utility last; a provider that throws aborts the call
    // before later ones are read.
    return newInstance(authenticationServiceProvider.get(), passwordValidatorProvider.get(), authenticationAnalyticsHelperProvider.get(), biometricAuthHelperProvider.get(), degradedPerformanceUtilProvider.get());
  }

  /**
   * Returns a new factory on each call; nothing is cached between factories.
   */
  public static ResetPasswordModel_Factory create(
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<AuthenticationAnalyticsHelper> authenticationAnalyticsHelperProvider,
      Provider<BiometricAuthHelper> biometricAuthHelperProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    return new ResetPasswordModel_Factory(authenticationServiceProvider, passwordValidatorProvider, authenticationAnalyticsHelperProvider, biometricAuthHelperProvider, degradedPerformanceUtilProvider);
  }

  /**
   * Constructs the model straight from the given instances and uses no providers.
   */
  public static ResetPasswordModel newInstance(IAuthenticationService authenticationService,
      PasswordValidator passwordValidator,
      AuthenticationAnalyticsHelper authenticationAnalyticsHelper,
      BiometricAuthHelper biometricAuthHelper,
      DegradedPerformanceUtil degradedPerformanceUtil) {
    return new ResetPasswordModel(authenticationService, passwordValidator, authenticationAnalyticsHelper, biometricAuthHelper, degradedPerformanceUtil);
  }
}
