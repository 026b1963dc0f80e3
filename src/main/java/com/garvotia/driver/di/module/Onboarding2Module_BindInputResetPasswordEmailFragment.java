package com.garvotia.driver.di.module;

import com.garvotia.driver.onboarding.screens.resetpassword.view.ResetPasswordInputEmailFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class Onboarding2Module_BindInputResetPasswordEmailFragment {
  private Onboarding2Module_BindInputResetPasswordEmailFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResetPasswordInputEmailFragmentSubcomponent.Factory builder);

  public interface ResetPasswordInputEmailFragmentSubcomponent extends AndroidInjector<ResetPasswordInputEmailFragment> {
    @Override
    void inject(ResetPasswordInputEmailFragment instance);

    interface Factory extends AndroidInjector.Factory<ResetPasswordInputEmailFragment> {
      @Override
      AndroidInjector<ResetPasswordInputEmailFragment> create(ResetPasswordInputEmailFragment instance);
    }
  }
}
