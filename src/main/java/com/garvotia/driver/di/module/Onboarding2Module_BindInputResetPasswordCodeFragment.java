package com.garvotia.driver.di.module;

import com.garvotia.driver.onboarding.screens.resetpassword.view.ResetPasswordInputCodeFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class Onboarding2Module_BindInputResetPasswordCodeFragment {
  private Onboarding2Module_BindInputResetPasswordCodeFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResetPasswordInputCodeFragmentSubcomponent.Factory builder);

  public interface ResetPasswordInputCodeFragmentSubcomponent extends AndroidInjector<ResetPasswordInputCodeFragment> {
    @Override
    void inject(ResetPasswordInputCodeFragment instance);

    interface Factory extends AndroidInjector.Factory<ResetPasswordInputCodeFragment> {
      @Override
      AndroidInjector<ResetPasswordInputCodeFragment> create(ResetPasswordInputCodeFragment instance);
    }
  }
}
