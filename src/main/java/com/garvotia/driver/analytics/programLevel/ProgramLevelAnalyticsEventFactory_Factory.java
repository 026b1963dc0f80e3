/*
 * Returns a new ProgramLevelAnalyticsEventFactory for each get(), wired to whatever
 * AnalyticsHelper the provider yields at the time of that call.
 */
package com.garvotia.driver.analytics.programLevel;

import com.garvotia.driver.analytics.AnalyticsHelper;

import javax.inject.Provider;

public final class ProgramLevelAnalyticsEventFactory_Factory implements Provider<ProgramLevelAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public ProgramLevelAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static ProgramLevelAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new ProgramLevelAnalyticsEventFactory_Factory(utilsProvider);
  }

  /**
   * Constructs directly from a resolved AnalyticsHelper. The one-argument constructor is the only
   * dependency this factory wires.
   */
  public static ProgramLevelAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new ProgramLevelAnalyticsEventFactory(utils);
  }

  @Override
  public ProgramLevelAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }
}
