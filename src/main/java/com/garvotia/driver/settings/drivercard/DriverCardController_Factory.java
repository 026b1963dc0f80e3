/*
 * Creates DriverCardController instances from a request controller, driver-card preferences and a
 * DriverCardService. get resolves the three providers each time and passes them to newInstance,
 * which calls the controller constructor. create is the static way to build this factory from
 * providers.
 */
package com.garvotia.driver.settings.drivercard;

import com.garvotia.driver.network.RequestController;
import com.garvotia.services.domain.DriverCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverCardController_Factory implements Factory<DriverCardController> {
  public final Provider<RequestController> requestControllerProvider;

  public final Provider<DriverCardSharedPreferences> driverCardSharedPreferencesProvider;

  public final Provider<DriverCardService> driverCardServiceProvider;

  public DriverCardController_Factory(Provider<RequestController> requestControllerProvider,
      Provider<DriverCardSharedPreferences> driverCardSharedPreferencesProvider,
      Provider<DriverCardService> driverCardServiceProvider) {
    // Nothing is resolved at construction, so building the factory does not touch the preferences
    // or the service.
    this.requestControllerProvider = requestControllerProvider;
    this.driverCardSharedPreferencesProvider = driverCardSharedPreferencesProvider;
    this.driverCardServiceProvider = driverCardServiceProvider;
  }

  @Override
  public DriverCardController get() {
    // A new controller is constructed on every call, so any sharing of one controller between the
    // view models that depend on it cannot come from this method.
    return newInstance(requestControllerProvider.get(), driverCardSharedPreferencesProvider.get(), driverCardServiceProvider.get());
  }

  public static DriverCardController_Factory create(
      Provider<RequestController> requestControllerProvider,
      Provider<DriverCardSharedPreferences> driverCardSharedPreferencesProvider,
      Provider<DriverCardService> driverCardServiceProvider) {
    return new DriverCardController_Factory(requestControllerProvider, driverCardSharedPreferencesProvider, driverCardServiceProvider);
  }

  public static DriverCardController newInstance(RequestController requestController,
      DriverCardSharedPreferences driverCardSharedPreferences,
      DriverCardService driverCardService) {
    return new DriverCardController(requestController, driverCardSharedPreferences, driverCardService);
  }
}
