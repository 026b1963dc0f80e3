package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.personalinfov2.verifyPhone.view.VerifyPhoneNumberFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindVerifyPhoneNumberFragment {
  private AccountModule_BindVerifyPhoneNumberFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerifyPhoneNumberFragmentSubcomponent.Factory builder);

  public interface VerifyPhoneNumberFragmentSubcomponent extends AndroidInjector<VerifyPhoneNumberFragment> {
    @Override
    void inject(VerifyPhoneNumberFragment instance);

    interface Factory extends AndroidInjector.Factory<VerifyPhoneNumberFragment> {
      @Override
      AndroidInjector<VerifyPhoneNumberFragment> create(VerifyPhoneNumberFragment instance);
    }
  }
}
