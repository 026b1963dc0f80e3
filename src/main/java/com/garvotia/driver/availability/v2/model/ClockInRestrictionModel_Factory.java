/*
 * Builds ClockInRestrictionModel objects for Dagger's Factory interface from three providers: a
 * course service, an availability analytics helper and a coroutine dispatcher. get() resolves all
 * three on every call and passes them to the static newInstance, which calls the model's
 * constructor.
 */
package com.garvotia.driver.availability.v2.model;

import com.garvotia.driver.analytics.AvailabilityAnalyticsHelper;
import com.garvotia.services.domain.course.ICourseService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ClockInRestrictionModel_Factory implements Factory<ClockInRestrictionModel> {
  private final Provider<ICourseService> courseServiceProvider;

  private final Provider<AvailabilityAnalyticsHelper> availabilityAnalyticsHelperProvider;

  /**
   * Whatever CoroutineDispatcher this provider returns is passed through unchanged; nothing here
   * checks which kind of dispatcher it is.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ClockInRestrictionModel_Factory(Provider<ICourseService> courseServiceProvider,
      Provider<AvailabilityAnalyticsHelper> availabilityAnalyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.courseServiceProvider = courseServiceProvider;
    this.availabilityAnalyticsHelperProvider = availabilityAnalyticsHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ClockInRestrictionModel get() {
    // The providers are queried left to right (course service, analytics helper, dispatcher) on
    // each call, and every call constructs a new ClockInRestrictionModel. If any provider throws,
    // no model is created.
    return newInstance(courseServiceProvider.get(), availabilityAnalyticsHelperProvider.get(), ioDispatcherProvider.get());
  }

  public static ClockInRestrictionModel_Factory create(Provider<ICourseService> courseServiceProvider,
      Provider<AvailabilityAnalyticsHelper> availabilityAnalyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ClockInRestrictionModel_Factory(courseServiceProvider, availabilityAnalyticsHelperProvider, ioDispatcherProvider);
  }

  public static ClockInRestrictionModel newInstance(ICourseService courseService,
      AvailabilityAnalyticsHelper availabilityAnalyticsHelper, CoroutineDispatcher ioDispatcher) {
    return new ClockInRestrictionModel(courseService, availabilityAnalyticsHelper, ioDispatcher);
  }
}
