package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and any instances.
 */
public abstract class AccountModule_BindCashoutOptionsFragment {
  private AccountModule_BindCashoutOptionsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CashoutOptionsFragmentSubcomponent.Factory builder);

  public interface CashoutOptionsFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
