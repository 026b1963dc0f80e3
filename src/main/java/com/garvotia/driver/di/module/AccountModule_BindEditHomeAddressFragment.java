package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.personalinfo.editaddress.view.EditHomeAddressFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindEditHomeAddressFragment {
  private AccountModule_BindEditHomeAddressFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditHomeAddressFragmentSubcomponent.Factory builder);

  public interface EditHomeAddressFragmentSubcomponent extends AndroidInjector<EditHomeAddressFragment> {
    @Override
    void inject(EditHomeAddressFragment instance);

    interface Factory extends AndroidInjector.Factory<EditHomeAddressFragment> {
      @Override
      AndroidInjector<EditHomeAddressFragment> create(EditHomeAddressFragment instance);
    }
  }
}
