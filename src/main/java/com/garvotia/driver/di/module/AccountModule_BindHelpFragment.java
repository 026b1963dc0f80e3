package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.help.HelpFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindHelpFragment {
  private AccountModule_BindHelpFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HelpFragmentSubcomponent.Factory builder);

  public interface HelpFragmentSubcomponent extends AndroidInjector<HelpFragment> {
    @Override
    void inject(HelpFragment instance);

    interface Factory extends AndroidInjector.Factory<HelpFragment> {
      @Override
      AndroidInjector<HelpFragment> create(HelpFragment instance);
    }
  }
}
