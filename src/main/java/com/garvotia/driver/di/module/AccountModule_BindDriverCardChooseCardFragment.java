/*
 * Dagger-Android binding for DriverCardChooseCardFragment. Each fragment instance gets its own
 * subcomponent from the Factory, which is bound as that type's AndroidInjector.Factory.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.driverCard.chooseCard.view.DriverCardChooseCardFragment;
import dagger.android.AndroidInjector;

public abstract class AccountModule_BindDriverCardChooseCardFragment {
  /**
   * Private constructor: the class is only a carrier of declarations and is never instantiated.
   */
  private AccountModule_BindDriverCardChooseCardFragment() {}

  /**
   * Binds the Factory so that injection of DriverCardChooseCardFragment resolves to it.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DriverCardChooseCardFragmentSubcomponent.Factory builder);

  public interface DriverCardChooseCardFragmentSubcomponent extends AndroidInjector<DriverCardChooseCardFragment> {
    @Override
    void inject(DriverCardChooseCardFragment instance);

    interface Factory extends AndroidInjector.Factory<DriverCardChooseCardFragment> {
      @Override
      AndroidInjector<DriverCardChooseCardFragment> create(DriverCardChooseCardFragment instance);
    }
  }
}
