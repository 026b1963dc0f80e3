/*
 * Creates StepUpAnalyticsHelper instances: each get() resolves the utils and event-factory
 * providers and passes both values to the helper's constructor through newInstance.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.stepUp.StepUpAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StepUpAnalyticsHelper_Factory implements Factory<StepUpAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<StepUpAnalyticsEventFactory> factoryProvider;

  public StepUpAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<StepUpAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public StepUpAnalyticsHelper get() {
    // Evaluation runs left to right, so utilsProvider.get() completes before factoryProvider.get()
    // starts. A fresh helper is built on every call.
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static StepUpAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<StepUpAnalyticsEventFactory> factoryProvider) {
    return new StepUpAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  /** Proxies {@link StepUpAnalyticsHelper#StepUpAnalyticsHelper(AnalyticsHelper, StepUpAnalyticsEventFactory)}. */
  public static StepUpAnalyticsHelper newInstance(AnalyticsHelper utils,
      StepUpAnalyticsEventFactory factory) {
    // Lets callers construct the helper directly from ready-made dependencies, bypassing the
    // providers.
    return new StepUpAnalyticsHelper(utils, factory);
  }
}
