/*
 * Dagger-Android binding for AppSettingsFragment. Each fragment instance is injected by its own
 * subcomponent, built by the Factory that this class binds as an AndroidInjector.Factory.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.appsettings.view.AppSettingsFragment;
import dagger.android.AndroidInjector;

public abstract class AccountModule_BindAppSettingsFragment {
  private AccountModule_BindAppSettingsFragment() {}

  /**
   * Binds the Factory so that an AppSettingsFragment lookup finds it.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppSettingsFragmentSubcomponent.Factory builder);

  public interface AppSettingsFragmentSubcomponent extends AndroidInjector<AppSettingsFragment> {
    @Override
    void inject(AppSettingsFragment instance);

    interface Factory extends AndroidInjector.Factory<AppSettingsFragment> {
      @Override
      AndroidInjector<AppSettingsFragment> create(AppSettingsFragment instance);
    }
  }
}
