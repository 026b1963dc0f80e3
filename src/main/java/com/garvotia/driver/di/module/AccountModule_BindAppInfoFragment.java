/*
 * Dagger-Android binding for AppInfoFragment. Its Factory is bound as an AndroidInjector.Factory,
 * so each fragment instance gets its own subcomponent.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.appinfo.view.AppInfoFragment;
import dagger.android.AndroidInjector;

public abstract class AccountModule_BindAppInfoFragment {
  private AccountModule_BindAppInfoFragment() {}

  /**
   * Makes the lookup for AppInfoFragment return this subcomponent's Factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppInfoFragmentSubcomponent.Factory builder);

  public interface AppInfoFragmentSubcomponent extends AndroidInjector<AppInfoFragment> {
    @Override
    void inject(AppInfoFragment instance);

    interface Factory extends AndroidInjector.Factory<AppInfoFragment> {
      @Override
      AndroidInjector<AppInfoFragment> create(AppInfoFragment instance);
    }
  }
}
