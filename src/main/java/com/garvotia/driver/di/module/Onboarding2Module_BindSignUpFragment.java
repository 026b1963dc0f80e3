package com.garvotia.driver.di.module;

import com.garvotia.driver.onboarding.screens.signup.view.SignUpFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class Onboarding2Module_BindSignUpFragment {
  private Onboarding2Module_BindSignUpFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignUpFragmentSubcomponent.Factory builder);

  public interface SignUpFragmentSubcomponent extends AndroidInjector<SignUpFragment> {
    @Override
    void inject(SignUpFragment instance);

    interface Factory extends AndroidInjector.Factory<SignUpFragment> {
      @Override
      AndroidInjector<SignUpFragment> create(SignUpFragment instance);
    }
  }
}
