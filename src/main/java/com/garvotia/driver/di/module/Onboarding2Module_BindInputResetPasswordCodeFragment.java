package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class Onboarding2Module_BindInputResetPasswordCodeFragment {
  private Onboarding2Module_BindInputResetPasswordCodeFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResetPasswordInputCodeFragmentSubcomponent.Factory builder);

  public interface ResetPasswordInputCodeFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
