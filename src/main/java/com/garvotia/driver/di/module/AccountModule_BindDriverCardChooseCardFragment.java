package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and any instances.
 */
public abstract class AccountModule_BindDriverCardChooseCardFragment {
  private AccountModule_BindDriverCardChooseCardFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DriverCardChooseCardFragmentSubcomponent.Factory builder);

  public interface DriverCardChooseCardFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
