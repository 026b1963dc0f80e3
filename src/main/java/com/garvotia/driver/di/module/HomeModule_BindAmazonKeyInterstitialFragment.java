package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * The private constructor keeps this holder uninstantiable. It exists only to declare the binding
 * and the subcomponent.
 */
public abstract class HomeModule_BindAmazonKeyInterstitialFragment {
  private HomeModule_BindAmazonKeyInterstitialFragment() {}

  /**
   * Raw types let the factory's create take any Object.
   */
  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      AmazonKeyInterstitialFragmentSubcomponent.Factory builder);

  public interface AmazonKeyInterstitialFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
