/*
 * Builds DipPhase2ExperimentAnalyticsEventFactory instances for Dagger. Its only dependency, an
 * AnalyticsHelper, is held as a provider and resolved inside get() before being passed through
 * newInstance.
 */
package com.garvotia.driver.analytics.neon.dip.phase2;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DipPhase2ExperimentAnalyticsEventFactory_Factory implements Factory<DipPhase2ExperimentAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> analyticUtilsProvider;

  public DipPhase2ExperimentAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> analyticUtilsProvider) {
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  @Override
  public DipPhase2ExperimentAnalyticsEventFactory get() {
    return newInstance(analyticUtilsProvider.get());
  }

  public static DipPhase2ExperimentAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> analyticUtilsProvider) {
    return new DipPhase2ExperimentAnalyticsEventFactory_Factory(analyticUtilsProvider);
  }

  /**
   * Static entry point that skips the provider, so a caller that already holds an AnalyticsHelper
   * can build the event factory directly. get() goes through here too, which keeps construction in
   * one place.
   */
  public static DipPhase2ExperimentAnalyticsEventFactory newInstance(AnalyticsHelper analyticUtils) {
    return new DipPhase2ExperimentAnalyticsEventFactory(analyticUtils);
  }
}
