package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindFeatureTogglesFragmentV2 {
  private AccountModule_BindFeatureTogglesFragmentV2() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeatureToggleV2FragmentSubcomponent.Factory builder);

  public interface FeatureToggleV2FragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
