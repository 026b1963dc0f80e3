/*
 * Declares the subcomponent and factory that build an AndroidInjector for FetchScheduleService.
 * The bind method exposes that factory as a raw AndroidInjector.Factory.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.scheduling.network.FetchScheduleService;
import dagger.android.AndroidInjector;

public abstract class ServicesModule_BindFetchScheduleService {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private ServicesModule_BindFetchScheduleService() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      FetchScheduleServiceSubcomponent.Factory builder);

  public interface FetchScheduleServiceSubcomponent extends AndroidInjector<FetchScheduleService> {
    @Override
    void inject(FetchScheduleService instance);

    public interface Factory extends AndroidInjector.Factory<FetchScheduleService> {
      @Override
      AndroidInjector<FetchScheduleService> create(FetchScheduleService instance);
    }
  }
}
