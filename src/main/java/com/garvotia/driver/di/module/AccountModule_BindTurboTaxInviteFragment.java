package com.garvotia.driver.di.module;

import com.garvotia.driver.settings.turboTax.TurbotaxInviteFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindTurboTaxInviteFragment {
  private AccountModule_BindTurboTaxInviteFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TurbotaxInviteFragmentSubcomponent.Factory builder);

  public interface TurbotaxInviteFragmentSubcomponent extends AndroidInjector<TurbotaxInviteFragment> {
    @Override
    void inject(TurbotaxInviteFragment instance);

    interface Factory extends AndroidInjector.Factory<TurbotaxInviteFragment> {
      @Override
      AndroidInjector<TurbotaxInviteFragment> create(TurbotaxInviteFragment instance);
    }
  }
}
