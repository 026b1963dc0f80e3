package com.garvotia.driver.di.module;

import com.garvotia.driver.onboarding.screens.emailvalidation.view.EmailValidationFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class Onboarding2Module_BindEmailValidationFragment {
  private Onboarding2Module_BindEmailValidationFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmailValidationFragmentSubcomponent.Factory builder);

  public interface EmailValidationFragmentSubcomponent extends AndroidInjector<EmailValidationFragment> {
    @Override
    void inject(EmailValidationFragment instance);

    interface Factory extends AndroidInjector.Factory<EmailValidationFragment> {
      @Override
      AndroidInjector<EmailValidationFragment> create(EmailValidationFragment instance);
    }
  }
}
