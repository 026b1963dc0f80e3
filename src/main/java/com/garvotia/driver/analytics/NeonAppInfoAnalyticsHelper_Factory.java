/*
 * Assembles NeonAppInfoAnalyticsHelper objects from an AnalyticsHelper and an
 * AppInfoAnalyticsEventFactory. Providers are captured at construction and resolved only when get
 * runs, which hands both results to newInstance.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.neon.account.AppInfoAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NeonAppInfoAnalyticsHelper_Factory implements Factory<NeonAppInfoAnalyticsHelper> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Holds the provider for the AppInfoAnalyticsEventFactory. The helper takes that factory as its
   * second argument, named factory in newInstance.
   */
  private final Provider<AppInfoAnalyticsEventFactory> utilProvider;

  public NeonAppInfoAnalyticsHelper_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AppInfoAnalyticsEventFactory> utilProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public NeonAppInfoAnalyticsHelper get() {
    // Both providers are resolved on each call, analytics helper first, so a new helper wraps
    // whatever they currently return.
    return newInstance(analyticsHelperProvider.get(), utilProvider.get());
  }

  public static NeonAppInfoAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AppInfoAnalyticsEventFactory> utilProvider) {
    return new NeonAppInfoAnalyticsHelper_Factory(analyticsHelperProvider, utilProvider);
  }

  public static NeonAppInfoAnalyticsHelper newInstance(AnalyticsHelper analyticsHelper,
      AppInfoAnalyticsEventFactory factory) {
    return new NeonAppInfoAnalyticsHelper(analyticsHelper, factory);
  }
}
