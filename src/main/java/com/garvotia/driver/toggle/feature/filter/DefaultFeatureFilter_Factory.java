/*
 * Supplies DefaultFeatureFilter objects for Dagger, each built from the DriverProperties that the
 * provider returns when get is called. create wires the provider, and newInstance performs the
 * plain construction.
 */
package com.garvotia.driver.toggle.feature.filter;

import com.garvotia.driver.model.DriverProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFeatureFilter_Factory implements Factory<DefaultFeatureFilter> {
  private final Provider<DriverProperties> driverPropertiesProvider;

  public DefaultFeatureFilter_Factory(Provider<DriverProperties> driverPropertiesProvider) {
    this.driverPropertiesProvider = driverPropertiesProvider;
  }

  @Override
  public DefaultFeatureFilter get() {
    // A new filter is built on each call; whether DriverProperties is shared between filters is
    // decided by the provider.
    return newInstance(driverPropertiesProvider.get());
  }

  public static DefaultFeatureFilter_Factory create(
      Provider<DriverProperties> driverPropertiesProvider) {
    return new DefaultFeatureFilter_Factory(driverPropertiesProvider);
  }

  public static DefaultFeatureFilter newInstance(DriverProperties driverProperties) {
    return new DefaultFeatureFilter(driverProperties);
  }
}
