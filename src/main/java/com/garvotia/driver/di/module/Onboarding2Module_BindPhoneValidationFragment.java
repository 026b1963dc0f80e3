package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class Onboarding2Module_BindPhoneValidationFragment {
  private Onboarding2Module_BindPhoneValidationFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhoneValidationFragmentSubcomponent.Factory builder);

  public interface PhoneValidationFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
