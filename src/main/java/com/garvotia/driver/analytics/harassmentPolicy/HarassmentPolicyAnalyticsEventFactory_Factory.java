/*
 * Dagger Factory for HarassmentPolicyAnalyticsEventFactory. The constructor keeps a helper
 * provider, get() resolves it, and newInstance turns the resolved helper into a new event factory
 * on each call.
 */
package com.garvotia.driver.analytics.harassmentPolicy;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HarassmentPolicyAnalyticsEventFactory_Factory
    implements Factory<HarassmentPolicyAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> helperProvider;

  public HarassmentPolicyAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public HarassmentPolicyAnalyticsEventFactory get() {
    return newInstance(helperProvider.get());
  }

  public static HarassmentPolicyAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> helperProvider) {
    return new HarassmentPolicyAnalyticsEventFactory_Factory(helperProvider);
  }

  /**
   * Static entry point for a caller that already holds an AnalyticsHelper and needs no provider.
   */
  public static HarassmentPolicyAnalyticsEventFactory newInstance(AnalyticsHelper helper) {
    return new HarassmentPolicyAnalyticsEventFactory(helper);
  }
}
