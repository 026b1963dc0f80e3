/*
 * Supplies PayAndOrderDetailsAnalyticsHelper objects for dependency injection from a single
 * AnalyticsHelper provider. create stores it, get resolves it on each call, and newInstance passes
 * the value to the constructor.
 */
package com.garvotia.driver.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayAndOrderDetailsAnalyticsHelper_Factory implements Factory<PayAndOrderDetailsAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public PayAndOrderDetailsAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public PayAndOrderDetailsAnalyticsHelper get() {
    // Each call makes one provider lookup and builds one new helper.
    return newInstance(utilsProvider.get());
  }

  public static PayAndOrderDetailsAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new PayAndOrderDetailsAnalyticsHelper_Factory(utilsProvider);
  }

  public static PayAndOrderDetailsAnalyticsHelper newInstance(AnalyticsHelper utils) {
    return new PayAndOrderDetailsAnalyticsHelper(utils);
  }
}
