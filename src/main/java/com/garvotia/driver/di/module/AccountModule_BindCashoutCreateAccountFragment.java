/*
 * Dagger-Android binding for CashoutCreateAccountFragment. A per-instance subcomponent is built by
 * the nested Factory, which this class binds as that fragment's AndroidInjector.Factory.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.cashout.views.CashoutCreateAccountFragment;
import dagger.android.AndroidInjector;

public abstract class AccountModule_BindCashoutCreateAccountFragment {
  /**
   * Private constructor: the class only carries declarations and is never instantiated.
   */
  private AccountModule_BindCashoutCreateAccountFragment() {}

  /**
   * Binds the Factory so that a lookup for CashoutCreateAccountFragment returns it.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CashoutCreateAccountFragmentSubcomponent.Factory builder);

  public interface CashoutCreateAccountFragmentSubcomponent extends AndroidInjector<CashoutCreateAccountFragment> {
    @Override
    void inject(CashoutCreateAccountFragment instance);

    interface Factory extends AndroidInjector.Factory<CashoutCreateAccountFragment> {
      @Override
      AndroidInjector<CashoutCreateAccountFragment> create(CashoutCreateAccountFragment instance);
    }
  }
}
