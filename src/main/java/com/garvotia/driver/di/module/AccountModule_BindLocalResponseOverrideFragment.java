package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.debug.localResponseOverride.LocalResponseOverrideFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindLocalResponseOverrideFragment {
  private AccountModule_BindLocalResponseOverrideFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocalResponseOverrideFragmentSubcomponent.Factory builder);

  public interface LocalResponseOverrideFragmentSubcomponent extends AndroidInjector<LocalResponseOverrideFragment> {
    @Override
    void inject(LocalResponseOverrideFragment instance);

    interface Factory extends AndroidInjector.Factory<LocalResponseOverrideFragment> {
      @Override
      AndroidInjector<LocalResponseOverrideFragment> create(LocalResponseOverrideFragment instance);
    }
  }
}
