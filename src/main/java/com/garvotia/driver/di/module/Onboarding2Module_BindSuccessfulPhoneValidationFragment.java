package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class Onboarding2Module_BindSuccessfulPhoneValidationFragment {
  private Onboarding2Module_BindSuccessfulPhoneValidationFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SuccessfulPhoneValidationFragmentSubcomponent.Factory builder);

  public interface SuccessfulPhoneValidationFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
