package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindDriverCardVerifyAddressFragmentV2 {
  private AccountModule_BindDriverCardVerifyAddressFragmentV2() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerifyAddressFragmentSubcomponent.Factory builder);

  public interface VerifyAddressFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
