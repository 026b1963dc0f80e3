package com.garvotia.driver.di.module.fragment_activities;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class PaymentInfoModule_BindBonusListFragment$driver_release {
  private PaymentInfoModule_BindBonusListFragment$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BonusListFragmentSubcomponent.Factory builder);

  public interface BonusListFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
