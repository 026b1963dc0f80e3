/*
 * Dagger Factory for MitekOnboardingAnalyticsFactory. get() asks the stored provider for an
 * AnalyticsHelper and builds a new MitekOnboardingAnalyticsFactory around it via newInstance.
 */
package com.garvotia.driver.analytics.onboarding;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MitekOnboardingAnalyticsFactory_Factory implements Factory<MitekOnboardingAnalyticsFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public MitekOnboardingAnalyticsFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public MitekOnboardingAnalyticsFactory get() {
    return newInstance(utilsProvider.get());
  }

  /**
   * Wraps the provider without resolving it; the AnalyticsHelper is requested only when get() is
   * called.
   */
  public static MitekOnboardingAnalyticsFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new MitekOnboardingAnalyticsFactory_Factory(utilsProvider);
  }

  public static MitekOnboardingAnalyticsFactory newInstance(AnalyticsHelper utils) {
    return new MitekOnboardingAnalyticsFactory(utils);
  }
}
