package com.garvotia.driver.settings;

import dagger.android.AndroidInjector;

/**
 * Declares a Dagger binding that maps the FeatureStatusFragment subcomponent factory to
 * AndroidInjector.Factory, so the fragment can be injected by a dispatching Android injector.
 */
public abstract class FeatureStatusFragment_Module_ContributeInjector {
  private FeatureStatusFragment_Module_ContributeInjector() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeatureStatusFragmentSubcomponent.Factory builder);

  public interface FeatureStatusFragmentSubcomponent extends AndroidInjector<FeatureStatusFragment> {
    public interface Factory extends AndroidInjector.Factory<FeatureStatusFragment> {}
  }
}
