package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindLogoutFragment {
  private AccountModule_BindLogoutFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LogoutFragmentSubcomponent.Factory builder);

  public interface LogoutFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
