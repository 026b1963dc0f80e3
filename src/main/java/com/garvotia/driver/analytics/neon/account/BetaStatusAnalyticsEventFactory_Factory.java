/*
 * Produces BetaStatusAnalyticsEventFactory objects. get fetches an AnalyticsHelper from the
 * provider captured at construction and passes it to newInstance, the single place where the
 * constructor is called.
 */
package com.garvotia.driver.analytics.neon.account;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BetaStatusAnalyticsEventFactory_Factory implements Factory<BetaStatusAnalyticsEventFactory> {
  /**
   * Stored without being called, so any failure to supply a helper surfaces only at the first get.
   */
  private final Provider<AnalyticsHelper> utilsProvider;

  public BetaStatusAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> provider) {
    this.utilsProvider = provider;
  }

  public static BetaStatusAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> provider) {
    return new BetaStatusAnalyticsEventFactory_Factory(provider);
  }

  /**
   * Usable without a provider when the caller already has an AnalyticsHelper in hand.
   */
  public static BetaStatusAnalyticsEventFactory newInstance(AnalyticsHelper analyticsHelper) {
    return new BetaStatusAnalyticsEventFactory(analyticsHelper);
  }

  @Override // javax.inject.Provider
  public BetaStatusAnalyticsEventFactory get() {
    // Each call resolves the provider anew and constructs a fresh object.
    return newInstance(this.utilsProvider.get());
  }
}
