package com.garvotia.driver.di.module.fragment_activities;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class PaymentInfoModule_BindHealthcareSubsidyCardFragment$driver_release {
  private PaymentInfoModule_BindHealthcareSubsidyCardFragment$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HealthcareSubsidyCardFragmentSubcomponent.Factory builder);

  public interface HealthcareSubsidyCardFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
