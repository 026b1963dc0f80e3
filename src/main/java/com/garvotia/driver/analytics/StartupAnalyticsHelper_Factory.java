/*
 * Builds StartupAnalyticsHelper objects for Dagger. get() obtains an AnalyticsHelper and a
 * StartupAnalyticsEventFactory from the providers stored by the constructor and passes them to
 * newInstance, the one spot that calls the helper's constructor.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.startup.StartupAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StartupAnalyticsHelper_Factory implements Factory<StartupAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<StartupAnalyticsEventFactory> startupAnalyticsEventFactoryProvider;

  public StartupAnalyticsHelper_Factory(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<StartupAnalyticsEventFactory> startupAnalyticsEventFactoryProvider) {
    // Both fields are final and set once here; null is not checked, so a missing provider only
    // fails later inside get().
    this.utilsProvider = utilsProvider;
    this.startupAnalyticsEventFactoryProvider = startupAnalyticsEventFactoryProvider;
  }

  @Override
  public StartupAnalyticsHelper get() {
    // Returns a new helper each time; utilsProvider is queried before the event-factory provider.
    return newInstance(
        utilsProvider.get(), startupAnalyticsEventFactoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same two providers.
   */
  public static StartupAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<StartupAnalyticsEventFactory> startupAnalyticsEventFactoryProvider) {
    return new StartupAnalyticsHelper_Factory(
        utilsProvider, startupAnalyticsEventFactoryProvider);
  }

  /**
   * Proxies {@link StartupAnalyticsHelper#StartupAnalyticsHelper(AnalyticsHelper,
   * StartupAnalyticsEventFactory)}.
   */
  public static StartupAnalyticsHelper newInstance(
      AnalyticsHelper utils, StartupAnalyticsEventFactory startupAnalyticsEventFactory) {
    return new StartupAnalyticsHelper(utils, startupAnalyticsEventFactory);
  }
}
