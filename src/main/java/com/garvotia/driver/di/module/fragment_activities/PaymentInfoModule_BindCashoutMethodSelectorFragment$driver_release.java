package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.pay.version3.cashout.view.CashoutMethodSelectorFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class PaymentInfoModule_BindCashoutMethodSelectorFragment$driver_release {
  private PaymentInfoModule_BindCashoutMethodSelectorFragment$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CashoutMethodSelectorFragmentSubcomponent.Factory builder);

  public interface CashoutMethodSelectorFragmentSubcomponent extends AndroidInjector<CashoutMethodSelectorFragment> {
    @Override
    void inject(CashoutMethodSelectorFragment instance);

    interface Factory extends AndroidInjector.Factory<CashoutMethodSelectorFragment> {
      @Override
      AndroidInjector<CashoutMethodSelectorFragment> create(CashoutMethodSelectorFragment instance);
    }
  }
}
