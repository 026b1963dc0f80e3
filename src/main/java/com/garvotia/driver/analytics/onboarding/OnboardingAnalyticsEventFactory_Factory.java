/*
 * Supplies OnboardingAnalyticsEventFactory objects. The AnalyticsHelper provider given to create()
 * or the constructor is resolved inside get(), and the helper goes to the constructor through
 * newInstance.
 */
package com.garvotia.driver.analytics.onboarding;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingAnalyticsEventFactory_Factory implements Factory<OnboardingAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public OnboardingAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public OnboardingAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static OnboardingAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new OnboardingAnalyticsEventFactory_Factory(utilsProvider);
  }

  /**
   * Used both by get() and by callers that already hold a helper, so the constructor call lives in
   * one place.
   */
  public static OnboardingAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new OnboardingAnalyticsEventFactory(utils);
  }
}
