/*
 * Creates SNPAnalyticsHelper objects: get() pulls an AnalyticsHelper and an
 * SNPAnalyticsEventFactory from the stored providers and passes them, in that order, to the
 * helper's constructor through newInstance.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.shopAndPay.SNPAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SNPAnalyticsHelper_Factory implements Factory<SNPAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<SNPAnalyticsEventFactory> snpEventFactoryProvider;

  public SNPAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider, Provider<SNPAnalyticsEventFactory> snpEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.snpEventFactoryProvider = snpEventFactoryProvider;
  }

  @Override
  public SNPAnalyticsHelper get() {
    // Nothing is cached: each call runs both providers once and constructs another helper.
    return newInstance(utilsProvider.get(), snpEventFactoryProvider.get());
  }

  public static SNPAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider, Provider<SNPAnalyticsEventFactory> snpEventFactoryProvider) {
    return new SNPAnalyticsHelper_Factory(utilsProvider, snpEventFactoryProvider);
  }

  /** Proxies {@link SNPAnalyticsHelper#SNPAnalyticsHelper(AnalyticsHelper, SNPAnalyticsEventFactory)}. */
  public static SNPAnalyticsHelper newInstance(AnalyticsHelper utils, SNPAnalyticsEventFactory snpEventFactory) {
    // Skips the providers entirely, so a caller that already holds both dependencies can build a
    // helper directly.
    return new SNPAnalyticsHelper(utils, snpEventFactory);
  }
}
