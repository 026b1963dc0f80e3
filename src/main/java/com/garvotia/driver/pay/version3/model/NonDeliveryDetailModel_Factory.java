/*
 * Dagger factory that builds NonDeliveryDetailModel from the earnings service, a driver repository
 * and a pay analytics helper. get asks each provider once per call and passes the cast results to
 * newInstance, which calls the constructor. The earnings service comes first and the repository is
 * IDriverRepository, not the pay repository used by the bonus factories.
 */
package com.garvotia.driver.pay.version3.model;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.analytics.PayAnalyticsHelper;
import com.garvotia.services.domain.earnings.EarningsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NonDeliveryDetailModel_Factory implements Factory {
  private final Provider earningsServiceProvider;

  private final Provider driverRepositoryProvider;

  private final Provider payAnalyticsHelperProvider;

  public NonDeliveryDetailModel_Factory(Provider earningsServiceProvider,
      Provider driverRepositoryProvider,
      Provider payAnalyticsHelperProvider) {
    this.earningsServiceProvider = earningsServiceProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.payAnalyticsHelperProvider = payAnalyticsHelperProvider;
  }

  @Override
  public NonDeliveryDetailModel get() {
    // Casts each raw provider result. A driver repository provider swapped with a pay repository
    // one would fail here at runtime.
    return newInstance((EarningsService) earningsServiceProvider.get(), (IDriverRepository) driverRepositoryProvider.get(), (PayAnalyticsHelper) payAnalyticsHelperProvider.get());
  }

  public static NonDeliveryDetailModel_Factory create(Provider earningsServiceProvider,
      Provider driverRepositoryProvider,
      Provider payAnalyticsHelperProvider) {
    return new NonDeliveryDetailModel_Factory(earningsServiceProvider, driverRepositoryProvider, payAnalyticsHelperProvider);
  }

  /**
   * Builds the model without providers. The argument order must stay earnings service, driver
   * repository, analytics.
   */
  public static NonDeliveryDetailModel newInstance(EarningsService earningsService,
      IDriverRepository driverRepository,
      PayAnalyticsHelper payAnalyticsHelper) {
    return new NonDeliveryDetailModel(earningsService, driverRepository, payAnalyticsHelper);
  }
}
