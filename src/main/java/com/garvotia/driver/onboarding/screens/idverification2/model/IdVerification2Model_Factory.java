/*
 * Builds IdVerification2Model instances from three providers. The providers are stored untouched
 * until get, which asks each of them for a value in field order and passes the results to
 * newInstance. newInstance calls the model constructor directly and can be used on its own with
 * ready-made dependencies.
 */
package com.garvotia.driver.onboarding.screens.idverification2.model;

import com.garvotia.driver.analytics.IdVerificationAnalyticsHelper;
import com.garvotia.services.domain.auth.IAuthenticationService;
import com.garvotia.services.domain.personaInquiry.IPersonaInquiryService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IdVerification2Model_Factory implements Factory<IdVerification2Model> {
  private final Provider<IPersonaInquiryService> personaInquiryServiceProvider;

  private final Provider<IdVerificationAnalyticsHelper> idVerificationAnalyticsHelperProvider;

  private final Provider<IAuthenticationService> authServiceProvider;

  public IdVerification2Model_Factory(
      Provider<IPersonaInquiryService> personaInquiryServiceProvider,
      Provider<IdVerificationAnalyticsHelper> idVerificationAnalyticsHelperProvider,
      Provider<IAuthenticationService> authServiceProvider) {
    this.personaInquiryServiceProvider = personaInquiryServiceProvider;
    this.idVerificationAnalyticsHelperProvider = idVerificationAnalyticsHelperProvider;
    this.authServiceProvider = authServiceProvider;
  }

  /**
   * Always returns a newly constructed model. The dependencies it receives are whatever the
   * providers hand out, so sharing between models is decided by the providers.
   */
  @Override
  public IdVerification2Model get() {
    return newInstance(
        personaInquiryServiceProvider.get(),
        idVerificationAnalyticsHelperProvider.get(),
        authServiceProvider.get());
  }

  public static IdVerification2Model_Factory create(
      Provider<IPersonaInquiryService> personaInquiryServiceProvider,
      Provider<IdVerificationAnalyticsHelper> idVerificationAnalyticsHelperProvider,
      Provider<IAuthenticationService> authServiceProvider) {
    return new IdVerification2Model_Factory(
        personaInquiryServiceProvider,
        idVerificationAnalyticsHelperProvider,
        authServiceProvider);
  }

  /**
   * The IdVerificationAnalyticsHelper passed here has the same type that the
   * IdVerification2Fragment injector gives to the fragment; whether both receive one object
   * depends on their providers.
   */
  public static IdVerification2Model newInstance(IPersonaInquiryService personaInquiryService,
      IdVerificationAnalyticsHelper idVerificationAnalyticsHelper,
      IAuthenticationService authService) {
    return new IdVerification2Model(personaInquiryService, idVerificationAnalyticsHelper, authService);
  }
}
