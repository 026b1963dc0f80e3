/*
 * Declares the subcomponent and factory that build an AndroidInjector for LocationService.
 * bindAndroidInjectorFactory exposes that factory under the raw AndroidInjector.Factory type.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.location.LocationService;
import dagger.android.AndroidInjector;

public abstract class ServicesModule_BindLocationService {
  /**
   * The private constructor prevents instantiation.
   */
  private ServicesModule_BindLocationService() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      LocationServiceSubcomponent.Factory builder);

  public interface LocationServiceSubcomponent extends AndroidInjector<LocationService> {
    @Override
    void inject(LocationService instance);

    public interface Factory extends AndroidInjector.Factory<LocationService> {
      @Override
      AndroidInjector<LocationService> create(LocationService instance);
    }
  }
}
