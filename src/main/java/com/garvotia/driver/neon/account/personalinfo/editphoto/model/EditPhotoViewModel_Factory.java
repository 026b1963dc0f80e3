/*
 * Creates an EditPhotoViewModel in two steps. The driver cache goes in through the constructor,
 * and the driver properties are then written into a field with
 * EditPhotoViewModel_MembersInjector's static helper. get() runs both steps on each call, so every
 * view model it returns has both dependencies set.
 */
package com.garvotia.driver.neon.account.personalinfo.editphoto.model;

import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.model.DriverProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditPhotoViewModel_Factory implements Factory<EditPhotoViewModel> {
  private final Provider<DriverCache> driverCacheProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  public EditPhotoViewModel_Factory(Provider<DriverCache> driverCacheProvider,
      Provider<DriverProperties> driverPropertiesProvider) {
    this.driverCacheProvider = driverCacheProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
  }

  @Override
  public EditPhotoViewModel get() {
    EditPhotoViewModel instance = newInstance(driverCacheProvider.get());
    // This assignment happens after the constructor returns, so the constructor cannot rely on the
    // injected driver properties. Calling newInstance alone yields a view model without them.
    EditPhotoViewModel_MembersInjector.injectDriverProperties(instance, driverPropertiesProvider.get());
    return instance;
  }

  public static EditPhotoViewModel_Factory create(Provider<DriverCache> driverCacheProvider, Provider<DriverProperties> driverPropertiesProvider) {
    return new EditPhotoViewModel_Factory(driverCacheProvider, driverPropertiesProvider);
  }

  public static EditPhotoViewModel newInstance(DriverCache driverCache) {
    return new EditPhotoViewModel(driverCache);
  }
}
