package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and any instances.
 */
public abstract class AccountModule_BindBiometricsModeSettingsFragment {
  private AccountModule_BindBiometricsModeSettingsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BiometricsModeSettingsFragmentSubcomponent.Factory builder);

  public interface BiometricsModeSettingsFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
