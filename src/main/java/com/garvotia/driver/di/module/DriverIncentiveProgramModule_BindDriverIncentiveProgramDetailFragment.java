/*
 * Declares how DriverIncentiveProgramDetailFragment gets its injector: the nested subcomponent
 * injects the fragment, its Factory creates that injector from a fragment instance, and the
 * abstract bind method exposes that Factory as an AndroidInjector.Factory.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.driverincentiveprogram.view.DriverIncentiveProgramDetailFragment;
import dagger.android.AndroidInjector;

public abstract class DriverIncentiveProgramModule_BindDriverIncentiveProgramDetailFragment {
  /**
   * The private constructor keeps the class from being instantiated or subclassed outside itself,
   * so it serves only as a holder of these declarations.
   */
  private DriverIncentiveProgramModule_BindDriverIncentiveProgramDetailFragment() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      DriverIncentiveProgramDetailFragmentSubcomponent.Factory builder);

  public interface DriverIncentiveProgramDetailFragmentSubcomponent extends AndroidInjector<DriverIncentiveProgramDetailFragment> {
    @Override
    void inject(DriverIncentiveProgramDetailFragment instance);

    interface Factory extends AndroidInjector.Factory<DriverIncentiveProgramDetailFragment> {
      @Override
      AndroidInjector<DriverIncentiveProgramDetailFragment> create(DriverIncentiveProgramDetailFragment instance);
    }
  }
}
