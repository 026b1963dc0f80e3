package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * The private constructor prevents instances. The class only declares the binding and the
 * subcomponent.
 */
public abstract class HomeModule_BindDetailMapFragmentV2 {
  private HomeModule_BindDetailMapFragmentV2() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      DetailMapFragmentV2Subcomponent.Factory builder);

  /**
   * The raw inject(Object) signature accepts any object, unchecked at compile time.
   */
  public interface DetailMapFragmentV2Subcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
