/*
 * Supplies OnboardingAnalyticsHelper objects for dependency injection. create keeps the analytics
 * helper provider and the onboarding event factory provider unresolved. get resolves them, first
 * the analytics helper and then the event factory, and forwards both to newInstance, which calls
 * the constructor.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.onboarding.OnboardingAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingAnalyticsHelper_Factory implements Factory<OnboardingAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<OnboardingAnalyticsEventFactory> onboardingAnalyticsEventFactoryProvider;

  /**
   * Holds the providers as given. A null one is not rejected here but causes a
   * NullPointerException on the first get.
   */
  public OnboardingAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<OnboardingAnalyticsEventFactory> onboardingAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.onboardingAnalyticsEventFactoryProvider = onboardingAnalyticsEventFactoryProvider;
  }

  @Override
  public OnboardingAnalyticsHelper get() {
    // A new helper is returned per call, and no instance is cached here.
    return newInstance(utilsProvider.get(), onboardingAnalyticsEventFactoryProvider.get());
  }

  public static OnboardingAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<OnboardingAnalyticsEventFactory> onboardingAnalyticsEventFactoryProvider) {
    return new OnboardingAnalyticsHelper_Factory(utilsProvider, onboardingAnalyticsEventFactoryProvider);
  }

  public static OnboardingAnalyticsHelper newInstance(AnalyticsHelper utils,
      OnboardingAnalyticsEventFactory onboardingAnalyticsEventFactory) {
    return new OnboardingAnalyticsHelper(utils, onboardingAnalyticsEventFactory);
  }
}
