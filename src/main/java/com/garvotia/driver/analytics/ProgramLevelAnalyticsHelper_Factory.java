/*
 * Provider that builds a ProgramLevelAnalyticsHelper from an AnalyticsHelper and a
 * ProgramLevelAnalyticsEventFactory. It pulls both from their providers on each get() and
 * constructs a new helper every time. newInstance allows direct construction without providers.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.programLevel.ProgramLevelAnalyticsEventFactory;

import javax.inject.Provider;

public final class ProgramLevelAnalyticsHelper_Factory
    implements Provider<ProgramLevelAnalyticsHelper> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ProgramLevelAnalyticsEventFactory>
      programLevelAnalyticsEventFactoryProvider;

  public ProgramLevelAnalyticsHelper_Factory(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ProgramLevelAnalyticsEventFactory> programLevelAnalyticsEventFactoryProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.programLevelAnalyticsEventFactoryProvider = programLevelAnalyticsEventFactoryProvider;
  }

  /**
   * Both providers are queried on every call; this factory caches nothing.
   */
  @Override
  public ProgramLevelAnalyticsHelper get() {
    return newInstance(
        analyticsHelperProvider.get(), programLevelAnalyticsEventFactoryProvider.get());
  }

  public static ProgramLevelAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ProgramLevelAnalyticsEventFactory> programLevelAnalyticsEventFactoryProvider) {
    return new ProgramLevelAnalyticsHelper_Factory(
        analyticsHelperProvider, programLevelAnalyticsEventFactoryProvider);
  }

  /**
   * Plain construction without providers, which get() delegates to.
   */
  public static ProgramLevelAnalyticsHelper newInstance(
      AnalyticsHelper analyticsHelper,
      ProgramLevelAnalyticsEventFactory programLevelAnalyticsEventFactory) {
    return new ProgramLevelAnalyticsHelper(analyticsHelper, programLevelAnalyticsEventFactory);
  }
}
