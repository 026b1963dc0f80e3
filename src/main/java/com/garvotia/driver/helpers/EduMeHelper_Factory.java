/*
 * Creates EduMeHelper objects for Dagger from three providers: an Android Context, a driver
 * repository and an EduMe service. get() resolves all three and hands them to newInstance, which
 * calls the helper's constructor. create() wraps the providers in a new factory.
 */
package com.garvotia.driver.helpers;

import android.content.Context;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.services.domain.eduMe.IEduMeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EduMeHelper_Factory implements Factory<EduMeHelper> {
  private final Provider<Context> appContextProvider;

  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<IEduMeService> eduMeServiceProvider;

  public EduMeHelper_Factory(Provider<Context> appContextProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<IEduMeService> eduMeServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.driverRepoProvider = driverRepoProvider;
    this.eduMeServiceProvider = eduMeServiceProvider;
  }

  @Override
  public EduMeHelper get() {
    // Each call asks the providers again, in field order, and always returns a newly constructed
    // EduMeHelper. If any provider throws, nothing is built.
    return newInstance(appContextProvider.get(), driverRepoProvider.get(), eduMeServiceProvider.get());
  }

  public static EduMeHelper_Factory create(Provider<Context> appContextProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<IEduMeService> eduMeServiceProvider) {
    return new EduMeHelper_Factory(appContextProvider, driverRepoProvider, eduMeServiceProvider);
  }

  public static EduMeHelper newInstance(Context appContext, IDriverRepository driverRepo,
      IEduMeService eduMeService) {
    return new EduMeHelper(appContext, driverRepo, eduMeService);
  }
}
