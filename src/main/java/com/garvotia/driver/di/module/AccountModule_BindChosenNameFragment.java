/*
 * Dagger-Android binding for ChosenNameFragment. The nested Factory creates a subcomponent per
 * fragment instance and is bound as its AndroidInjector.Factory.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.personalinfo.view.ChosenNameFragment;
import dagger.android.AndroidInjector;

public abstract class AccountModule_BindChosenNameFragment {
  private AccountModule_BindChosenNameFragment() {}

  /**
   * Binds the Factory so that a ChosenNameFragment lookup resolves to it.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChosenNameFragmentSubcomponent.Factory builder);

  public interface ChosenNameFragmentSubcomponent extends AndroidInjector<ChosenNameFragment> {
    @Override
    void inject(ChosenNameFragment instance);

    interface Factory extends AndroidInjector.Factory<ChosenNameFragment> {
      @Override
      AndroidInjector<ChosenNameFragment> create(ChosenNameFragment instance);
    }
  }
}
