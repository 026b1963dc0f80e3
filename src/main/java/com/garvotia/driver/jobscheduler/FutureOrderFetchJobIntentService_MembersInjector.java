/*
 * Fills the injectable field of a FutureOrderFetchJobIntentService after the service object
 * exists, rather than through its constructor. injectMembers takes one TripRequestController from
 * the provider and writes it into the instance's tripRequestController field through the static
 * helper. That helper can also be called directly with a ready value.
 */
package com.garvotia.driver.jobscheduler;

import com.garvotia.driver.tasks.network.TripRequestController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FutureOrderFetchJobIntentService_MembersInjector
    implements MembersInjector<FutureOrderFetchJobIntentService> {
  public final Provider<TripRequestController> tripRequestControllerProvider;

  public FutureOrderFetchJobIntentService_MembersInjector(
      Provider<TripRequestController> tripRequestControllerProvider) {
    this.tripRequestControllerProvider = tripRequestControllerProvider;
  }

  public static MembersInjector<FutureOrderFetchJobIntentService> create(
      Provider<TripRequestController> tripRequestControllerProvider) {
    return new FutureOrderFetchJobIntentService_MembersInjector(tripRequestControllerProvider);
  }

  @Override
  public void injectMembers(FutureOrderFetchJobIntentService instance) {
    // Each call queries the provider again, so injecting the same instance twice may replace its
    // controller if the provider is unscoped.
    injectTripRequestController(instance, tripRequestControllerProvider.get());
  }

  public static void injectTripRequestController(FutureOrderFetchJobIntentService instance,
      TripRequestController tripRequestController) {
    instance.tripRequestController = tripRequestController;
  }
}
