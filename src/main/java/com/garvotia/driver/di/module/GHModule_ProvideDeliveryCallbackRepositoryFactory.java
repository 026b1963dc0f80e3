/*
 * Supplies an IDeliveryCallbackRepository built from a DeliveryCallbackRepository through the held
 * GHModule. get() resolves the DeliveryCallbackRepository from repoProvider and passes it to the
 * static provideDeliveryCallbackRepository, which calls the module and refuses a null result.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.callbackwrapper.delivery.DeliveryCallbackRepository;
import com.garvotia.data.callbackwrapper.delivery.IDeliveryCallbackRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class GHModule_ProvideDeliveryCallbackRepositoryFactory implements Provider<IDeliveryCallbackRepository> {
  private final GHModule module;

  /**
   * Resolved again on every get(), so the module receives whatever instance this Provider hands
   * out at that moment.
   */
  private final Provider<DeliveryCallbackRepository> repoProvider;

  public GHModule_ProvideDeliveryCallbackRepositoryFactory(GHModule module,
      Provider<DeliveryCallbackRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  public static GHModule_ProvideDeliveryCallbackRepositoryFactory create(GHModule module,
      Provider<DeliveryCallbackRepository> repoProvider) {
    return new GHModule_ProvideDeliveryCallbackRepositoryFactory(module, repoProvider);
  }

  public static IDeliveryCallbackRepository provideDeliveryCallbackRepository(GHModule module,
      DeliveryCallbackRepository repo) {
    return Objects.requireNonNull(module.provideDeliveryCallbackRepository(repo), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IDeliveryCallbackRepository get() {
    return provideDeliveryCallbackRepository(module, repoProvider.get());
  }
}
