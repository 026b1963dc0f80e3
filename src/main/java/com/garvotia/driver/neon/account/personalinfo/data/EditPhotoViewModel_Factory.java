/*
 * Builds EditPhotoViewModel objects: get() constructs one with the no-argument constructor, then
 * sets its DriverProperties field through EditPhotoViewModel_MembersInjector, reading the provider
 * once per call.
 */
package com.garvotia.driver.neon.account.personalinfo.data;

import com.garvotia.driver.model.DriverProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPhotoViewModel_Factory implements Factory<EditPhotoViewModel> {
  public final Provider<DriverProperties> driverPropertiesProvider;

  public EditPhotoViewModel_Factory(Provider<DriverProperties> driverPropertiesProvider) {
    this.driverPropertiesProvider = driverPropertiesProvider;
  }

  @Override
  public EditPhotoViewModel get() {
    // Construction comes first and injection after, because DriverProperties goes into a field
    // rather than a constructor argument; each get() returns a new view model.
    EditPhotoViewModel instance = newInstance();
    EditPhotoViewModel_MembersInjector.injectDriverProperties(instance, driverPropertiesProvider.get());
    return instance;
  }

  public static EditPhotoViewModel_Factory create(
      Provider<DriverProperties> driverPropertiesProvider) {
    return new EditPhotoViewModel_Factory(driverPropertiesProvider);
  }

  public static EditPhotoViewModel newInstance() {
    return new EditPhotoViewModel();
  }
}
