/*
 * Creates AccountDeletionAnalyticsEventFactory objects for Dagger from a single AnalyticsHelper
 * provider, which get() queries once per call before passing the result to newInstance.
 */
package com.garvotia.driver.analytics.accountDeletion;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountDeletionAnalyticsEventFactory_Factory implements Factory<AccountDeletionAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public AccountDeletionAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public AccountDeletionAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static AccountDeletionAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new AccountDeletionAnalyticsEventFactory_Factory(utilsProvider);
  }

  /**
   * Takes no Provider, so a caller that already holds an AnalyticsHelper can construct the event
   * factory directly.
   */
  public static AccountDeletionAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new AccountDeletionAnalyticsEventFactory(utils);
  }
}
