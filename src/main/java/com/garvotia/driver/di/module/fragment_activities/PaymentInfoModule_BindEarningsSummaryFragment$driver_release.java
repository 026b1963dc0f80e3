package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.pay.version4.EarningsSummaryFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class PaymentInfoModule_BindEarningsSummaryFragment$driver_release {
  private PaymentInfoModule_BindEarningsSummaryFragment$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EarningsSummaryFragmentSubcomponent.Factory builder);

  public interface EarningsSummaryFragmentSubcomponent extends AndroidInjector<EarningsSummaryFragment> {
    @Override
    void inject(EarningsSummaryFragment instance);

    interface Factory extends AndroidInjector.Factory<EarningsSummaryFragment> {
      @Override
      AndroidInjector<EarningsSummaryFragment> create(EarningsSummaryFragment instance);
    }
  }
}
