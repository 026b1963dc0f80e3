/*
 * Builds a DriverIncentiveProgramSummaryModel from four inputs: the driver service, the incentive
 * analytics helper, the incentives service and the courier-rating toggle. The four providers are
 * held from construction and resolved only inside get(), which forwards the values to newInstance
 * in the same order as the model constructor's parameters. Code that already holds the four
 * objects can call newInstance and skip the providers.
 */
package com.garvotia.driver.driverincentiveprogram.model;

import com.garvotia.driver.analytics.DriverIncentiveAnalyticsHelper;
import com.garvotia.driver.toggle.featureV2.CourierRating;
import com.garvotia.services.domain.IncentivesService;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DriverIncentiveProgramSummaryModel_Factory implements Factory<DriverIncentiveProgramSummaryModel> {
  private final Provider<IDriverService> driverServiceProvider;

  private final Provider<DriverIncentiveAnalyticsHelper> dipAnalyticsProvider;

  private final Provider<IncentivesService> incentiveServiceProvider;

  /**
   * Holds the courier-rating toggle provider, whose value reaches the model as its fourth
   * constructor argument.
   */
  private final Provider<CourierRating> courierRatingToggleProvider;

  public DriverIncentiveProgramSummaryModel_Factory(Provider<IDriverService> driverServiceProvider,
      Provider<DriverIncentiveAnalyticsHelper> dipAnalyticsProvider,
      Provider<IncentivesService> incentiveServiceProvider,
      Provider<CourierRating> courierRatingToggleProvider) {
    this.driverServiceProvider = driverServiceProvider;
    this.dipAnalyticsProvider = dipAnalyticsProvider;
    this.incentiveServiceProvider = incentiveServiceProvider;
    this.courierRatingToggleProvider = courierRatingToggleProvider;
  }

  @Override
  public DriverIncentiveProgramSummaryModel get() {
    // Providers are queried left to right, one get() each, and a failure in any of them stops the
    // call before the model is built and before later providers are asked.
    return newInstance(driverServiceProvider.get(), dipAnalyticsProvider.get(), incentiveServiceProvider.get(), courierRatingToggleProvider.get());
  }

  public static DriverIncentiveProgramSummaryModel_Factory create(
      Provider<IDriverService> driverServiceProvider,
      Provider<DriverIncentiveAnalyticsHelper> dipAnalyticsProvider,
      Provider<IncentivesService> incentiveServiceProvider,
      Provider<CourierRating> courierRatingToggleProvider) {
    return new DriverIncentiveProgramSummaryModel_Factory(driverServiceProvider, dipAnalyticsProvider, incentiveServiceProvider, courierRatingToggleProvider);
  }

  public static DriverIncentiveProgramSummaryModel newInstance(IDriverService driverService,
      DriverIncentiveAnalyticsHelper dipAnalytics, IncentivesService incentivesService,
      CourierRating courierRatingToggle) {
    return new DriverIncentiveProgramSummaryModel(driverService, dipAnalytics, incentivesService, courierRatingToggle);
  }
}
