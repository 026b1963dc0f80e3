/*
 * Produces NeonAppSettingsAnalyticsHelper instances from an AnalyticsHelper and an
 * AppSettingsAnalyticsEventFactory. Nothing is resolved at construction; get fetches both
 * dependencies and delegates building to newInstance.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.neon.account.AppSettingsAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NeonAppSettingsAnalyticsHelper_Factory implements Factory<NeonAppSettingsAnalyticsHelper> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Provides the AppSettingsAnalyticsEventFactory, which is passed as the helper's second
   * constructor argument.
   */
  private final Provider<AppSettingsAnalyticsEventFactory> utilProvider;

  public NeonAppSettingsAnalyticsHelper_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AppSettingsAnalyticsEventFactory> utilProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public NeonAppSettingsAnalyticsHelper get() {
    // Resolution happens left to right, analyticsHelperProvider then utilProvider. A failure in
    // either means no helper is returned.
    return newInstance(analyticsHelperProvider.get(), utilProvider.get());
  }

  public static NeonAppSettingsAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AppSettingsAnalyticsEventFactory> utilProvider) {
    return new NeonAppSettingsAnalyticsHelper_Factory(analyticsHelperProvider, utilProvider);
  }

  public static NeonAppSettingsAnalyticsHelper newInstance(AnalyticsHelper analyticsHelper,
      AppSettingsAnalyticsEventFactory factory) {
    return new NeonAppSettingsAnalyticsHelper(analyticsHelper, factory);
  }
}
