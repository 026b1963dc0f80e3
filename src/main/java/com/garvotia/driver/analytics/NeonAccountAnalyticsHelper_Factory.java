/*
 * Creates NeonAccountAnalyticsHelper instances from an AnalyticsHelper and an
 * AccountAnalyticsEventFactory. The providers are stored untouched, and get resolves them per call
 * before passing both to newInstance for construction.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.neon.account.AccountAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NeonAccountAnalyticsHelper_Factory implements Factory<NeonAccountAnalyticsHelper> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Despite its name, this provider yields the AccountAnalyticsEventFactory. That factory becomes
   * the helper's second constructor argument.
   */
  private final Provider<AccountAnalyticsEventFactory> utilProvider;

  public NeonAccountAnalyticsHelper_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccountAnalyticsEventFactory> utilProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public NeonAccountAnalyticsHelper get() {
    // analyticsHelperProvider is resolved before utilProvider. Every call builds a new helper.
    return newInstance(analyticsHelperProvider.get(), utilProvider.get());
  }

  public static NeonAccountAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccountAnalyticsEventFactory> utilProvider) {
    return new NeonAccountAnalyticsHelper_Factory(analyticsHelperProvider, utilProvider);
  }

  public static NeonAccountAnalyticsHelper newInstance(AnalyticsHelper analyticsHelper,
      AccountAnalyticsEventFactory factory) {
    return new NeonAccountAnalyticsHelper(analyticsHelper, factory);
  }
}
