package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindDriverCardShippingStatusFragmentV2 {
  private AccountModule_BindDriverCardShippingStatusFragmentV2() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShippingStatusFragmentSubcomponent.Factory builder);

  public interface ShippingStatusFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
