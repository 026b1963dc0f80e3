package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindAppSettingsFragment {
  private AccountModule_BindAppSettingsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppSettingsFragmentSubcomponent.Factory builder);

  public interface AppSettingsFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
