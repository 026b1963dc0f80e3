package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

public abstract class DriverIncentiveProgramModule_BindDriverIncentiveProgramSummaryFragment {
  private DriverIncentiveProgramModule_BindDriverIncentiveProgramSummaryFragment() {}

  /**
   * Abstract and not implemented here; the parameter names which subcomponent factory backs the
   * returned AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      DriverIncentiveProgramSummaryFragmentSubcomponent.Factory builder);

  public interface DriverIncentiveProgramSummaryFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
