package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class Onboarding2Module_BindEmailValidationFragment {
  private Onboarding2Module_BindEmailValidationFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmailValidationFragmentSubcomponent.Factory builder);

  public interface EmailValidationFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
