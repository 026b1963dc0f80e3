/*
 * Builds GasBuddyModel instances for Dagger from two providers, a JWT service and driver
 * properties, by passing their values to the model's constructor.
 */
package com.garvotia.driver.settings.gasBuddy;

import com.garvotia.driver.model.DriverProperties;
import com.garvotia.services.domain.jwt.IJwtService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GasBuddyModel_Factory implements Factory<GasBuddyModel> {
  private final Provider<IJwtService> jwtServiceProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  public GasBuddyModel_Factory(Provider<IJwtService> jwtServiceProvider,
      Provider<DriverProperties> driverPropertiesProvider) {
    this.jwtServiceProvider = jwtServiceProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
  }

  @Override
  public GasBuddyModel get() {
    // Each get() asks both providers again, so whether the model receives shared or fresh
    // dependencies depends on how those bindings are scoped. The argument order matches the
    // GasBuddyModel constructor.
    return newInstance(jwtServiceProvider.get(), driverPropertiesProvider.get());
  }

  public static GasBuddyModel_Factory create(Provider<IJwtService> jwtServiceProvider,
      Provider<DriverProperties> driverPropertiesProvider) {
    return new GasBuddyModel_Factory(jwtServiceProvider, driverPropertiesProvider);
  }

  public static GasBuddyModel newInstance(IJwtService jwtService, DriverProperties driverProperties) {
    return new GasBuddyModel(jwtService, driverProperties);
  }
}
