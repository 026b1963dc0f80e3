/*
 * Dagger factory that builds EngagedTimeModel from a pay repository, a pay analytics helper, the
 * earnings service and a compliance controller. get asks each stored provider once per call, casts
 * the results and passes them to newInstance, which calls the model constructor. The analytics
 * helper comes second here and the earnings service third, unlike the neighbouring bonus and
 * subsidy factories. Code that wires providers by position must follow this file's own order.
 */
package com.garvotia.driver.pay.version3.model;

import com.garvotia.data.dao.IPayRepository;
import com.garvotia.driver.analytics.PayAnalyticsHelper;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.services.domain.earnings.EarningsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EngagedTimeModel_Factory implements Factory {
  private final Provider payRepoProvider;

  private final Provider payAnalyticsHelperProvider;

  private final Provider earningsServiceProvider;

  private final Provider complianceControllerProvider;

  public EngagedTimeModel_Factory(Provider payRepoProvider,
      Provider payAnalyticsHelperProvider,
      Provider earningsServiceProvider,
      Provider complianceControllerProvider) {
    this.payRepoProvider = payRepoProvider;
    this.payAnalyticsHelperProvider = payAnalyticsHelperProvider;
    this.earningsServiceProvider = earningsServiceProvider;
    this.complianceControllerProvider = complianceControllerProvider;
  }

  @Override
  public EngagedTimeModel get() {
    // A provider bound to the wrong slot makes one of these four casts throw ClassCastException
    // when the model is first requested.
    return newInstance((IPayRepository) payRepoProvider.get(), (PayAnalyticsHelper) payAnalyticsHelperProvider.get(), (EarningsService) earningsServiceProvider.get(), (ComplianceController) complianceControllerProvider.get());
  }

  public static EngagedTimeModel_Factory create(Provider payRepoProvider,
      Provider payAnalyticsHelperProvider,
      Provider earningsServiceProvider,
      Provider complianceControllerProvider) {
    return new EngagedTimeModel_Factory(payRepoProvider, payAnalyticsHelperProvider, earningsServiceProvider, complianceControllerProvider);
  }

  /**
   * Parameter order is repository, analytics, earnings service, compliance, which mirrors the
   * EngagedTimeModel constructor.
   */
  public static EngagedTimeModel newInstance(IPayRepository payRepo,
      PayAnalyticsHelper payAnalyticsHelper,
      EarningsService earningsService,
      ComplianceController complianceController) {
    return new EngagedTimeModel(payRepo, payAnalyticsHelper, earningsService, complianceController);
  }
}
