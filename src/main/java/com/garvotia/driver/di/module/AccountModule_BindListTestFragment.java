package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindListTestFragment {
  private AccountModule_BindListTestFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ListTestFragmentSubcomponent.Factory builder);

  public interface ListTestFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
