package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureTogglesFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindFeatureTogglesFragment {
  private AccountModule_BindFeatureTogglesFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeatureTogglesFragmentSubcomponent.Factory builder);

  public interface FeatureTogglesFragmentSubcomponent extends AndroidInjector<FeatureTogglesFragment> {
    @Override
    void inject(FeatureTogglesFragment instance);

    interface Factory extends AndroidInjector.Factory<FeatureTogglesFragment> {
      @Override
      AndroidInjector<FeatureTogglesFragment> create(FeatureTogglesFragment instance);
    }
  }
}
