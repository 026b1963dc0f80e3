package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.delete.view.LogoutFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindLogoutFragment {
  private AccountModule_BindLogoutFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LogoutFragmentSubcomponent.Factory builder);

  public interface LogoutFragmentSubcomponent extends AndroidInjector<LogoutFragment> {
    @Override
    void inject(LogoutFragment instance);

    interface Factory extends AndroidInjector.Factory<LogoutFragment> {
      @Override
      AndroidInjector<LogoutFragment> create(LogoutFragment instance);
    }
  }
}
