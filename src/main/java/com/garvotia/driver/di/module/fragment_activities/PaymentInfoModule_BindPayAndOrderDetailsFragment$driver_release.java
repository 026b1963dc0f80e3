package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.pay.version3.view.PayAndOrderDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class PaymentInfoModule_BindPayAndOrderDetailsFragment$driver_release {
  private PaymentInfoModule_BindPayAndOrderDetailsFragment$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PayAndOrderDetailsFragmentSubcomponent.Factory builder);

  public interface PayAndOrderDetailsFragmentSubcomponent extends AndroidInjector<PayAndOrderDetailsFragment> {
    @Override
    void inject(PayAndOrderDetailsFragment instance);

    interface Factory extends AndroidInjector.Factory<PayAndOrderDetailsFragment> {
      @Override
      AndroidInjector<PayAndOrderDetailsFragment> create(PayAndOrderDetailsFragment instance);
    }
  }
}
