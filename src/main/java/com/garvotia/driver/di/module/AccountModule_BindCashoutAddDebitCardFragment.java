package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and any instances.
 */
public abstract class AccountModule_BindCashoutAddDebitCardFragment {
  private AccountModule_BindCashoutAddDebitCardFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CashoutAddDebitCardFragmentSubcomponent.Factory builder);

  public interface CashoutAddDebitCardFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
