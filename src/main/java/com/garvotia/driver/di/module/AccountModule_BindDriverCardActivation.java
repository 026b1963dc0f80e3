/*
 * Dagger-Android binding for ActivateCardFragment. A subcomponent is built per fragment through
 * the Factory, which is bound as that type's AndroidInjector.Factory.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.driverCard.activateCard.view.ActivateCardFragment;
import dagger.android.AndroidInjector;

public abstract class AccountModule_BindDriverCardActivation {
  private AccountModule_BindDriverCardActivation() {}

  /**
   * Binds the Factory so that an ActivateCardFragment lookup resolves to it.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivateCardFragmentSubcomponent.Factory builder);

  public interface ActivateCardFragmentSubcomponent extends AndroidInjector<ActivateCardFragment> {
    @Override
    void inject(ActivateCardFragment instance);

    /**
     * create receives the fragment that the new subcomponent injects.
     */
    interface Factory extends AndroidInjector.Factory<ActivateCardFragment> {
      @Override
      AndroidInjector<ActivateCardFragment> create(ActivateCardFragment instance);
    }
  }
}
