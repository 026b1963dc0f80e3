/*
 * Declares how DriverIncentiveProgramSummaryFragment gets its injector: the nested subcomponent
 * injects the fragment, its Factory creates that injector from a fragment instance, and the
 * abstract bind method exposes that Factory as an AndroidInjector.Factory.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.driverincentiveprogram.view.DriverIncentiveProgramSummaryFragment;
import dagger.android.AndroidInjector;

public abstract class DriverIncentiveProgramModule_BindDriverIncentiveProgramSummaryFragment {
  /**
   * The private constructor keeps the class from being instantiated or subclassed outside itself;
   * it exists only for its declarations.
   */
  private DriverIncentiveProgramModule_BindDriverIncentiveProgramSummaryFragment() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      DriverIncentiveProgramSummaryFragmentSubcomponent.Factory builder);

  public interface DriverIncentiveProgramSummaryFragmentSubcomponent extends AndroidInjector<DriverIncentiveProgramSummaryFragment> {
    @Override
    void inject(DriverIncentiveProgramSummaryFragment instance);

    interface Factory extends AndroidInjector.Factory<DriverIncentiveProgramSummaryFragment> {
      @Override
      AndroidInjector<DriverIncentiveProgramSummaryFragment> create(DriverIncentiveProgramSummaryFragment instance);
    }
  }
}
