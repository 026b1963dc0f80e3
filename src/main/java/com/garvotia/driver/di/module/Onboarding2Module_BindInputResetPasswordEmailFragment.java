package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class Onboarding2Module_BindInputResetPasswordEmailFragment {
  private Onboarding2Module_BindInputResetPasswordEmailFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResetPasswordInputEmailFragmentSubcomponent.Factory builder);

  public interface ResetPasswordInputEmailFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
