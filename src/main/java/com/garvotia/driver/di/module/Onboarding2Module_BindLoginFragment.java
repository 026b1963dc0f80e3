package com.garvotia.driver.di.module;

import com.garvotia.driver.onboarding.screens.login.view.LoginFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class Onboarding2Module_BindLoginFragment {
  private Onboarding2Module_BindLoginFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Factory builder);

  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Override
    void inject(LoginFragment instance);

    interface Factory extends AndroidInjector.Factory<LoginFragment> {
      @Override
      AndroidInjector<LoginFragment> create(LoginFragment instance);
    }
  }
}
