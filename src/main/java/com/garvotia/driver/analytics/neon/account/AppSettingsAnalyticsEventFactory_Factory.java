/*
 * Creates AppSettingsAnalyticsEventFactory objects on demand. A stored AnalyticsHelper provider is
 * resolved inside get, and the result is passed to the static newInstance, which runs the
 * constructor.
 */
package com.garvotia.driver.analytics.neon.account;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppSettingsAnalyticsEventFactory_Factory implements Factory<AppSettingsAnalyticsEventFactory> {
  /**
   * Held for the factory's lifetime and read once per get call.
   */
  private final Provider<AnalyticsHelper> utilProvider;

  public AppSettingsAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> provider) {
    this.utilProvider = provider;
  }

  /**
   * Equivalent to calling the public constructor directly, and it also asks nothing of the
   * provider yet.
   */
  public static AppSettingsAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> provider) {
    return new AppSettingsAnalyticsEventFactory_Factory(provider);
  }

  public static AppSettingsAnalyticsEventFactory newInstance(AnalyticsHelper analyticsHelper) {
    return new AppSettingsAnalyticsEventFactory(analyticsHelper);
  }

  @Override // javax.inject.Provider
  public AppSettingsAnalyticsEventFactory get() {
    // No instance is cached, so repeated calls give distinct event factories.
    return newInstance(this.utilProvider.get());
  }
}
