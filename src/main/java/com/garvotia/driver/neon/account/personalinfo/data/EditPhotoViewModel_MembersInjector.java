/*
 * Sets the DriverProperties field of an existing EditPhotoViewModel in one of two ways:
 * injectMembers reads the stored provider, while the static injectDriverProperties takes the value
 * directly and is the one EditPhotoViewModel_Factory calls.
 */
package com.garvotia.driver.neon.account.personalinfo.data;

import com.garvotia.driver.model.DriverProperties;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPhotoViewModel_MembersInjector implements MembersInjector<EditPhotoViewModel> {
  public final Provider<DriverProperties> driverPropertiesProvider;

  public EditPhotoViewModel_MembersInjector(Provider<DriverProperties> driverPropertiesProvider) {
    this.driverPropertiesProvider = driverPropertiesProvider;
  }

  public static MembersInjector<EditPhotoViewModel> create(
      Provider<DriverProperties> driverPropertiesProvider) {
    return new EditPhotoViewModel_MembersInjector(driverPropertiesProvider);
  }

  @Override
  public void injectMembers(EditPhotoViewModel instance) {
    injectDriverProperties(instance, driverPropertiesProvider.get());
  }

  /**
   * Plain field assignment with no checks: a null view model throws NullPointerException, and a
   * null value is stored as is.
   */
  public static void injectDriverProperties(EditPhotoViewModel instance,
      DriverProperties driverProperties) {
    instance.driverProperties = driverProperties;
  }
}
