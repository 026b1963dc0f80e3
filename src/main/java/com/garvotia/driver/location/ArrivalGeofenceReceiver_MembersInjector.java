/*
 * Sets the arrivalGeofenceManager field on an ArrivalGeofenceReceiver that already exists, using a
 * stored provider. create builds the injector, and injectMembers passes the work to the static
 * setter. That setter can also be called directly with a manager already in hand.
 */
package com.garvotia.driver.location;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ArrivalGeofenceReceiver_MembersInjector implements MembersInjector<ArrivalGeofenceReceiver> {
  private final Provider<ArrivalGeofenceManager> arrivalGeofenceManagerProvider;

  public ArrivalGeofenceReceiver_MembersInjector(
      Provider<ArrivalGeofenceManager> arrivalGeofenceManagerProvider) {
    this.arrivalGeofenceManagerProvider = arrivalGeofenceManagerProvider;
  }

  public static MembersInjector<ArrivalGeofenceReceiver> create(
      Provider<ArrivalGeofenceManager> arrivalGeofenceManagerProvider) {
    return new ArrivalGeofenceReceiver_MembersInjector(arrivalGeofenceManagerProvider);
  }

  /**
   * Reads the provider once per call, so injecting two receivers means two reads of the provider.
   */
  @Override
  public void injectMembers(ArrivalGeofenceReceiver instance) {
    injectArrivalGeofenceManager(instance, arrivalGeofenceManagerProvider.get());
  }

  public static void injectArrivalGeofenceManager(ArrivalGeofenceReceiver instance,
      ArrivalGeofenceManager arrivalGeofenceManager) {
    instance.arrivalGeofenceManager = arrivalGeofenceManager;
  }
}
