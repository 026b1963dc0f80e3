package com.garvotia.services.domain.alcohol;

import com.garvotia.api.alcohol.AlcoholLicenseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlcoholLicenseService_Factory implements Factory<AlcoholLicenseService> {
  private final Provider<AlcoholLicenseApi> alcoholLicenseApiProvider;

  public AlcoholLicenseService_Factory(Provider<AlcoholLicenseApi> alcoholLicenseApiProvider) {
    this.alcoholLicenseApiProvider = alcoholLicenseApiProvider;
  }

  @Override
  public AlcoholLicenseService get() {
    return newInstance(alcoholLicenseApiProvider.get());
  }

  /**
   * Static counterpart to the public constructor. It returns a factory that holds the given
   * provider without calling it.
   */
  public static AlcoholLicenseService_Factory create(
      Provider<AlcoholLicenseApi> alcoholLicenseApiProvider) {
    return new AlcoholLicenseService_Factory(alcoholLicenseApiProvider);
  }

  public static AlcoholLicenseService newInstance(
      AlcoholLicenseApi alcoholLicenseApi) {
    return new AlcoholLicenseService(alcoholLicenseApi);
  }
}
