package com.garvotia.driver.di.module.fragment_activities;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class PaymentInfoModule_BindEarningsBreakdownFragment$driver_release {
  private PaymentInfoModule_BindEarningsBreakdownFragment$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EarningsBreakdownFragmentSubcomponent.Factory builder);

  public interface EarningsBreakdownFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
