package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

public abstract class ServicesModule_BindFetchScheduleService {
  private ServicesModule_BindFetchScheduleService() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      FetchScheduleServiceSubcomponent.Factory builder);

  /**
   * inject and create accept any Object; the compiler checks nothing about the argument.
   */
  public interface FetchScheduleServiceSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
