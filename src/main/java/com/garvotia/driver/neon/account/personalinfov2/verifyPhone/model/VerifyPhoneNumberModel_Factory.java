/*
 * Builds VerifyPhoneNumberModel instances from three providers: a driver service, an
 * authentication service and an edit-phone analytics helper. The constructor and create only keep
 * the providers. get resolves them in that order and hands the values to newInstance, which calls
 * the model constructor.
 */
package com.garvotia.driver.neon.account.personalinfov2.verifyPhone.model;

import com.garvotia.driver.analytics.NeonEditPhoneAnalyticsHelper;
import com.garvotia.services.domain.auth.IAuthenticationService;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyPhoneNumberModel_Factory implements Factory<VerifyPhoneNumberModel> {
  /**
   * Providers are stored rather than their values, so each get call builds a new model from
   * whatever the providers return at that moment.
   */
  private final Provider<IDriverService> driverServiceProvider;

  private final Provider<IAuthenticationService> authenticationServiceProvider;

  private final Provider<NeonEditPhoneAnalyticsHelper> neonEditPhoneAnalyticsHelperProvider;

  public VerifyPhoneNumberModel_Factory(
      Provider<IDriverService> driverServiceProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<NeonEditPhoneAnalyticsHelper> neonEditPhoneAnalyticsHelperProvider) {
    this.driverServiceProvider = driverServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.neonEditPhoneAnalyticsHelperProvider = neonEditPhoneAnalyticsHelperProvider;
  }

  @Override
  public VerifyPhoneNumberModel get() {
    // The three arguments follow the constructor's parameter order. Their types all differ, so a
    // mismatch would not compile.
    return newInstance(driverServiceProvider.get(), authenticationServiceProvider.get(), neonEditPhoneAnalyticsHelperProvider.get());
  }

  public static VerifyPhoneNumberModel_Factory create(
      Provider<IDriverService> driverServiceProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<NeonEditPhoneAnalyticsHelper> neonEditPhoneAnalyticsHelperProvider) {
    return new VerifyPhoneNumberModel_Factory(driverServiceProvider, authenticationServiceProvider, neonEditPhoneAnalyticsHelperProvider);
  }

  /**
   * Static entry point for building the model from values already in hand, with no providers
   * involved.
   */
  public static VerifyPhoneNumberModel newInstance(IDriverService driverService,
      IAuthenticationService authenticationService,
      NeonEditPhoneAnalyticsHelper neonEditPhoneAnalyticsHelper) {
    return new VerifyPhoneNumberModel(driverService, authenticationService, neonEditPhoneAnalyticsHelper);
  }
}
