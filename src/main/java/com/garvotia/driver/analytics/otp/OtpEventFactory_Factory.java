/*
 * Dagger Factory producing OtpEventFactory. get() resolves the AnalyticsHelper provider and passes
 * the result through newInstance to the OtpEventFactory constructor.
 */
package com.garvotia.driver.analytics.otp;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OtpEventFactory_Factory implements Factory<OtpEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public OtpEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public OtpEventFactory get() {
    // Each call constructs a separate OtpEventFactory; this class keeps no instance of its own.
    return newInstance(utilsProvider.get());
  }

  public static OtpEventFactory_Factory create(Provider<AnalyticsHelper> utilsProvider) {
    return new OtpEventFactory_Factory(utilsProvider);
  }

  public static OtpEventFactory newInstance(AnalyticsHelper utils) {
    return new OtpEventFactory(utils);
  }
}
