package com.garvotia.driver.di.module;

import com.garvotia.driver.onboarding.screens.phonevalidation.view.PhoneValidationFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class Onboarding2Module_BindPhoneValidationFragment {
  private Onboarding2Module_BindPhoneValidationFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhoneValidationFragmentSubcomponent.Factory builder);

  public interface PhoneValidationFragmentSubcomponent extends AndroidInjector<PhoneValidationFragment> {
    @Override
    void inject(PhoneValidationFragment instance);

    interface Factory extends AndroidInjector.Factory<PhoneValidationFragment> {
      @Override
      AndroidInjector<PhoneValidationFragment> create(PhoneValidationFragment instance);
    }
  }
}
