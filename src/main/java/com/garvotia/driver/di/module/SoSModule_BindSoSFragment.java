package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * This class is never instantiated; it holds only the abstract binding and its subcomponent types.
 */
public abstract class SoSModule_BindSoSFragment {
  private SoSModule_BindSoSFragment() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      SoSFragmentSubcomponent.Factory builder);

  /**
   * inject accepts any Object, unchecked at compile time.
   */
  public interface SoSFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
