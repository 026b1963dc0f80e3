package com.garvotia.driver.di.module;

import com.garvotia.driver.onboarding.screens.resetpassword.view.ResetPasswordInputNewPasswordFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class Onboarding2Module_BindResetPasswordInputNewPasswordFragment {
  private Onboarding2Module_BindResetPasswordInputNewPasswordFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResetPasswordInputNewPasswordFragmentSubcomponent.Factory builder);

  public interface ResetPasswordInputNewPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordInputNewPasswordFragment> {
    @Override
    void inject(ResetPasswordInputNewPasswordFragment instance);

    interface Factory extends AndroidInjector.Factory<ResetPasswordInputNewPasswordFragment> {
      @Override
      AndroidInjector<ResetPasswordInputNewPasswordFragment> create(ResetPasswordInputNewPasswordFragment instance);
    }
  }
}
