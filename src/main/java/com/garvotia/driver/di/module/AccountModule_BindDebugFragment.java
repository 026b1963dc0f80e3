/*
 * Dagger-Android binding for DebugFragment. Its Factory is bound as an AndroidInjector.Factory and
 * builds a subcomponent per fragment.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.debug.DebugFragment;
import dagger.android.AndroidInjector;

public abstract class AccountModule_BindDebugFragment {
  private AccountModule_BindDebugFragment() {}

  /**
   * Binds the Factory so that DebugFragment injection resolves to it.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DebugFragmentSubcomponent.Factory builder);

  public interface DebugFragmentSubcomponent extends AndroidInjector<DebugFragment> {
    @Override
    void inject(DebugFragment instance);

    interface Factory extends AndroidInjector.Factory<DebugFragment> {
      @Override
      AndroidInjector<DebugFragment> create(DebugFragment instance);
    }
  }
}
