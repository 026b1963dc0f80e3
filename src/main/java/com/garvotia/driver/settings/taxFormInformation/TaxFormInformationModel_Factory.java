/*
 * Builds TaxFormInformationModel objects from a driver repository provider and a tax information
 * service provider. get resolves both at call time and passes them to newInstance, which runs the
 * constructor, so each get returns a new model.
 */
package com.garvotia.driver.settings.taxFormInformation;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.services.domain.TaxInformationService;

import javax.inject.Provider;

public final class TaxFormInformationModel_Factory implements Provider<TaxFormInformationModel> {
  private final Provider<IDriverRepository> driverRepositoryProvider;

  private final Provider<TaxInformationService> taxInformationServiceProvider;

  /**
   * Only stores the two providers; neither is resolved until get runs.
   */
  public TaxFormInformationModel_Factory(
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<TaxInformationService> taxInformationServiceProvider) {
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.taxInformationServiceProvider = taxInformationServiceProvider;
  }

  @Override
  public TaxFormInformationModel get() {
    return newInstance(driverRepositoryProvider.get(), taxInformationServiceProvider.get());
  }

  public static TaxFormInformationModel_Factory create(
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<TaxInformationService> taxInformationServiceProvider) {
    return new TaxFormInformationModel_Factory(driverRepositoryProvider, taxInformationServiceProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the model without providers; the
   * arguments reach the constructor in the same order.
   */
  public static TaxFormInformationModel newInstance(IDriverRepository driverRepository,
      TaxInformationService taxInformationService) {
    return new TaxFormInformationModel(driverRepository, taxInformationService);
  }
}
