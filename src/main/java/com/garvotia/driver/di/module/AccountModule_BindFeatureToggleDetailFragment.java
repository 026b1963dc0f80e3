package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindFeatureToggleDetailFragment {
  private AccountModule_BindFeatureToggleDetailFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeatureToggleDetailFragmentSubcomponent.Factory builder);

  public interface FeatureToggleDetailFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
