/*
 * Creates DriverCardShippingStatusViewModel instances for Dagger from a single
 * DriverCardController provider. get() resolves the controller on every call and hands it to
 * newInstance, which calls the constructor.
 */
package com.garvotia.driver.settings.drivercard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverCardShippingStatusViewModel_Factory implements Factory<DriverCardShippingStatusViewModel> {
  public final Provider<DriverCardController> driverCardControllerProvider;

  public DriverCardShippingStatusViewModel_Factory(
      Provider<DriverCardController> driverCardControllerProvider) {
    this.driverCardControllerProvider = driverCardControllerProvider;
  }

  @Override
  public DriverCardShippingStatusViewModel get() {
    return newInstance(driverCardControllerProvider.get());
  }

  /**
   * Each call wraps the given provider in a new factory. No shared instance is kept, unlike the
   * zero-argument factory pattern.
   */
  public static DriverCardShippingStatusViewModel_Factory create(
      Provider<DriverCardController> driverCardControllerProvider) {
    return new DriverCardShippingStatusViewModel_Factory(driverCardControllerProvider);
  }

  public static DriverCardShippingStatusViewModel newInstance(
      DriverCardController driverCardController) {
    return new DriverCardShippingStatusViewModel(driverCardController);
  }
}
