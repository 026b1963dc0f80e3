/*
 * Declares the subcomponent and its factory that build an AndroidInjector for ScheduleDirector.
 * bindAndroidInjectorFactory exposes that factory as a raw AndroidInjector.Factory.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.scheduling.v2.ScheduleDirector;
import dagger.android.AndroidInjector;

public abstract class ScheduleModule_BindScheduleDirector {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private ScheduleModule_BindScheduleDirector() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ScheduleDirectorSubcomponent.Factory builder);

  public interface ScheduleDirectorSubcomponent extends AndroidInjector<ScheduleDirector> {
    @Override
    void inject(ScheduleDirector instance);

    public interface Factory extends AndroidInjector.Factory<ScheduleDirector> {
      @Override
      AndroidInjector<ScheduleDirector> create(ScheduleDirector instance);
    }
  }
}
