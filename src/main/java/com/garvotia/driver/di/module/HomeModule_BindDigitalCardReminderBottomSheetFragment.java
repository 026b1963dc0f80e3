package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * The private constructor keeps this holder uninstantiable. It exists only to declare the binding
 * and the subcomponent.
 */
public abstract class HomeModule_BindDigitalCardReminderBottomSheetFragment {
  private HomeModule_BindDigitalCardReminderBottomSheetFragment() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      DigitalCardReminderBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * The raw inject(Object) signature accepts any object, with no compile-time type restriction.
   */
  public interface DigitalCardReminderBottomSheetFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
