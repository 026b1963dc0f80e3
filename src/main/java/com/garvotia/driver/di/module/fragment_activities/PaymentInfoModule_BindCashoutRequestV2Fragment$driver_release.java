package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.pay.version3.cashout.view.CashoutRequestV2Fragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class PaymentInfoModule_BindCashoutRequestV2Fragment$driver_release {
  private PaymentInfoModule_BindCashoutRequestV2Fragment$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CashoutRequestV2FragmentSubcomponent.Factory builder);

  public interface CashoutRequestV2FragmentSubcomponent extends AndroidInjector<CashoutRequestV2Fragment> {
    @Override
    void inject(CashoutRequestV2Fragment instance);

    interface Factory extends AndroidInjector.Factory<CashoutRequestV2Fragment> {
      @Override
      AndroidInjector<CashoutRequestV2Fragment> create(CashoutRequestV2Fragment instance);
    }
  }
}
