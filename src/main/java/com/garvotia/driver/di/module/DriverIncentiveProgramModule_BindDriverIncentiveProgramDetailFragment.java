package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

public abstract class DriverIncentiveProgramModule_BindDriverIncentiveProgramDetailFragment {
  /**
   * Private constructor: this abstract holder can't be instantiated or subclassed from outside; it
   * only declares the binding.
   */
  private DriverIncentiveProgramModule_BindDriverIncentiveProgramDetailFragment() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      DriverIncentiveProgramDetailFragmentSubcomponent.Factory builder);

  public interface DriverIncentiveProgramDetailFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
