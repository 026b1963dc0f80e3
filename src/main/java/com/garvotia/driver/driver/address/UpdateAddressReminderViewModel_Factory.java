/*
 * Supplies UpdateAddressReminderViewModel objects that depend on a DriverService. get resolves the
 * service from the provider on every call, and newInstance builds the view model from it.
 */
package com.garvotia.driver.driver.address;

import com.garvotia.services.domain.driver.DriverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateAddressReminderViewModel_Factory
    implements Factory<UpdateAddressReminderViewModel> {
  private final Provider<DriverService> driverServiceProvider;

  public UpdateAddressReminderViewModel_Factory(Provider<DriverService> driverServiceProvider) {
    this.driverServiceProvider = driverServiceProvider;
  }

  @Override
  public UpdateAddressReminderViewModel get() {
    // A new view model is built on each get, even if the provider returns the same service each
    // time.
    return newInstance(driverServiceProvider.get());
  }

  public static UpdateAddressReminderViewModel_Factory create(
      Provider<DriverService> driverServiceProvider) {
    return new UpdateAddressReminderViewModel_Factory(driverServiceProvider);
  }

  public static UpdateAddressReminderViewModel newInstance(DriverService driverService) {
    return new UpdateAddressReminderViewModel(driverService);
  }
}
