/*
 * Builds NeonPersonalInfoAnalyticsHelper instances from an AnalyticsHelper and a
 * PersonalInfoAnalyticsEventFactory. Providers are captured at construction and resolved only in
 * get, which passes both results to newInstance for the constructor call.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.neon.account.PersonalInfoAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NeonPersonalInfoAnalyticsHelper_Factory implements Factory<NeonPersonalInfoAnalyticsHelper> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Provides the PersonalInfoAnalyticsEventFactory, which becomes the helper's second constructor
   * argument.
   */
  private final Provider<PersonalInfoAnalyticsEventFactory> utilProvider;

  public NeonPersonalInfoAnalyticsHelper_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<PersonalInfoAnalyticsEventFactory> utilProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public NeonPersonalInfoAnalyticsHelper get() {
    return newInstance(analyticsHelperProvider.get(), utilProvider.get());
  }

  public static NeonPersonalInfoAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<PersonalInfoAnalyticsEventFactory> utilProvider) {
    return new NeonPersonalInfoAnalyticsHelper_Factory(analyticsHelperProvider, utilProvider);
  }

  /**
   * Takes already resolved objects in the same order get produces them, analytics helper then
   * event factory, so callers can skip providers entirely.
   */
  public static NeonPersonalInfoAnalyticsHelper newInstance(AnalyticsHelper analyticsHelper,
      PersonalInfoAnalyticsEventFactory factory) {
    return new NeonPersonalInfoAnalyticsHelper(analyticsHelper, factory);
  }
}
