/*
 * Creates BankAccountAnalyticsHelper objects from the shared AnalyticsHelper and a
 * BankAccountAnalyticsHelperEventFactory. Both come from providers stored at construction and
 * resolved only in get, which then calls newInstance. create and the public constructor are
 * interchangeable ways to set up the factory.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.bankAccount.BankAccountAnalyticsHelperEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankAccountAnalyticsHelper_Factory implements Factory<BankAccountAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  /**
   * Supplies the bank-account event factory, which is passed as the helper's second constructor
   * argument.
   */
  private final Provider<BankAccountAnalyticsHelperEventFactory> bankAccountAnalyticsHelperEventFactoryProvider;

  public BankAccountAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<BankAccountAnalyticsHelperEventFactory> bankAccountAnalyticsHelperEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.bankAccountAnalyticsHelperEventFactoryProvider = bankAccountAnalyticsHelperEventFactoryProvider;
  }

  @Override
  public BankAccountAnalyticsHelper get() {
    // Any exception from either provider propagates out of get unchanged, and no helper is built.
    return newInstance(utilsProvider.get(), bankAccountAnalyticsHelperEventFactoryProvider.get());
  }

  public static BankAccountAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<BankAccountAnalyticsHelperEventFactory> bankAccountAnalyticsHelperEventFactoryProvider) {
    return new BankAccountAnalyticsHelper_Factory(utilsProvider, bankAccountAnalyticsHelperEventFactoryProvider);
  }

  public static BankAccountAnalyticsHelper newInstance(AnalyticsHelper utils,
      BankAccountAnalyticsHelperEventFactory bankAccountAnalyticsHelperEventFactory) {
    return new BankAccountAnalyticsHelper(utils, bankAccountAnalyticsHelperEventFactory);
  }
}
