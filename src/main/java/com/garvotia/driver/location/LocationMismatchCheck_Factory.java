/*
 * Factory for LocationMismatchCheck, whose only dependency is DriverProperties. create wraps a
 * provider into a reusable factory. Each get() reads that provider anew and passes the result to
 * newInstance, which just runs the constructor.
 */
package com.garvotia.driver.location;

import com.garvotia.driver.model.DriverProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationMismatchCheck_Factory implements Factory<LocationMismatchCheck> {
  public final Provider<DriverProperties> driverPropertiesProvider;

  public LocationMismatchCheck_Factory(Provider<DriverProperties> driverPropertiesProvider) {
    this.driverPropertiesProvider = driverPropertiesProvider;
  }

  @Override
  public LocationMismatchCheck get() {
    return newInstance(driverPropertiesProvider.get());
  }

  public static LocationMismatchCheck_Factory create(
      Provider<DriverProperties> driverPropertiesProvider) {
    return new LocationMismatchCheck_Factory(driverPropertiesProvider);
  }

  public static LocationMismatchCheck newInstance(DriverProperties driverProperties) {
    return new LocationMismatchCheck(driverProperties);
  }
}
