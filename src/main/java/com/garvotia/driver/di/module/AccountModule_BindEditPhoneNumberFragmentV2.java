package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindEditPhoneNumberFragmentV2 {
  private AccountModule_BindEditPhoneNumberFragmentV2() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditPhoneNumberFragmentV2Subcomponent.Factory builder);

  public interface EditPhoneNumberFragmentV2Subcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
