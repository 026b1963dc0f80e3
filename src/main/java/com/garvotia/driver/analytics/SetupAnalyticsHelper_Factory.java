/*
 * Hands out SetupAnalyticsHelper instances. It stores an AnalyticsHelper provider and a
 * SetupAnalyticsEventFactory provider, and on each get() it resolves both and constructs a helper
 * from them through newInstance.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.setup.SetupAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetupAnalyticsHelper_Factory implements Factory<SetupAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<SetupAnalyticsEventFactory> setupAnalyticsEventFactoryProvider;

  public SetupAnalyticsHelper_Factory(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<SetupAnalyticsEventFactory> setupAnalyticsEventFactoryProvider) {
    // Assignments only; the providers are not invoked here, so building this factory has no side
    // effects on its dependencies.
    this.utilsProvider = utilsProvider;
    this.setupAnalyticsEventFactoryProvider = setupAnalyticsEventFactoryProvider;
  }

  @Override
  public SetupAnalyticsHelper get() {
    // Two provider calls and one constructor call per invocation, in that order. The returned
    // helper is never cached.
    return newInstance(
        utilsProvider.get(), setupAnalyticsEventFactoryProvider.get());
  }

  public static SetupAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<SetupAnalyticsEventFactory> setupAnalyticsEventFactoryProvider) {
    return new SetupAnalyticsHelper_Factory(
        utilsProvider, setupAnalyticsEventFactoryProvider);
  }

  /**
   * Proxies {@link SetupAnalyticsHelper#SetupAnalyticsHelper(AnalyticsHelper,
   * SetupAnalyticsEventFactory)}.
   */
  public static SetupAnalyticsHelper newInstance(
      AnalyticsHelper utils,
      SetupAnalyticsEventFactory setupAnalyticsEventFactory) {
    // Usable without a factory instance when both dependencies are already at hand.
    return new SetupAnalyticsHelper(utils, setupAnalyticsEventFactory);
  }
}
