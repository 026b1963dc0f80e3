/*
 * Supplies an IArrivalEstimatesRepository from the held GHModule with no further inputs; get() and
 * the static provideArrivalEstimatesRepository both end in the same module call.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.repos.arrivalEstimates.IArrivalEstimatesRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class GHModule_ProvideArrivalEstimatesRepositoryFactory implements Provider<IArrivalEstimatesRepository> {
  private final GHModule module;

  public GHModule_ProvideArrivalEstimatesRepositoryFactory(GHModule module) {
    this.module = module;
  }

  public static GHModule_ProvideArrivalEstimatesRepositoryFactory create(GHModule module) {
    return new GHModule_ProvideArrivalEstimatesRepositoryFactory(module);
  }

  public static IArrivalEstimatesRepository provideArrivalEstimatesRepository(GHModule module) {
    // Rejecting null here means a module that returns null fails on the first get() with a
    // NullPointerException.
    return Objects.requireNonNull(module.provideArrivalEstimatesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IArrivalEstimatesRepository get() {
    return provideArrivalEstimatesRepository(module);
  }
}
