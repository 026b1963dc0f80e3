package com.garvotia.driver.scheduling.view;

import dagger.android.AndroidInjector;

/**
 * Declares a Dagger binding that maps the UpdateScheduleTipBottomSheetFragment subcomponent
 * factory to AndroidInjector.Factory. A dispatching injector can then build that subcomponent to
 * inject the fragment.
 */
public abstract class UpdateScheduleTipBottomSheetFragment_Module_ContributeInjector {
  /**
   * Private, so nothing outside the class can create an instance.
   */
  private UpdateScheduleTipBottomSheetFragment_Module_ContributeInjector() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpdateScheduleTipBottomSheetFragmentSubcomponent.Factory builder);

  public interface UpdateScheduleTipBottomSheetFragmentSubcomponent extends AndroidInjector<UpdateScheduleTipBottomSheetFragment> {
    public interface Factory extends AndroidInjector.Factory<UpdateScheduleTipBottomSheetFragment> {}
  }
}
