package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.debug.regionConfig.RegionConfigFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindRegionConfigFragment {
  private AccountModule_BindRegionConfigFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegionConfigFragmentSubcomponent.Factory builder);

  public interface RegionConfigFragmentSubcomponent extends AndroidInjector<RegionConfigFragment> {
    @Override
    void inject(RegionConfigFragment instance);

    interface Factory extends AndroidInjector.Factory<RegionConfigFragment> {
      @Override
      AndroidInjector<RegionConfigFragment> create(RegionConfigFragment instance);
    }
  }
}
