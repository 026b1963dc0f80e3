/*
 * Builds a DriverIncentiveProgramInformationModel from an incentive analytics helper and the
 * preferred-scheduling feature toggle. The factory keeps both providers, and each get() resolves
 * them at that moment and hands the results to newInstance, the single place where the model
 * constructor is called. create() is a plain wrapper over the constructor, so every call yields a
 * new factory.
 */
package com.garvotia.driver.driverincentiveprogram.model;

import com.garvotia.driver.analytics.DriverIncentiveAnalyticsHelper;
import com.garvotia.driver.toggle.feature.PreferredSchedulingFeatureToggle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DriverIncentiveProgramInformationModel_Factory implements Factory<DriverIncentiveProgramInformationModel> {
  private final Provider<DriverIncentiveAnalyticsHelper> dipAnalyticsProvider;

  private final Provider<PreferredSchedulingFeatureToggle> preferredSchedulingFeatureToggleProvider;

  public DriverIncentiveProgramInformationModel_Factory(
      Provider<DriverIncentiveAnalyticsHelper> dipAnalyticsProvider,
      Provider<PreferredSchedulingFeatureToggle> preferredSchedulingFeatureToggleProvider) {
    this.dipAnalyticsProvider = dipAnalyticsProvider;
    this.preferredSchedulingFeatureToggleProvider = preferredSchedulingFeatureToggleProvider;
  }

  @Override
  public DriverIncentiveProgramInformationModel get() {
    // Providers are read on every call, so whether two models share a toggle or helper depends on
    // how those providers were bound, not on this class.
    return newInstance(dipAnalyticsProvider.get(), preferredSchedulingFeatureToggleProvider.get());
  }

  public static DriverIncentiveProgramInformationModel_Factory create(
      Provider<DriverIncentiveAnalyticsHelper> dipAnalyticsProvider,
      Provider<PreferredSchedulingFeatureToggle> preferredSchedulingFeatureToggleProvider) {
    return new DriverIncentiveProgramInformationModel_Factory(dipAnalyticsProvider, preferredSchedulingFeatureToggleProvider);
  }

  public static DriverIncentiveProgramInformationModel newInstance(
      DriverIncentiveAnalyticsHelper dipAnalytics,
      PreferredSchedulingFeatureToggle preferredSchedulingFeatureToggle) {
    return new DriverIncentiveProgramInformationModel(dipAnalytics, preferredSchedulingFeatureToggle);
  }
}
