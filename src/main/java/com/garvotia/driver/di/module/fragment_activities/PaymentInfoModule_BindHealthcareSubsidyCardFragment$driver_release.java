package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.pay.version3.view.HealthcareSubsidyCardFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class PaymentInfoModule_BindHealthcareSubsidyCardFragment$driver_release {
  private PaymentInfoModule_BindHealthcareSubsidyCardFragment$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HealthcareSubsidyCardFragmentSubcomponent.Factory builder);

  public interface HealthcareSubsidyCardFragmentSubcomponent extends AndroidInjector<HealthcareSubsidyCardFragment> {
    @Override
    void inject(HealthcareSubsidyCardFragment instance);

    interface Factory extends AndroidInjector.Factory<HealthcareSubsidyCardFragment> {
      @Override
      AndroidInjector<HealthcareSubsidyCardFragment> create(HealthcareSubsidyCardFragment instance);
    }
  }
}
