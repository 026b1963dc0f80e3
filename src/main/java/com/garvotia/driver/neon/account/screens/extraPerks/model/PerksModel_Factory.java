/*
 * Builds PerksModel objects from three providers: the toggle, the earnings service and the
 * analytics helper. get() pulls one value from each provider and passes them to newInstance, which
 * calls the PerksModel constructor. create only wraps the providers for later use.
 */
package com.garvotia.driver.neon.account.screens.extraPerks.model;

import com.garvotia.driver.analytics.DipPhase2ExperimentAnalyticsHelper;
import com.garvotia.driver.toggle.feature.DipPhase2ExperimentToggle;
import com.garvotia.services.domain.earnings.EarningsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PerksModel_Factory implements Factory<PerksModel> {
  private final Provider<DipPhase2ExperimentToggle> toggleProvider;

  private final Provider<EarningsService> earningServiceProvider;

  private final Provider<DipPhase2ExperimentAnalyticsHelper> analyticsHelperProvider;

  public PerksModel_Factory(Provider<DipPhase2ExperimentToggle> toggleProvider,
      Provider<EarningsService> earningServiceProvider,
      Provider<DipPhase2ExperimentAnalyticsHelper> analyticsHelperProvider) {
    this.toggleProvider = toggleProvider;
    this.earningServiceProvider = earningServiceProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * This class keeps no instance of its own, so each call constructs a new PerksModel. Each call
   * also invokes get() on the three providers once, in constructor-parameter order.
   */
  @Override
  public PerksModel get() {
    return newInstance(toggleProvider.get(), earningServiceProvider.get(), analyticsHelperProvider.get());
  }

  public static PerksModel_Factory create(Provider<DipPhase2ExperimentToggle> toggleProvider,
      Provider<EarningsService> earningServiceProvider,
      Provider<DipPhase2ExperimentAnalyticsHelper> analyticsHelperProvider) {
    return new PerksModel_Factory(toggleProvider, earningServiceProvider, analyticsHelperProvider);
  }

  /**
   * Argument order must match the PerksModel constructor. The three types differ, so a swapped
   * pair fails to compile rather than routing a value to the wrong parameter.
   */
  public static PerksModel newInstance(DipPhase2ExperimentToggle toggle,
      EarningsService earningService, DipPhase2ExperimentAnalyticsHelper analyticsHelper) {
    return new PerksModel(toggle, earningService, analyticsHelper);
  }
}
