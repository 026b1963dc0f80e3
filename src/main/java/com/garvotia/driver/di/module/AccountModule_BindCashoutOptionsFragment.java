/*
 * Dagger-Android binding for CashoutOptionsFragment. Its Factory builds one subcomponent per
 * fragment and is bound as that type's AndroidInjector.Factory.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.cashout.views.CashoutOptionsFragment;
import dagger.android.AndroidInjector;

public abstract class AccountModule_BindCashoutOptionsFragment {
  private AccountModule_BindCashoutOptionsFragment() {}

  /**
   * Binds the Factory so that injecting a CashoutOptionsFragment resolves to it.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CashoutOptionsFragmentSubcomponent.Factory builder);

  public interface CashoutOptionsFragmentSubcomponent extends AndroidInjector<CashoutOptionsFragment> {
    @Override
    void inject(CashoutOptionsFragment instance);

    /**
     * create is passed the fragment that the new subcomponent injects.
     */
    interface Factory extends AndroidInjector.Factory<CashoutOptionsFragment> {
      @Override
      AndroidInjector<CashoutOptionsFragment> create(CashoutOptionsFragment instance);
    }
  }
}
