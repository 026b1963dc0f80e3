/*
 * Dagger-Android binding for BiometricsModeSettingsFragment. The nested Factory creates one
 * subcomponent per fragment instance and is bound as that fragment type's AndroidInjector.Factory.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsFragment;
import dagger.android.AndroidInjector;

public abstract class AccountModule_BindBiometricsModeSettingsFragment {
  /**
   * Private constructor: the class is only read for its declarations and is never instantiated.
   */
  private AccountModule_BindBiometricsModeSettingsFragment() {}

  /**
   * Binds the Factory so that injector lookup for this fragment type resolves to it.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BiometricsModeSettingsFragmentSubcomponent.Factory builder);

  public interface BiometricsModeSettingsFragmentSubcomponent extends AndroidInjector<BiometricsModeSettingsFragment> {
    @Override
    void inject(BiometricsModeSettingsFragment instance);

    interface Factory extends AndroidInjector.Factory<BiometricsModeSettingsFragment> {
      @Override
      AndroidInjector<BiometricsModeSettingsFragment> create(BiometricsModeSettingsFragment instance);
    }
  }
}
