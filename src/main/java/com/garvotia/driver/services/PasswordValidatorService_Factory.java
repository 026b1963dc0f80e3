/*
 * Builds PasswordValidatorService objects from a DriverProperties and a GarvotiaAuthenticator,
 * each taken from its own Provider. The create method stores both providers in a new factory. Each
 * get fetches one value from each provider and hands them to newInstance, which passes them on to
 * the service constructor.
 */
package com.garvotia.driver.services;

import com.garvotia.android.platform.api.GarvotiaAuthenticator;
import com.garvotia.driver.model.DriverProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PasswordValidatorService_Factory implements Factory<PasswordValidatorService> {
  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<GarvotiaAuthenticator> authenticatorProvider;

  public PasswordValidatorService_Factory(Provider<DriverProperties> driverPropertiesProvider,
      Provider<GarvotiaAuthenticator> authenticatorProvider) {
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public PasswordValidatorService get() {
    // Reads driverPropertiesProvider before authenticatorProvider, matching the constructor's
    // parameter order; swapping the two reads would not compile because their types differ.
    return newInstance(driverPropertiesProvider.get(), authenticatorProvider.get());
  }

  public static PasswordValidatorService_Factory create(
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<GarvotiaAuthenticator> authenticatorProvider) {
    return new PasswordValidatorService_Factory(driverPropertiesProvider, authenticatorProvider);
  }

  /**
   * Static form for callers that already have both dependencies and need no providers.
   */
  public static PasswordValidatorService newInstance(DriverProperties driverProperties,
      GarvotiaAuthenticator authenticator) {
    return new PasswordValidatorService(driverProperties, authenticator);
  }
}
