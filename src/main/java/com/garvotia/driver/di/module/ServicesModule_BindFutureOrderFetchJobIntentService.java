/*
 * Declares an injector subcomponent for FutureOrderFetchJobIntentService with a nested factory
 * type; no annotations here bind it into a map.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.jobscheduler.FutureOrderFetchJobIntentService;

import dagger.android.AndroidInjector;

public abstract class ServicesModule_BindFutureOrderFetchJobIntentService {
  public interface FutureOrderFetchJobIntentServiceSubcomponent extends AndroidInjector<FutureOrderFetchJobIntentService> {
    interface Factory extends AndroidInjector.Factory<FutureOrderFetchJobIntentService> {}
  }
}
