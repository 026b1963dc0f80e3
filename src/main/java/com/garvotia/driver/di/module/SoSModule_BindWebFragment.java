package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * The private constructor stops instantiation; only the binding types live here.
 */
public abstract class SoSModule_BindWebFragment {
  private SoSModule_BindWebFragment() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      WebFragmentSubcomponent.Factory builder);

  public interface WebFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * create takes a plain Object, with no type check by the compiler.
     */
    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
