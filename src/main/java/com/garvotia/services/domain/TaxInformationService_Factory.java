/*
 * Supplies TaxInformationService objects through javax.inject Provider: four providers are kept in
 * final fields, get resolves each of them on every call, and newInstance constructs the service
 * from the results. Each get returns a new service, and callers that already hold the dependencies
 * can call newInstance directly and skip the providers.
 */
package com.garvotia.services.domain;

import android.content.Context;

import com.garvotia.api.courier.TaxInformationApi;
import com.garvotia.data.repos.accounts.IDriverRepository;
import com.garvotia.data.repos.taxinformation.ITaxFormRepository;

import javax.inject.Provider;

public final class TaxInformationService_Factory implements Provider<TaxInformationService> {
  private final Provider<Context> contextProvider;

  private final Provider<IDriverRepository> driverRepositoryProvider;

  private final Provider<TaxInformationApi> taxInformationApiProvider;

  /**
   * Despite its name this provider yields an ITaxFormRepository, which is the fourth and last
   * constructor argument.
   */
  private final Provider<ITaxFormRepository> taxInformationRepositoryProvider;

  public TaxInformationService_Factory(
      Provider<Context> contextProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<TaxInformationApi> taxInformationApiProvider,
      Provider<ITaxFormRepository> taxInformationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.taxInformationApiProvider = taxInformationApiProvider;
    this.taxInformationRepositoryProvider = taxInformationRepositoryProvider;
  }

  public static TaxInformationService_Factory create(
      Provider<Context> contextProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<TaxInformationApi> taxInformationApiProvider,
      Provider<ITaxFormRepository> taxInformationRepositoryProvider) {
    return new TaxInformationService_Factory(
        contextProvider,
        driverRepositoryProvider,
        taxInformationApiProvider,
        taxInformationRepositoryProvider);
  }

  @Override
  @SuppressWarnings("Guava")
  public TaxInformationService get() {
    // Dependencies are resolved in parameter order, with the driver repository before the API,
    // unlike the tasks factory where the API comes second.
    TaxInformationService instance =
        newInstance(
            contextProvider.get(),
            driverRepositoryProvider.get(),
            taxInformationApiProvider.get(),
            taxInformationRepositoryProvider.get());
    return instance;
  }

  @SuppressWarnings("Guava")
  public static TaxInformationService newInstance(
      Context context,
      IDriverRepository driverRepository,
      TaxInformationApi taxInformationApi,
      ITaxFormRepository taxInformationRepository) {
    // The arguments pass straight through with no checks, in the same order the
    // TaxInformationService constructor declares them.
    return new TaxInformationService(
        context, driverRepository, taxInformationApi, taxInformationRepository);
  }
}
