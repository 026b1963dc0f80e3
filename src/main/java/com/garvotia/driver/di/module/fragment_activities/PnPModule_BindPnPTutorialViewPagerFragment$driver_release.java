package com.garvotia.driver.di.module.fragment_activities;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class PnPModule_BindPnPTutorialViewPagerFragment$driver_release {
  private PnPModule_BindPnPTutorialViewPagerFragment$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PnPTutorialViewPagerFragmentSubcomponent.Factory builder);

  public interface PnPTutorialViewPagerFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
