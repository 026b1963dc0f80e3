package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindRegionConfigFragment {
  private AccountModule_BindRegionConfigFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegionConfigFragmentSubcomponent.Factory builder);

  public interface RegionConfigFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
