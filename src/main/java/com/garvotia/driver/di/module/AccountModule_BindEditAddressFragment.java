package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.personalinfov2.editAddress.EditAddressFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindEditAddressFragment {
  private AccountModule_BindEditAddressFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditAddressFragmentSubcomponent.Factory builder);

  public interface EditAddressFragmentSubcomponent extends AndroidInjector<EditAddressFragment> {
    @Override
    void inject(EditAddressFragment instance);

    interface Factory extends AndroidInjector.Factory<EditAddressFragment> {
      @Override
      AndroidInjector<EditAddressFragment> create(EditAddressFragment instance);
    }
  }
}
