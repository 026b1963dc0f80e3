/*
 * Dagger factory that builds BonusCardV2Model from a pay repository, the earnings service and a
 * pay analytics helper. get fetches one value from each provider and passes them to newInstance in
 * constructor order. create wraps the three providers in a new factory.
 */
package com.garvotia.driver.pay.version3.model;

import com.garvotia.data.dao.IPayRepository;
import com.garvotia.driver.analytics.PayAnalyticsHelper;
import com.garvotia.services.domain.earnings.EarningsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BonusCardV2Model_Factory implements Factory {
  private final Provider repoProvider;

  private final Provider earningsServiceProvider;

  private final Provider analyticsProvider;

  public BonusCardV2Model_Factory(Provider repoProvider,
      Provider earningsServiceProvider,
      Provider analyticsProvider) {
    this.repoProvider = repoProvider;
    this.earningsServiceProvider = earningsServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BonusCardV2Model get() {
    // Casts each untyped provider result to the dependency type. A wrongly bound provider fails
    // here with ClassCastException.
    return newInstance((IPayRepository) repoProvider.get(), (EarningsService) earningsServiceProvider.get(), (PayAnalyticsHelper) analyticsProvider.get());
  }

  public static BonusCardV2Model_Factory create(Provider repoProvider,
      Provider earningsServiceProvider,
      Provider analyticsProvider) {
    return new BonusCardV2Model_Factory(repoProvider, earningsServiceProvider, analyticsProvider);
  }

  /**
   * Takes the three dependencies directly in the model constructor's order: repository, earnings
   * service, then analytics.
   */
  public static BonusCardV2Model newInstance(IPayRepository repo,
      EarningsService earningsService,
      PayAnalyticsHelper analytics) {
    return new BonusCardV2Model(repo, earningsService, analytics);
  }
}
