package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.extraPerks.view.ExtraPerksFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindExtraPerksFragment {
  private AccountModule_BindExtraPerksFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExtraPerksFragmentSubcomponent.Factory builder);

  public interface ExtraPerksFragmentSubcomponent extends AndroidInjector<ExtraPerksFragment> {
    @Override
    void inject(ExtraPerksFragment instance);

    interface Factory extends AndroidInjector.Factory<ExtraPerksFragment> {
      @Override
      AndroidInjector<ExtraPerksFragment> create(ExtraPerksFragment instance);
    }
  }
}
