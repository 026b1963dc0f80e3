/*
 * Builds HelpAnalyticsEventFactory instances for Dagger's Factory interface by resolving an
 * AnalyticsHelper from the stored provider on each get call and handing it to the constructor
 * through newInstance.
 */
package com.garvotia.driver.analytics.help;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HelpAnalyticsEventFactory_Factory implements Factory<HelpAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public HelpAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public HelpAnalyticsEventFactory get() {
    return newInstance(analyticsHelperProvider.get());
  }

  public static HelpAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new HelpAnalyticsEventFactory_Factory(analyticsHelperProvider);
  }

  /**
   * This static path skips the provider, so callers that already hold a helper can build the event
   * factory directly.
   */
  public static HelpAnalyticsEventFactory newInstance(AnalyticsHelper analyticsHelper) {
    return new HelpAnalyticsEventFactory(analyticsHelper);
  }
}
