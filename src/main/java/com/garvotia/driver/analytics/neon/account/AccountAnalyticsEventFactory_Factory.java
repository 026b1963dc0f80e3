/*
 * Supplies AccountAnalyticsEventFactory objects through Dagger's Factory interface: get takes one
 * AnalyticsHelper from the stored provider and passes it to newInstance, which calls the
 * constructor.
 */
package com.garvotia.driver.analytics.neon.account;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountAnalyticsEventFactory_Factory implements Factory<AccountAnalyticsEventFactory> {
  /**
   * This provider is not queried at construction; it is asked for a helper only when get runs.
   */
  private final Provider<AnalyticsHelper> utilsProvider;

  public AccountAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> provider) {
    this.utilsProvider = provider;
  }

  public static AccountAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> provider) {
    return new AccountAnalyticsEventFactory_Factory(provider);
  }

  public static AccountAnalyticsEventFactory newInstance(AnalyticsHelper analyticsHelper) {
    return new AccountAnalyticsEventFactory(analyticsHelper);
  }

  @Override // javax.inject.Provider
  public AccountAnalyticsEventFactory get() {
    // Each call builds a new AccountAnalyticsEventFactory, because this class keeps no cached
    // instance.
    return newInstance(this.utilsProvider.get());
  }
}
