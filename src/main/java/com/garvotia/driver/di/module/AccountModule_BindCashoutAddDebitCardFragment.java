/*
 * Dagger-Android binding for CashoutAddDebitCardFragment. The Factory builds a subcomponent for
 * each fragment instance and is bound as that type's AndroidInjector.Factory.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.cashout.views.CashoutAddDebitCardFragment;
import dagger.android.AndroidInjector;

public abstract class AccountModule_BindCashoutAddDebitCardFragment {
  private AccountModule_BindCashoutAddDebitCardFragment() {}

  /**
   * Binds the Factory so that injection of CashoutAddDebitCardFragment resolves through it.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CashoutAddDebitCardFragmentSubcomponent.Factory builder);

  public interface CashoutAddDebitCardFragmentSubcomponent extends AndroidInjector<CashoutAddDebitCardFragment> {
    @Override
    void inject(CashoutAddDebitCardFragment instance);

    /**
     * create takes the fragment that the new subcomponent will inject.
     */
    interface Factory extends AndroidInjector.Factory<CashoutAddDebitCardFragment> {
      @Override
      AndroidInjector<CashoutAddDebitCardFragment> create(CashoutAddDebitCardFragment instance);
    }
  }
}
