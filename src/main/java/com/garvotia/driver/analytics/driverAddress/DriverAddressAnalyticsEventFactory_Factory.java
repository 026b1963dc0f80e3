/*
 * Dagger Factory for DriverAddressAnalyticsEventFactory. create() wraps a helper provider, and
 * each get() resolves that provider once and builds a new event factory through newInstance.
 */
package com.garvotia.driver.analytics.driverAddress;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DriverAddressAnalyticsEventFactory_Factory
    implements Factory<DriverAddressAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> helperProvider;

  public DriverAddressAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public DriverAddressAnalyticsEventFactory get() {
    // No instance is reused across calls, so two get() calls yield two distinct objects even if
    // the provider returns the same helper.
    return newInstance(helperProvider.get());
  }

  public static DriverAddressAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> helperProvider) {
    return new DriverAddressAnalyticsEventFactory_Factory(helperProvider);
  }

  public static DriverAddressAnalyticsEventFactory newInstance(AnalyticsHelper helper) {
    return new DriverAddressAnalyticsEventFactory(helper);
  }
}
