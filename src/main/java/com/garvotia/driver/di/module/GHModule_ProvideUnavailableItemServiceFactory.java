/*
 * Supplies IUnavailableItemService by passing an UnavailableItemService from the injected provider
 * to GHModule's static provideUnavailableItemService and rejecting a null result. Because the
 * module method is static, no GHModule object is needed, unlike the factories that call through a
 * module instance. Each get() fetches from the provider again.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.unavailableItem.IUnavailableItemService;
import com.garvotia.services.domain.unavailableItem.UnavailableItemService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideUnavailableItemServiceFactory implements Factory<IUnavailableItemService> {
  private final Provider<UnavailableItemService> serviceProvider;

  public GHModule_ProvideUnavailableItemServiceFactory(
      Provider<UnavailableItemService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IUnavailableItemService get() {
    return provideUnavailableItemService(serviceProvider.get());
  }

  public static GHModule_ProvideUnavailableItemServiceFactory create(
      Provider<UnavailableItemService> serviceProvider) {
    return new GHModule_ProvideUnavailableItemServiceFactory(serviceProvider);
  }

  public static IUnavailableItemService provideUnavailableItemService(
      UnavailableItemService service) {
    IUnavailableItemService provided = GHModule.provideUnavailableItemService(service);
    // NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
