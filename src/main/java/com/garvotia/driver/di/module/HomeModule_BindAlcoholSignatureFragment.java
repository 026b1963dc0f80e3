package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * The private constructor prevents instances. The class only declares the binding and the
 * subcomponent.
 */
public abstract class HomeModule_BindAlcoholSignatureFragment {
  private HomeModule_BindAlcoholSignatureFragment() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      AlcoholSignatureFragmentSubcomponent.Factory builder);

  /**
   * The raw AndroidInjector signature accepts any Object, with no compile-time type restriction.
   */
  public interface AlcoholSignatureFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
