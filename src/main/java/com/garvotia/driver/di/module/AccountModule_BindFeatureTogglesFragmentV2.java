package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.debug.featureToggleV2.FeatureToggleV2Fragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindFeatureTogglesFragmentV2 {
  private AccountModule_BindFeatureTogglesFragmentV2() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeatureToggleV2FragmentSubcomponent.Factory builder);

  public interface FeatureToggleV2FragmentSubcomponent extends AndroidInjector<FeatureToggleV2Fragment> {
    @Override
    void inject(FeatureToggleV2Fragment instance);

    interface Factory extends AndroidInjector.Factory<FeatureToggleV2Fragment> {
      @Override
      AndroidInjector<FeatureToggleV2Fragment> create(FeatureToggleV2Fragment instance);
    }
  }
}
