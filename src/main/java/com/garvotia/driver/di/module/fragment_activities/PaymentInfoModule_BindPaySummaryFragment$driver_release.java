package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.pay.version3.view.PaySummaryFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class PaymentInfoModule_BindPaySummaryFragment$driver_release {
  private PaymentInfoModule_BindPaySummaryFragment$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaySummaryFragmentSubcomponent.Factory builder);

  public interface PaySummaryFragmentSubcomponent extends AndroidInjector<PaySummaryFragment> {
    @Override
    void inject(PaySummaryFragment instance);

    interface Factory extends AndroidInjector.Factory<PaySummaryFragment> {
      @Override
      AndroidInjector<PaySummaryFragment> create(PaySummaryFragment instance);
    }
  }
}
