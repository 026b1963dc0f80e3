/*
 * Dagger-Android binding for NewCardRequestedFragment. The nested Factory builds a subcomponent
 * per fragment instance and is bound as that type's AndroidInjector.Factory.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.driverCard.newCardRequested.view.NewCardRequestedFragment;
import dagger.android.AndroidInjector;

public abstract class AccountModule_BindDriverCardNewCardRequested {
  private AccountModule_BindDriverCardNewCardRequested() {}

  /**
   * Binds the Factory so that an injector lookup for NewCardRequestedFragment resolves to it.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewCardRequestedFragmentSubcomponent.Factory builder);

  public interface NewCardRequestedFragmentSubcomponent extends AndroidInjector<NewCardRequestedFragment> {
    @Override
    void inject(NewCardRequestedFragment instance);

    /**
     * create takes the fragment that the new subcomponent will inject.
     */
    interface Factory extends AndroidInjector.Factory<NewCardRequestedFragment> {
      @Override
      AndroidInjector<NewCardRequestedFragment> create(NewCardRequestedFragment instance);
    }
  }
}
