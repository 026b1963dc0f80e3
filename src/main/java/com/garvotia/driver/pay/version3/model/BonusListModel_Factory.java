/*
 * Dagger factory that builds BonusListModel from a pay repository, the earnings service and a pay
 * analytics helper. get asks each stored provider once per call and passes the cast results to
 * newInstance. newInstance calls the model constructor with the arguments in that same order.
 */
package com.garvotia.driver.pay.version3.model;

import com.garvotia.data.dao.IPayRepository;
import com.garvotia.driver.analytics.PayAnalyticsHelper;
import com.garvotia.services.domain.earnings.EarningsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BonusListModel_Factory implements Factory {
  private final Provider payRepoProvider;

  private final Provider earningsServiceProvider;

  private final Provider analyticsProvider;

  public BonusListModel_Factory(Provider payRepoProvider,
      Provider earningsServiceProvider,
      Provider analyticsProvider) {
    this.payRepoProvider = payRepoProvider;
    this.earningsServiceProvider = earningsServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BonusListModel get() {
    // An untyped provider bound to the wrong type throws ClassCastException at this cast, not when
    // the factory is created.
    return newInstance((IPayRepository) payRepoProvider.get(), (EarningsService) earningsServiceProvider.get(), (PayAnalyticsHelper) analyticsProvider.get());
  }

  public static BonusListModel_Factory create(Provider payRepoProvider,
      Provider earningsServiceProvider,
      Provider analyticsProvider) {
    return new BonusListModel_Factory(payRepoProvider, earningsServiceProvider, analyticsProvider);
  }

  /**
   * Builds the model without providers. The argument order must stay repository, earnings service,
   * analytics to match the constructor.
   */
  public static BonusListModel newInstance(IPayRepository payRepo,
      EarningsService earningsService,
      PayAnalyticsHelper analytics) {
    return new BonusListModel(payRepo, earningsService, analytics);
  }
}
