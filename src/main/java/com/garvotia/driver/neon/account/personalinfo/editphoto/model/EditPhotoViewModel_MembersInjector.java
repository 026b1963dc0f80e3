/*
 * Sets the only field-injected dependency of an existing EditPhotoViewModel, its driver
 * properties, from a provider; the constructor-injected driver cache is left to the view model's
 * factory. EditPhotoViewModel_Factory shares the static injectDriverProperties and calls it right
 * after construction.
 */
package com.garvotia.driver.neon.account.personalinfo.editphoto.model;

import com.garvotia.driver.model.DriverProperties;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditPhotoViewModel_MembersInjector implements MembersInjector<EditPhotoViewModel> {
  private final Provider<DriverProperties> driverPropertiesProvider;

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

  public static void injectDriverProperties(EditPhotoViewModel instance,
      DriverProperties driverProperties) {
    // This is a direct field write, so the field must be visible within the package.
    instance.driverProperties = driverProperties;
  }
}
