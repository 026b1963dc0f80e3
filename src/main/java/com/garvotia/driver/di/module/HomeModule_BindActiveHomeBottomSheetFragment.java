package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * The private constructor keeps this holder from being instantiated. It only carries the binding
 * and the subcomponent types.
 */
public abstract class HomeModule_BindActiveHomeBottomSheetFragment {
  private HomeModule_BindActiveHomeBottomSheetFragment() {}

  /**
   * The raw Factory types let create accept any Object, unchecked at compile time.
   */
  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ActiveHomeBottomSheetFragmentSubcomponent.Factory builder);

  public interface ActiveHomeBottomSheetFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
