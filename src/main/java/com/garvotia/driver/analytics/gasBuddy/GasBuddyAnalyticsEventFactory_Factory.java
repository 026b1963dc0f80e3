/*
 * Builds GasBuddyAnalyticsEventFactory objects through Dagger's Factory interface. The single
 * helper provider set at construction is resolved inside get(), and newInstance makes the
 * constructor call.
 */
package com.garvotia.driver.analytics.gasBuddy;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GasBuddyAnalyticsEventFactory_Factory implements Factory<GasBuddyAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> helperProvider;

  public GasBuddyAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public GasBuddyAnalyticsEventFactory get() {
    return newInstance(helperProvider.get());
  }

  public static GasBuddyAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> helperProvider) {
    return new GasBuddyAnalyticsEventFactory_Factory(helperProvider);
  }

  /**
   * Bypasses the provider entirely, so whatever helper is passed goes straight to the constructor.
   */
  public static GasBuddyAnalyticsEventFactory newInstance(AnalyticsHelper helper) {
    return new GasBuddyAnalyticsEventFactory(helper);
  }
}
