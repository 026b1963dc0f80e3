/*
 * Supplies an IDeliveryRepository: get() hands the held GHModule to the static
 * provideDeliveryRepository, which returns the module's result or throws NullPointerException when
 * that result is null.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.repos.delivery.IDeliveryRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class GHModule_ProvideDeliveryRepositoryFactory implements Provider<IDeliveryRepository> {
  private final GHModule module;

  public GHModule_ProvideDeliveryRepositoryFactory(GHModule module) {
    this.module = module;
  }

  /**
   * Static equivalent of the constructor, storing only the module.
   */
  public static GHModule_ProvideDeliveryRepositoryFactory create(GHModule module) {
    return new GHModule_ProvideDeliveryRepositoryFactory(module);
  }

  public static IDeliveryRepository provideDeliveryRepository(GHModule module) {
    return Objects.requireNonNull(module.provideDeliveryRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IDeliveryRepository get() {
    return provideDeliveryRepository(module);
  }
}
