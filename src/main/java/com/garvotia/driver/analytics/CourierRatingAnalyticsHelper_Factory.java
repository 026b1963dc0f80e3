/*
 * Supplies CourierRatingAnalyticsHelper to Dagger from a CourierRatingAnalyticsEventFactory
 * provider and an AnalyticsHelper provider. get resolves both, and newInstance calls the helper's
 * constructor.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.courierRating.CourierRatingAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CourierRatingAnalyticsHelper_Factory implements Factory<CourierRatingAnalyticsHelper> {
  /**
   * Unlike most helpers in this package, the event factory comes first and AnalyticsHelper second
   * here, in the fields, the parameters and the constructor call alike; keep that order when
   * editing.
   */
  private final Provider<CourierRatingAnalyticsEventFactory> eventFactoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public CourierRatingAnalyticsHelper_Factory(
      Provider<CourierRatingAnalyticsEventFactory> eventFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.eventFactoryProvider = eventFactoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Every call builds a new helper from fresh provider lookups, in the order event factory, then
   * AnalyticsHelper.
   */
  @Override
  public CourierRatingAnalyticsHelper get() {
    return newInstance(eventFactoryProvider.get(), analyticsHelperProvider.get());
  }

  public static CourierRatingAnalyticsHelper_Factory create(
      Provider<CourierRatingAnalyticsEventFactory> eventFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new CourierRatingAnalyticsHelper_Factory(eventFactoryProvider, analyticsHelperProvider);
  }

  public static CourierRatingAnalyticsHelper newInstance(
      CourierRatingAnalyticsEventFactory eventFactory, AnalyticsHelper analyticsHelper) {
    return new CourierRatingAnalyticsHelper(eventFactory, analyticsHelper);
  }
}
