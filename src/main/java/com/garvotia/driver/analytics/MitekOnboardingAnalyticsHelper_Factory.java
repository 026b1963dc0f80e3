/*
 * Yields MitekOnboardingAnalyticsHelper objects built from an AnalyticsHelper and a
 * MitekOnboardingAnalyticsFactory. The stored providers are resolved only inside get, which feeds
 * the results to newInstance and the helper's two-argument constructor.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.onboarding.MitekOnboardingAnalyticsFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MitekOnboardingAnalyticsHelper_Factory implements Factory<MitekOnboardingAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<MitekOnboardingAnalyticsFactory> factoryProvider;

  public MitekOnboardingAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<MitekOnboardingAnalyticsFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MitekOnboardingAnalyticsHelper get() {
    // The utils provider is resolved before the onboarding factory provider. A new helper is
    // returned on every call, whatever those providers return.
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static MitekOnboardingAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<MitekOnboardingAnalyticsFactory> factoryProvider) {
    return new MitekOnboardingAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  public static MitekOnboardingAnalyticsHelper newInstance(AnalyticsHelper utils,
      MitekOnboardingAnalyticsFactory factory) {
    return new MitekOnboardingAnalyticsHelper(utils, factory);
  }
}
