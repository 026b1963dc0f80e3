package com.garvotia.driver.di.module;

import com.garvotia.driver.onboarding.screens.phonevalidation.view.PhoneValidationCodeFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class Onboarding2Module_BindPhoneValidationCodeFragment {
  private Onboarding2Module_BindPhoneValidationCodeFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhoneValidationCodeFragmentSubcomponent.Factory builder);

  public interface PhoneValidationCodeFragmentSubcomponent extends AndroidInjector<PhoneValidationCodeFragment> {
    @Override
    void inject(PhoneValidationCodeFragment instance);

    interface Factory extends AndroidInjector.Factory<PhoneValidationCodeFragment> {
      @Override
      AndroidInjector<PhoneValidationCodeFragment> create(PhoneValidationCodeFragment instance);
    }
  }
}
