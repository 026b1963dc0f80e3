/*
 * Provider that builds a CoronaVirusAnalyticsHelper from an AnalyticsHelper and a
 * CoronaVirusEventFactory, constructing a new helper on each get().
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.coronavirus.CoronaVirusEventFactory;

import javax.inject.Provider;

public final class CoronaVirusAnalyticsHelper_Factory
    implements Provider<CoronaVirusAnalyticsHelper> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<CoronaVirusEventFactory> factoryProvider;

  public CoronaVirusAnalyticsHelper_Factory(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoronaVirusEventFactory> factoryProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Both providers are queried on every call, in argument order; nothing is cached here.
   */
  @Override
  public CoronaVirusAnalyticsHelper get() {
    return newInstance(analyticsHelperProvider.get(), factoryProvider.get());
  }

  public static CoronaVirusAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoronaVirusEventFactory> factoryProvider) {
    return new CoronaVirusAnalyticsHelper_Factory(analyticsHelperProvider, factoryProvider);
  }

  /**
   * Plain construction without providers, which get() delegates to.
   */
  public static CoronaVirusAnalyticsHelper newInstance(
      AnalyticsHelper analyticsHelper, CoronaVirusEventFactory factory) {
    return new CoronaVirusAnalyticsHelper(analyticsHelper, factory);
  }
}
