package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.pushsettings.view.PushSettingsFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindPushSettingsFragment {
  private AccountModule_BindPushSettingsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PushSettingsFragmentSubcomponent.Factory builder);

  public interface PushSettingsFragmentSubcomponent extends AndroidInjector<PushSettingsFragment> {
    @Override
    void inject(PushSettingsFragment instance);

    interface Factory extends AndroidInjector.Factory<PushSettingsFragment> {
      @Override
      AndroidInjector<PushSettingsFragment> create(PushSettingsFragment instance);
    }
  }
}
