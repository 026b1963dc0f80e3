/*
 * Creates EduMeService objects for a Dagger graph. It resolves a Context, the EduMeApi and the
 * driver repository from providers captured at construction and passes them to newInstance.
 */
package com.garvotia.services.domain.eduMe;

import android.content.Context;

import com.garvotia.api.eduMe.EduMeApi;
import com.garvotia.data.dao.IDriverRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EduMeService_Factory implements Factory<EduMeService> {
  private final Provider<Context> contextProvider;

  private final Provider<EduMeApi> eduMeApiProvider;

  private final Provider<IDriverRepository> driverRepoProvider;

  public EduMeService_Factory(Provider<Context> contextProvider,
      Provider<EduMeApi> eduMeApiProvider, Provider<IDriverRepository> driverRepoProvider) {
    this.contextProvider = contextProvider;
    this.eduMeApiProvider = eduMeApiProvider;
    this.driverRepoProvider = driverRepoProvider;
  }

  @Override
  public EduMeService get() {
    // Resolves the three providers in the order context, API, repository on each call, so every
    // call constructs a fresh EduMeService.
    return newInstance(contextProvider.get(), eduMeApiProvider.get(), driverRepoProvider.get());
  }

  public static EduMeService_Factory create(Provider<Context> contextProvider,
      Provider<EduMeApi> eduMeApiProvider, Provider<IDriverRepository> driverRepoProvider) {
    return new EduMeService_Factory(contextProvider, eduMeApiProvider, driverRepoProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the service without going through
   * providers.
   */
  public static EduMeService newInstance(Context context, EduMeApi eduMeApi,
      IDriverRepository driverRepo) {
    return new EduMeService(context, eduMeApi, driverRepo);
  }
}
