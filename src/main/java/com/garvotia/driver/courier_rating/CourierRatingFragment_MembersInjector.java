/*
 * Fills the courierRatingModel field of a CourierRatingFragment that already exists, a value that
 * cannot be supplied through the fragment's constructor. injectMembers resolves the model from the
 * held provider on each call. It then hands the model to the static injectCourierRatingModel,
 * which does the plain field write.
 */
package com.garvotia.driver.courier_rating;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CourierRatingFragment_MembersInjector implements MembersInjector<CourierRatingFragment> {
  private final Provider<CourierRatingModel> courierRatingModelProvider;

  public CourierRatingFragment_MembersInjector(
      Provider<CourierRatingModel> courierRatingModelProvider) {
    this.courierRatingModelProvider = courierRatingModelProvider;
  }

  public static MembersInjector<CourierRatingFragment> create(
      Provider<CourierRatingModel> courierRatingModelProvider) {
    return new CourierRatingFragment_MembersInjector(courierRatingModelProvider);
  }

  @Override
  public void injectMembers(CourierRatingFragment instance) {
    // A model is fetched per call, so injecting the same fragment twice replaces the field with
    // whatever the provider returns the second time.
    injectCourierRatingModel(instance, courierRatingModelProvider.get());
  }

  public static void injectCourierRatingModel(CourierRatingFragment instance,
      CourierRatingModel courierRatingModel) {
    // Direct field write: the field must stay reachable from this package for the assignment to
    // compile.
    instance.courierRatingModel = courierRatingModel;
  }
}
