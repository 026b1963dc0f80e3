/*
 * Declares how DriverIncentiveProgramInformationBottomSheetFragment gets its injector: the nested
 * subcomponent injects the bottom sheet fragment, its Factory builds that injector from a fragment
 * instance, and the abstract bind method exposes that Factory under the general
 * AndroidInjector.Factory type.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.driverincentiveprogram.view.DriverIncentiveProgramInformationBottomSheetFragment;
import dagger.android.AndroidInjector;

public abstract class DriverIncentiveProgramModule_BindDriverIncentiveProgramInformationBottomSheetFragment {
  /**
   * The private constructor keeps the class from being instantiated or subclassed outside itself,
   * so it only carries the binding and subcomponent declarations.
   */
  private DriverIncentiveProgramModule_BindDriverIncentiveProgramInformationBottomSheetFragment() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      DriverIncentiveProgramInformationBottomSheetFragmentSubcomponent.Factory builder);

  public interface DriverIncentiveProgramInformationBottomSheetFragmentSubcomponent extends AndroidInjector<DriverIncentiveProgramInformationBottomSheetFragment> {
    @Override
    void inject(DriverIncentiveProgramInformationBottomSheetFragment instance);

    interface Factory extends AndroidInjector.Factory<DriverIncentiveProgramInformationBottomSheetFragment> {
      @Override
      AndroidInjector<DriverIncentiveProgramInformationBottomSheetFragment> create(DriverIncentiveProgramInformationBottomSheetFragment instance);
    }
  }
}
