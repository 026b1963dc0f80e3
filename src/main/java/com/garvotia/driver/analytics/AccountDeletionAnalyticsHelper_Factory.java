/*
 * Builds AccountDeletionAnalyticsHelper objects for Dagger's object graph. It pulls a shared
 * AnalyticsHelper and an event factory from two providers and passes them to the helper's
 * constructor. The graph calls create once to wire the providers, then calls get each time a
 * helper is needed.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.accountDeletion.AccountDeletionAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountDeletionAnalyticsHelper_Factory implements Factory<AccountDeletionAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<AccountDeletionAnalyticsEventFactory> factoryProvider;

  public AccountDeletionAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<AccountDeletionAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AccountDeletionAnalyticsHelper get() {
    // Every call resolves both providers again and constructs a new helper, so whether instances
    // are shared depends only on how the providers are scoped.
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static AccountDeletionAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<AccountDeletionAnalyticsEventFactory> factoryProvider) {
    return new AccountDeletionAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  public static AccountDeletionAnalyticsHelper newInstance(AnalyticsHelper utils,
      AccountDeletionAnalyticsEventFactory factory) {
    return new AccountDeletionAnalyticsHelper(utils, factory);
  }
}
