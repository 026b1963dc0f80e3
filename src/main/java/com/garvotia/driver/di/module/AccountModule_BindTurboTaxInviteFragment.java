package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindTurboTaxInviteFragment {
  private AccountModule_BindTurboTaxInviteFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TurbotaxInviteFragmentSubcomponent.Factory builder);

  public interface TurbotaxInviteFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
