/*
 * Creates CourierRatingModel from an analytics helper and an earnings service. create only wraps
 * the two providers. get resolves both and delegates to newInstance, which calls the model's
 * constructor, so every get yields a fresh model.
 */
package com.garvotia.driver.courier_rating;

import com.garvotia.driver.analytics.CourierRatingAnalyticsHelper;
import com.garvotia.services.domain.earnings.EarningsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CourierRatingModel_Factory implements Factory<CourierRatingModel> {
  /**
   * Provider of the analytics helper, resolved first on each get.
   */
  private final Provider<CourierRatingAnalyticsHelper> courierRatingAnalyticsHelperProvider;

  private final Provider<EarningsService> earningsServiceProvider;

  public CourierRatingModel_Factory(
      Provider<CourierRatingAnalyticsHelper> courierRatingAnalyticsHelperProvider,
      Provider<EarningsService> earningsServiceProvider) {
    this.courierRatingAnalyticsHelperProvider = courierRatingAnalyticsHelperProvider;
    this.earningsServiceProvider = earningsServiceProvider;
  }

  @Override
  public CourierRatingModel get() {
    // The analytics helper is resolved before the earnings service, matching the order of the
    // model constructor's parameters.
    return newInstance(courierRatingAnalyticsHelperProvider.get(), earningsServiceProvider.get());
  }

  public static CourierRatingModel_Factory create(
      Provider<CourierRatingAnalyticsHelper> courierRatingAnalyticsHelperProvider,
      Provider<EarningsService> earningsServiceProvider) {
    return new CourierRatingModel_Factory(courierRatingAnalyticsHelperProvider, earningsServiceProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand. It adds no checks before
   * calling the constructor.
   */
  public static CourierRatingModel newInstance(
      CourierRatingAnalyticsHelper courierRatingAnalyticsHelper, EarningsService earningsService) {
    return new CourierRatingModel(courierRatingAnalyticsHelper, earningsService);
  }
}
