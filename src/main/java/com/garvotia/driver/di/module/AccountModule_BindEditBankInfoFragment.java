package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.editbankaccount.view.EditBankInfoFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindEditBankInfoFragment {
  private AccountModule_BindEditBankInfoFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditBankInfoFragmentSubcomponent.Factory builder);

  public interface EditBankInfoFragmentSubcomponent extends AndroidInjector<EditBankInfoFragment> {
    @Override
    void inject(EditBankInfoFragment instance);

    interface Factory extends AndroidInjector.Factory<EditBankInfoFragment> {
      @Override
      AndroidInjector<EditBankInfoFragment> create(EditBankInfoFragment instance);
    }
  }
}
