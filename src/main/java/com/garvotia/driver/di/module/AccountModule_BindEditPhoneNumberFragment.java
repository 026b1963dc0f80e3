package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.personalinfo.editphone.view.EditPhoneNumberFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindEditPhoneNumberFragment {
  private AccountModule_BindEditPhoneNumberFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditPhoneNumberFragmentSubcomponent.Factory builder);

  public interface EditPhoneNumberFragmentSubcomponent extends AndroidInjector<EditPhoneNumberFragment> {
    @Override
    void inject(EditPhoneNumberFragment instance);

    interface Factory extends AndroidInjector.Factory<EditPhoneNumberFragment> {
      @Override
      AndroidInjector<EditPhoneNumberFragment> create(EditPhoneNumberFragment instance);
    }
  }
}
