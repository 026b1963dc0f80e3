/*
 * Supplies OtpAnalyticsHelper objects for dependency injection by pairing an AnalyticsHelper
 * provider with an OtpEventFactory provider. create stores them, and get resolves both on each
 * call and passes them to newInstance, which runs the constructor.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.otp.OtpEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OtpAnalyticsHelper_Factory implements Factory<OtpAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<OtpEventFactory> factoryProvider;

  public OtpAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<OtpEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OtpAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static OtpAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<OtpEventFactory> factoryProvider) {
    return new OtpAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  /**
   * Constructor arguments keep the same order as in get: the analytics helper first and the event
   * factory second.
   */
  public static OtpAnalyticsHelper newInstance(AnalyticsHelper utils, OtpEventFactory factory) {
    return new OtpAnalyticsHelper(utils, factory);
  }
}
