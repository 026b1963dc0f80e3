/*
 * Declares the subcomponent and factory that build an AndroidInjector for
 * PauseExpirationJobService. The abstract bind method exposes that factory as a raw
 * AndroidInjector.Factory, so the job service can receive its fields.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.scheduled_jobs.pause.PauseExpirationJobService;
import dagger.android.AndroidInjector;

public abstract class ServicesModule_BindPauseExpirationJobService {
  /**
   * The private constructor prevents instances of this class.
   */
  private ServicesModule_BindPauseExpirationJobService() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      PauseExpirationJobServiceSubcomponent.Factory builder);

  public interface PauseExpirationJobServiceSubcomponent extends AndroidInjector<PauseExpirationJobService> {
    @Override
    void inject(PauseExpirationJobService instance);

    public interface Factory extends AndroidInjector.Factory<PauseExpirationJobService> {
      @Override
      AndroidInjector<PauseExpirationJobService> create(PauseExpirationJobService instance);
    }
  }
}
