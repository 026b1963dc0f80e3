package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.pay.version3.view.EarningsBreakdownFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class PaymentInfoModule_BindEarningsBreakdownFragment$driver_release {
  private PaymentInfoModule_BindEarningsBreakdownFragment$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EarningsBreakdownFragmentSubcomponent.Factory builder);

  public interface EarningsBreakdownFragmentSubcomponent extends AndroidInjector<EarningsBreakdownFragment> {
    @Override
    void inject(EarningsBreakdownFragment instance);

    interface Factory extends AndroidInjector.Factory<EarningsBreakdownFragment> {
      @Override
      AndroidInjector<EarningsBreakdownFragment> create(EarningsBreakdownFragment instance);
    }
  }
}
