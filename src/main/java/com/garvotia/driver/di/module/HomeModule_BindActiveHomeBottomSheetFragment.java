/*
 * Declares the injector types for ActiveHomeBottomSheetFragment: a subcomponent that injects that
 * fragment, and a nested factory that creates one from a fragment instance.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.home.bottomSheet.ActiveHomeBottomSheetFragment;
import dagger.android.AndroidInjector;

public abstract class HomeModule_BindActiveHomeBottomSheetFragment {
  private HomeModule_BindActiveHomeBottomSheetFragment() {}

  /**
   * Returns the fragment-specific factory as the raw AndroidInjector.Factory, so holders of the
   * raw type get no compile-time check of the fragment type.
   */
  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ActiveHomeBottomSheetFragmentSubcomponent.Factory builder);

  public interface ActiveHomeBottomSheetFragmentSubcomponent extends AndroidInjector<ActiveHomeBottomSheetFragment> {
    @Override
    void inject(ActiveHomeBottomSheetFragment instance);

    interface Factory extends AndroidInjector.Factory<ActiveHomeBottomSheetFragment> {
      @Override
      AndroidInjector<ActiveHomeBottomSheetFragment> create(ActiveHomeBottomSheetFragment instance);
    }
  }
}
