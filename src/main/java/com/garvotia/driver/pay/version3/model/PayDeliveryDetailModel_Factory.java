/*
 * Dagger factory that builds PayDeliveryDetailModel from a driver repository, a compliance
 * controller and a pay analytics helper. get asks the three providers once per call, casts the
 * results and passes them to newInstance in constructor order. create wraps the providers in a new
 * factory.
 */
package com.garvotia.driver.pay.version3.model;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.analytics.PayAnalyticsHelper;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayDeliveryDetailModel_Factory implements Factory {
  private final Provider driverRepoProvider;

  private final Provider complianceControllerProvider;

  private final Provider payAnalyticsHelperProvider;

  public PayDeliveryDetailModel_Factory(Provider driverRepoProvider,
      Provider complianceControllerProvider,
      Provider payAnalyticsHelperProvider) {
    this.driverRepoProvider = driverRepoProvider;
    this.complianceControllerProvider = complianceControllerProvider;
    this.payAnalyticsHelperProvider = payAnalyticsHelperProvider;
  }

  @Override
  public PayDeliveryDetailModel get() {
    // Calls the providers as repository, compliance, analytics. A mismatch between a provider and
    // its slot throws ClassCastException at these casts.
    return newInstance((IDriverRepository) driverRepoProvider.get(), (ComplianceController) complianceControllerProvider.get(), (PayAnalyticsHelper) payAnalyticsHelperProvider.get());
  }

  public static PayDeliveryDetailModel_Factory create(Provider driverRepoProvider,
      Provider complianceControllerProvider,
      Provider payAnalyticsHelperProvider) {
    return new PayDeliveryDetailModel_Factory(driverRepoProvider, complianceControllerProvider, payAnalyticsHelperProvider);
  }

  /**
   * Builds the model straight from resolved dependencies. The argument order mirrors the
   * PayDeliveryDetailModel constructor, and nothing is checked for null.
   */
  public static PayDeliveryDetailModel newInstance(IDriverRepository driverRepository,
      ComplianceController complianceController,
      PayAnalyticsHelper payAnalyticsHelper) {
    return new PayDeliveryDetailModel(driverRepository, complianceController, payAnalyticsHelper);
  }
}
