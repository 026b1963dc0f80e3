/*
 * Declares the subcomponent and its factory that build an AndroidInjector for
 * SchedulingHomeFragment. The abstract bind method exposes that factory under the raw
 * AndroidInjector.Factory type so the fragment can receive its fields.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.scheduling.v2.home.SchedulingHomeFragment;
import dagger.android.AndroidInjector;

public abstract class ScheduleModule_BindSchedulingHomeFragment {
  /**
   * The private constructor prevents instances of this class.
   */
  private ScheduleModule_BindSchedulingHomeFragment() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      SchedulingHomeFragmentSubcomponent.Factory builder);

  public interface SchedulingHomeFragmentSubcomponent extends AndroidInjector<SchedulingHomeFragment> {
    @Override
    void inject(SchedulingHomeFragment instance);

    public interface Factory extends AndroidInjector.Factory<SchedulingHomeFragment> {
      @Override
      AndroidInjector<SchedulingHomeFragment> create(SchedulingHomeFragment instance);
    }
  }
}
