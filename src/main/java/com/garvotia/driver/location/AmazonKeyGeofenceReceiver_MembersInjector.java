/*
 * Fills the amazonKeyGeofenceManager field of an AmazonKeyGeofenceReceiver that already exists,
 * taking the value from a stored provider. create builds the injector, and injectMembers performs
 * the single field assignment.
 */
package com.garvotia.driver.location;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AmazonKeyGeofenceReceiver_MembersInjector implements MembersInjector<AmazonKeyGeofenceReceiver> {
  private final Provider<AmazonKeyGeofenceManager> amazonKeyGeofenceManagerProvider;

  public AmazonKeyGeofenceReceiver_MembersInjector(
      Provider<AmazonKeyGeofenceManager> amazonKeyGeofenceManagerProvider) {
    this.amazonKeyGeofenceManagerProvider = amazonKeyGeofenceManagerProvider;
  }

  public static MembersInjector<AmazonKeyGeofenceReceiver> create(
      Provider<AmazonKeyGeofenceManager> amazonKeyGeofenceManagerProvider) {
    return new AmazonKeyGeofenceReceiver_MembersInjector(amazonKeyGeofenceManagerProvider);
  }

  @Override
  public void injectMembers(AmazonKeyGeofenceReceiver instance) {
    injectAmazonKeyGeofenceManager(instance, amazonKeyGeofenceManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field has to stay visible within this package. Any value
   * already in the field is overwritten.
   */
  public static void injectAmazonKeyGeofenceManager(AmazonKeyGeofenceReceiver instance,
      AmazonKeyGeofenceManager amazonKeyGeofenceManager) {
    instance.amazonKeyGeofenceManager = amazonKeyGeofenceManager;
  }
}
