/*
 * Builds DriverCardChooseCardModel objects for Dagger from a DriverService provider. The provider
 * is only stored when the factory is made, and it is asked for a service each time get runs. Each
 * get call therefore returns a new model around whatever service the provider supplies.
 */
package com.garvotia.driver.neon.account.driverCard.chooseCard.model;

import com.garvotia.services.domain.driver.DriverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DriverCardChooseCardModel_Factory implements Factory<DriverCardChooseCardModel> {
  private final Provider<DriverService> driverServiceProvider;

  public DriverCardChooseCardModel_Factory(Provider<DriverService> driverServiceProvider) {
    this.driverServiceProvider = driverServiceProvider;
  }

  @Override
  public DriverCardChooseCardModel get() {
    return newInstance(driverServiceProvider.get());
  }

  public static DriverCardChooseCardModel_Factory create(
      Provider<DriverService> driverServiceProvider) {
    return new DriverCardChooseCardModel_Factory(driverServiceProvider);
  }

  /**
   * Lets a caller that already holds a DriverService build the model directly, without a provider.
   */
  public static DriverCardChooseCardModel newInstance(DriverService driverService) {
    return new DriverCardChooseCardModel(driverService);
  }
}
