package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.driverCard.verifyAddress.view.VerifyAddressFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindDriverCardVerifyAddressFragmentV2 {
  private AccountModule_BindDriverCardVerifyAddressFragmentV2() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerifyAddressFragmentSubcomponent.Factory builder);

  public interface VerifyAddressFragmentSubcomponent extends AndroidInjector<VerifyAddressFragment> {
    @Override
    void inject(VerifyAddressFragment instance);

    interface Factory extends AndroidInjector.Factory<VerifyAddressFragment> {
      @Override
      AndroidInjector<VerifyAddressFragment> create(VerifyAddressFragment instance);
    }
  }
}
