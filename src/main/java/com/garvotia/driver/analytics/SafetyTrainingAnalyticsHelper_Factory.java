/*
 * Produces SafetyTrainingAnalyticsHelper instances on demand. The constructor only records two
 * providers; get() resolves them and routes the results through the static newInstance, which is
 * the single place the helper's constructor is invoked.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.safetyTraining.SafetyTrainingAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SafetyTrainingAnalyticsHelper_Factory implements Factory<SafetyTrainingAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  /**
   * Read once per get() call. Being final, it keeps the pairing fixed when this factory was built.
   */
  private final Provider<SafetyTrainingAnalyticsEventFactory> safetyTrainingAnalyticsEventFactoryProvider;

  public SafetyTrainingAnalyticsHelper_Factory(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<SafetyTrainingAnalyticsEventFactory> safetyTrainingAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.safetyTrainingAnalyticsEventFactoryProvider = safetyTrainingAnalyticsEventFactoryProvider;
  }

  @Override
  public SafetyTrainingAnalyticsHelper get() {
    // Resolves utilsProvider before the event-factory provider, then wraps both in a brand-new
    // helper. No instance is reused between calls.
    return newInstance(
        utilsProvider.get(), safetyTrainingAnalyticsEventFactoryProvider.get());
  }

  /**
   * Same result as calling the constructor; offered as a static method so callers need not use
   * new.
   */
  public static SafetyTrainingAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<SafetyTrainingAnalyticsEventFactory> safetyTrainingAnalyticsEventFactoryProvider) {
    return new SafetyTrainingAnalyticsHelper_Factory(
        utilsProvider, safetyTrainingAnalyticsEventFactoryProvider);
  }

  /**
   * Proxies {@link SafetyTrainingAnalyticsHelper#SafetyTrainingAnalyticsHelper(AnalyticsHelper,
   * SafetyTrainingAnalyticsEventFactory)}.
   */
  public static SafetyTrainingAnalyticsHelper newInstance(
      AnalyticsHelper utils, SafetyTrainingAnalyticsEventFactory safetyTrainingAnalyticsEventFactory) {
    return new SafetyTrainingAnalyticsHelper(utils, safetyTrainingAnalyticsEventFactory);
  }
}
