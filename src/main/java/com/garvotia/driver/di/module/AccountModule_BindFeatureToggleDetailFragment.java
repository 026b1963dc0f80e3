package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.debug.featureToggleDetails.FeatureToggleDetailFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindFeatureToggleDetailFragment {
  private AccountModule_BindFeatureToggleDetailFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeatureToggleDetailFragmentSubcomponent.Factory builder);

  public interface FeatureToggleDetailFragmentSubcomponent extends AndroidInjector<FeatureToggleDetailFragment> {
    @Override
    void inject(FeatureToggleDetailFragment instance);

    interface Factory extends AndroidInjector.Factory<FeatureToggleDetailFragment> {
      @Override
      AndroidInjector<FeatureToggleDetailFragment> create(FeatureToggleDetailFragment instance);
    }
  }
}
