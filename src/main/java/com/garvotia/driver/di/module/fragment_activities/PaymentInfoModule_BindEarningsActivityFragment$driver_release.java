package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.pay.version4.EarningsActivityFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class PaymentInfoModule_BindEarningsActivityFragment$driver_release {
  private PaymentInfoModule_BindEarningsActivityFragment$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EarningsActivityFragmentSubcomponent.Factory builder);

  public interface EarningsActivityFragmentSubcomponent extends AndroidInjector<EarningsActivityFragment> {
    @Override
    void inject(EarningsActivityFragment instance);

    interface Factory extends AndroidInjector.Factory<EarningsActivityFragment> {
      @Override
      AndroidInjector<EarningsActivityFragment> create(EarningsActivityFragment instance);
    }
  }
}
