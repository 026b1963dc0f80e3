package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.personalinfov2.editphone.EditPhoneNumberFragmentV2;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindEditPhoneNumberFragmentV2 {
  private AccountModule_BindEditPhoneNumberFragmentV2() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditPhoneNumberFragmentV2Subcomponent.Factory builder);

  public interface EditPhoneNumberFragmentV2Subcomponent extends AndroidInjector<EditPhoneNumberFragmentV2> {
    @Override
    void inject(EditPhoneNumberFragmentV2 instance);

    interface Factory extends AndroidInjector.Factory<EditPhoneNumberFragmentV2> {
      @Override
      AndroidInjector<EditPhoneNumberFragmentV2> create(EditPhoneNumberFragmentV2 instance);
    }
  }
}
