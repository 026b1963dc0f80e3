package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.navigationPreference.NavigationPreferencesFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindNavigationPreferencesFragment {
  private AccountModule_BindNavigationPreferencesFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NavigationPreferencesFragmentSubcomponent.Factory builder);

  public interface NavigationPreferencesFragmentSubcomponent extends AndroidInjector<NavigationPreferencesFragment> {
    @Override
    void inject(NavigationPreferencesFragment instance);

    interface Factory extends AndroidInjector.Factory<NavigationPreferencesFragment> {
      @Override
      AndroidInjector<NavigationPreferencesFragment> create(NavigationPreferencesFragment instance);
    }
  }
}
