package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindFirstLaunchFragment {
  private HomeModule_BindFirstLaunchFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FirstLaunchFragmentSubcomponent.Factory builder);

  public interface FirstLaunchFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
