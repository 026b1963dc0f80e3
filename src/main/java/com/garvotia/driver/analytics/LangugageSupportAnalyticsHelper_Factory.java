/*
 * Produces LangugageSupportAnalyticsHelper instances by pairing an AnalyticsHelper with a
 * LanguageSupportAnalyticsEventFactory. Building the factory only captures the two providers; get
 * resolves them at call time and forwards the results to newInstance.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.languageSupport.LanguageSupportAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LangugageSupportAnalyticsHelper_Factory implements Factory<LangugageSupportAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<LanguageSupportAnalyticsEventFactory> factoryProvider;

  public LangugageSupportAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<LanguageSupportAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LangugageSupportAnalyticsHelper get() {
    // Both providers are queried on every call, utils first, then the event factory. Each call
    // constructs a new helper around whatever those providers return at that moment.
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static LangugageSupportAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<LanguageSupportAnalyticsEventFactory> factoryProvider) {
    return new LangugageSupportAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  public static LangugageSupportAnalyticsHelper newInstance(AnalyticsHelper utils,
      LanguageSupportAnalyticsEventFactory factory) {
    return new LangugageSupportAnalyticsHelper(utils, factory);
  }
}
