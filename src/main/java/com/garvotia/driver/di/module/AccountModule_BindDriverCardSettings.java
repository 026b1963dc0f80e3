package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and any instances.
 */
public abstract class AccountModule_BindDriverCardSettings {
  private AccountModule_BindDriverCardSettings() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DriverCardSettingsFragmentSubcomponent.Factory builder);

  public interface DriverCardSettingsFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
