/*
 * Builds PayInformationService objects around a DisbursementApi from a Provider. The create method
 * wraps the provider, and each get passes the API it receives to the service constructor.
 */
package com.garvotia.driver.services;

import com.garvotia.api.disbursements.DisbursementApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayInformationService_Factory implements Factory<PayInformationService> {
  private final Provider<DisbursementApi> disbursementApiProvider;

  public PayInformationService_Factory(Provider<DisbursementApi> disbursementApiProvider) {
    this.disbursementApiProvider = disbursementApiProvider;
  }

  @Override
  public PayInformationService get() {
    // Fetches the API anew for each service, so sharing depends on the provider's binding.
    return newInstance(disbursementApiProvider.get());
  }

  public static PayInformationService_Factory create(
      Provider<DisbursementApi> disbursementApiProvider) {
    return new PayInformationService_Factory(disbursementApiProvider);
  }

  /**
   * Static builder for callers that already hold a DisbursementApi.
   */
  public static PayInformationService newInstance(DisbursementApi disbursementApi) {
    return new PayInformationService(disbursementApi);
  }
}
