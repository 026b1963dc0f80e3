/*
 * Supplies an IAvailableSlotRepository from the held GHModule; get() delegates to the static
 * provideAvailableSlotRepository, which takes no other dependency.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.repos.schedule.IAvailableSlotRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class GHModule_ProvideAvailableSlotRepositoryFactory implements Provider<IAvailableSlotRepository> {
  private final GHModule module;

  public GHModule_ProvideAvailableSlotRepositoryFactory(GHModule module) {
    this.module = module;
  }

  public static GHModule_ProvideAvailableSlotRepositoryFactory create(GHModule module) {
    return new GHModule_ProvideAvailableSlotRepositoryFactory(module);
  }

  /**
   * Callable without an instance when the module is at hand; a null result from the module ends in
   * NullPointerException with the message below.
   */
  public static IAvailableSlotRepository provideAvailableSlotRepository(GHModule module) {
    return Objects.requireNonNull(module.provideAvailableSlotRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IAvailableSlotRepository get() {
    return provideAvailableSlotRepository(module);
  }
}
