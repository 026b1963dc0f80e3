/*
 * Builds LocationNagModel objects for Dagger. On each get call it takes a LocationServiceAssistant
 * from the stored provider and passes it to the model constructor through newInstance.
 */
package com.garvotia.driver.neon.common.locationnag.model;

import com.garvotia.driver.location.utils.LocationServiceAssistant;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationNagModel_Factory implements Factory<LocationNagModel> {
  private final Provider<LocationServiceAssistant> locationServiceAssistantProvider;

  public LocationNagModel_Factory(
      Provider<LocationServiceAssistant> locationServiceAssistantProvider) {
    this.locationServiceAssistantProvider = locationServiceAssistantProvider;
  }

  @Override
  public LocationNagModel get() {
    // The assistant is looked up again on every call and a new model is built each time. Models
    // share an assistant only if the provider returns the same object.
    return newInstance(locationServiceAssistantProvider.get());
  }

  public static LocationNagModel_Factory create(
      Provider<LocationServiceAssistant> locationServiceAssistantProvider) {
    return new LocationNagModel_Factory(locationServiceAssistantProvider);
  }

  /**
   * Direct construction path for callers that already hold a LocationServiceAssistant. The
   * argument is passed on unchanged.
   */
  public static LocationNagModel newInstance(LocationServiceAssistant locationServiceAssistant) {
    return new LocationNagModel(locationServiceAssistant);
  }
}
