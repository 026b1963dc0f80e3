package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.debug.UtilityBannerTestFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindUtilityBannerTestFragment {
  private AccountModule_BindUtilityBannerTestFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UtilityBannerTestFragmentSubcomponent.Factory builder);

  public interface UtilityBannerTestFragmentSubcomponent extends AndroidInjector<UtilityBannerTestFragment> {
    @Override
    void inject(UtilityBannerTestFragment instance);

    interface Factory extends AndroidInjector.Factory<UtilityBannerTestFragment> {
      @Override
      AndroidInjector<UtilityBannerTestFragment> create(UtilityBannerTestFragment instance);
    }
  }
}
