/*
 * Supplies an ArrivalEstimateService that needs both a Context and an IArrivalEstimatesRepository.
 * Each get() resolves the two Providers, Context first and repository second because Java
 * evaluates arguments left to right. It then hands both values, with the held GHModule, to the
 * static provideArrivalEstimateService, which calls the module and rejects null.
 */
package com.garvotia.driver.di.module;

import android.content.Context;

import com.garvotia.data.repos.arrivalEstimates.IArrivalEstimatesRepository;
import com.garvotia.services.domain.ArrivalEstimateService;

import java.util.Objects;

import javax.inject.Provider;

public final class GHModule_ProvideArrivalEstimateServiceFactory implements Provider<ArrivalEstimateService> {
  private final GHModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IArrivalEstimatesRepository> arrivalEstimatesRepositoryProvider;

  /**
   * The constructor only stores the three references, and no Provider is called until get(), so
   * building this factory does no work.
   */
  public GHModule_ProvideArrivalEstimateServiceFactory(GHModule module,
      Provider<Context> contextProvider,
      Provider<IArrivalEstimatesRepository> arrivalEstimatesRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.arrivalEstimatesRepositoryProvider = arrivalEstimatesRepositoryProvider;
  }

  public static GHModule_ProvideArrivalEstimateServiceFactory create(GHModule module,
      Provider<Context> contextProvider,
      Provider<IArrivalEstimatesRepository> arrivalEstimatesRepositoryProvider) {
    return new GHModule_ProvideArrivalEstimateServiceFactory(module, contextProvider, arrivalEstimatesRepositoryProvider);
  }

  public static ArrivalEstimateService provideArrivalEstimateService(GHModule module,
      Context context, IArrivalEstimatesRepository arrivalEstimatesRepository) {
    // A null from the module throws NullPointerException with this message rather than reaching
    // the caller.
    return Objects.requireNonNull(module.provideArrivalEstimateService(context, arrivalEstimatesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ArrivalEstimateService get() {
    return provideArrivalEstimateService(module, contextProvider.get(), arrivalEstimatesRepositoryProvider.get());
  }
}
