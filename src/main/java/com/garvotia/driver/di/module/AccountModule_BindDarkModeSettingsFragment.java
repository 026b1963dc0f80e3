/*
 * Dagger-Android binding for DarkModeSettingsFragment. Each fragment instance gets a subcomponent
 * built by the Factory, which is bound as that type's AndroidInjector.Factory.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.darkMode.DarkModeSettingsFragment;
import dagger.android.AndroidInjector;

public abstract class AccountModule_BindDarkModeSettingsFragment {
  private AccountModule_BindDarkModeSettingsFragment() {}

  /**
   * Binds the Factory so that an injector lookup for DarkModeSettingsFragment resolves to it.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DarkModeSettingsFragmentSubcomponent.Factory builder);

  public interface DarkModeSettingsFragmentSubcomponent extends AndroidInjector<DarkModeSettingsFragment> {
    @Override
    void inject(DarkModeSettingsFragment instance);

    /**
     * create takes the fragment instance that the subcomponent will inject.
     */
    interface Factory extends AndroidInjector.Factory<DarkModeSettingsFragment> {
      @Override
      AndroidInjector<DarkModeSettingsFragment> create(DarkModeSettingsFragment instance);
    }
  }
}
