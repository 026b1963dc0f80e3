package com.garvotia.driver.di.module;

import com.garvotia.driver.onboarding.screens.emailvalidation.view.SuccessfulEmailValidationFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class Onboarding2Module_BindSuccessfulEmailValidationFragment {
  private Onboarding2Module_BindSuccessfulEmailValidationFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SuccessfulEmailValidationFragmentSubcomponent.Factory builder);

  public interface SuccessfulEmailValidationFragmentSubcomponent extends AndroidInjector<SuccessfulEmailValidationFragment> {
    @Override
    void inject(SuccessfulEmailValidationFragment instance);

    interface Factory extends AndroidInjector.Factory<SuccessfulEmailValidationFragment> {
      @Override
      AndroidInjector<SuccessfulEmailValidationFragment> create(SuccessfulEmailValidationFragment instance);
    }
  }
}
