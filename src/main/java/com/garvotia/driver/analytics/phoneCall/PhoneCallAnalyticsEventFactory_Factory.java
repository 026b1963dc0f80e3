/*
 * Produces PhoneCallAnalyticsEventFactory objects on demand: the constructor only stores the
 * AnalyticsHelper provider, and every get() call pulls a helper from it and builds a fresh factory
 * via newInstance().
 */
package com.garvotia.driver.analytics.phoneCall;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhoneCallAnalyticsEventFactory_Factory implements Factory<PhoneCallAnalyticsEventFactory> {
  /**
   * The provider is not null-checked here, so a null provider surfaces as a NullPointerException
   * on the first get() rather than at construction.
   */
  private final Provider<AnalyticsHelper> utilsProvider;

  public PhoneCallAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public PhoneCallAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static PhoneCallAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new PhoneCallAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static PhoneCallAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new PhoneCallAnalyticsEventFactory(utils);
  }
}
