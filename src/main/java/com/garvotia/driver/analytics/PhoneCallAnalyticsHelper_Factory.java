/*
 * Supplies PhoneCallAnalyticsHelper objects for dependency injection from an AnalyticsHelper
 * provider and a PhoneCallAnalyticsEventFactory provider. create only stores them. On each call
 * get resolves the analytics helper first and the event factory second, and newInstance passes
 * both to the constructor, so every call returns a new helper.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.phoneCall.PhoneCallAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhoneCallAnalyticsHelper_Factory implements Factory<PhoneCallAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<PhoneCallAnalyticsEventFactory> phoneCallAnalyticsEventFactoryProvider;

  public PhoneCallAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<PhoneCallAnalyticsEventFactory> phoneCallAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.phoneCallAnalyticsEventFactoryProvider = phoneCallAnalyticsEventFactoryProvider;
  }

  @Override
  public PhoneCallAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), phoneCallAnalyticsEventFactoryProvider.get());
  }

  public static PhoneCallAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<PhoneCallAnalyticsEventFactory> phoneCallAnalyticsEventFactoryProvider) {
    return new PhoneCallAnalyticsHelper_Factory(utilsProvider, phoneCallAnalyticsEventFactoryProvider);
  }

  /**
   * Usable without providers when the dependencies are already at hand. Its parameter order must
   * match the constructor.
   */
  public static PhoneCallAnalyticsHelper newInstance(AnalyticsHelper utils,
      PhoneCallAnalyticsEventFactory phoneCallAnalyticsEventFactory) {
    return new PhoneCallAnalyticsHelper(utils, phoneCallAnalyticsEventFactory);
  }
}
