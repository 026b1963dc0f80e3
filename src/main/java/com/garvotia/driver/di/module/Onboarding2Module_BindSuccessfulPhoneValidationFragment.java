package com.garvotia.driver.di.module;

import com.garvotia.driver.onboarding.screens.phonevalidation.view.SuccessfulPhoneValidationFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class Onboarding2Module_BindSuccessfulPhoneValidationFragment {
  private Onboarding2Module_BindSuccessfulPhoneValidationFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SuccessfulPhoneValidationFragmentSubcomponent.Factory builder);

  public interface SuccessfulPhoneValidationFragmentSubcomponent extends AndroidInjector<SuccessfulPhoneValidationFragment> {
    @Override
    void inject(SuccessfulPhoneValidationFragment instance);

    interface Factory extends AndroidInjector.Factory<SuccessfulPhoneValidationFragment> {
      @Override
      AndroidInjector<SuccessfulPhoneValidationFragment> create(SuccessfulPhoneValidationFragment instance);
    }
  }
}
