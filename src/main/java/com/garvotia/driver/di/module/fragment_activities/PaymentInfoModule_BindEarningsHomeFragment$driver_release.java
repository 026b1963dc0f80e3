package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.pay.EarningsHomeFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class PaymentInfoModule_BindEarningsHomeFragment$driver_release {
  private PaymentInfoModule_BindEarningsHomeFragment$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EarningsHomeFragmentSubcomponent.Factory builder);

  public interface EarningsHomeFragmentSubcomponent extends AndroidInjector<EarningsHomeFragment> {
    @Override
    void inject(EarningsHomeFragment instance);

    interface Factory extends AndroidInjector.Factory<EarningsHomeFragment> {
      @Override
      AndroidInjector<EarningsHomeFragment> create(EarningsHomeFragment instance);
    }
  }
}
