/*
 * Dagger-Android binding for AccountFragment. It gives each fragment instance a subcomponent whose
 * Factory is bound as that fragment's AndroidInjector.Factory.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.account.view.AccountFragment;
import dagger.android.AndroidInjector;

public abstract class AccountModule_BindAccountFragment {
  private AccountModule_BindAccountFragment() {}

  /**
   * Binds the Factory so that an injector lookup for AccountFragment resolves to it.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountFragmentSubcomponent.Factory builder);

  public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
    @Override
    void inject(AccountFragment instance);

    interface Factory extends AndroidInjector.Factory<AccountFragment> {
      @Override
      AndroidInjector<AccountFragment> create(AccountFragment instance);
    }
  }
}
