/*
 * Builds AlcoholLicenseListModel objects from an IAlcoholLicenseService provider. get asks the
 * provider for a service on each call and hands it to newInstance, so every call to get constructs
 * a new model; whether the service instance is shared is up to the provider.
 */
package com.garvotia.driver.neon.account.alcoholLicense.model;

import com.garvotia.services.domain.alcohol.IAlcoholLicenseService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlcoholLicenseListModel_Factory implements Factory<AlcoholLicenseListModel> {
  private final Provider<IAlcoholLicenseService> alcoholLicenseServiceProvider;

  public AlcoholLicenseListModel_Factory(
      Provider<IAlcoholLicenseService> alcoholLicenseServiceProvider) {
    this.alcoholLicenseServiceProvider = alcoholLicenseServiceProvider;
  }

  @Override
  public AlcoholLicenseListModel get() {
    return newInstance(alcoholLicenseServiceProvider.get());
  }

  public static AlcoholLicenseListModel_Factory create(
      Provider<IAlcoholLicenseService> alcoholLicenseServiceProvider) {
    return new AlcoholLicenseListModel_Factory(alcoholLicenseServiceProvider);
  }

  /**
   * Usable without a factory instance when a service is already at hand.
   */
  public static AlcoholLicenseListModel newInstance(
      IAlcoholLicenseService alcoholLicenseService) {
    return new AlcoholLicenseListModel(alcoholLicenseService);
  }
}
