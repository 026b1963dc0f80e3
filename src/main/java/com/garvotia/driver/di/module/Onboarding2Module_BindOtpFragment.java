package com.garvotia.driver.di.module;

import com.garvotia.driver.onboarding.screens.security.OTPLoginFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class Onboarding2Module_BindOtpFragment {
  private Onboarding2Module_BindOtpFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OTPLoginFragmentSubcomponent.Factory builder);

  public interface OTPLoginFragmentSubcomponent extends AndroidInjector<OTPLoginFragment> {
    @Override
    void inject(OTPLoginFragment instance);

    interface Factory extends AndroidInjector.Factory<OTPLoginFragment> {
      @Override
      AndroidInjector<OTPLoginFragment> create(OTPLoginFragment instance);
    }
  }
}
