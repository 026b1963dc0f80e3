/*
 * Sets the single GeofenceManager field of GeofenceLifecycleIntentService from a Dagger provider,
 * resolving the provider again on every injectMembers call; injectGeofenceManager assigns the
 * field directly and can be used on its own.
 */
package com.garvotia.driver.location;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceLifecycleIntentService_MembersInjector implements MembersInjector<GeofenceLifecycleIntentService> {
  private final Provider<GeofenceManager> geofenceManagerProvider;

  public GeofenceLifecycleIntentService_MembersInjector(
      Provider<GeofenceManager> geofenceManagerProvider) {
    this.geofenceManagerProvider = geofenceManagerProvider;
  }

  public static MembersInjector<GeofenceLifecycleIntentService> create(
      Provider<GeofenceManager> geofenceManagerProvider) {
    return new GeofenceLifecycleIntentService_MembersInjector(geofenceManagerProvider);
  }

  @Override
  public void injectMembers(GeofenceLifecycleIntentService instance) {
    injectGeofenceManager(instance, geofenceManagerProvider.get());
  }

  public static void injectGeofenceManager(GeofenceLifecycleIntentService instance,
      GeofenceManager geofenceManager) {
    // Direct assignment with no null check; the field must stay visible to this package.
    instance.geofenceManager = geofenceManager;
  }
}
