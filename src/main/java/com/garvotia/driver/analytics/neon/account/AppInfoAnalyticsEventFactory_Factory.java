/*
 * Builds AppInfoAnalyticsEventFactory instances for Dagger. The constructor and create only store
 * an AnalyticsHelper provider, and get later resolves that provider and hands the helper to
 * newInstance.
 */
package com.garvotia.driver.analytics.neon.account;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppInfoAnalyticsEventFactory_Factory implements Factory<AppInfoAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public AppInfoAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> provider) {
    this.utilsProvider = provider;
  }

  public static AppInfoAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> provider) {
    return new AppInfoAnalyticsEventFactory_Factory(provider);
  }

  /**
   * Static, so code that already holds an AnalyticsHelper can build the event factory without
   * going through any provider.
   */
  public static AppInfoAnalyticsEventFactory newInstance(AnalyticsHelper analyticsHelper) {
    return new AppInfoAnalyticsEventFactory(analyticsHelper);
  }

  @Override // javax.inject.Provider
  public AppInfoAnalyticsEventFactory get() {
    // Reads the provider again on every call, and returns a new AppInfoAnalyticsEventFactory each
    // time.
    return newInstance(this.utilsProvider.get());
  }
}
