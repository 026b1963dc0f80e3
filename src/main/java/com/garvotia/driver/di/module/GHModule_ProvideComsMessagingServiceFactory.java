/*
 * Maps a concrete ComsMessagingService to IComsMessagingService. get() obtains the concrete
 * service from its provider, and the static helper then feeds it to the stored GHModule's instance
 * method and refuses a null return.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.comsMessaging.ComsMessagingService;
import com.garvotia.services.domain.comsMessaging.IComsMessagingService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideComsMessagingServiceFactory implements Factory<IComsMessagingService> {
  /**
   * Needed because provideComsMessagingService is called on a module instance, not statically.
   */
  private final GHModule module;

  private final Provider<ComsMessagingService> comsMessagingServiceProvider;

  public GHModule_ProvideComsMessagingServiceFactory(GHModule module,
      Provider<ComsMessagingService> comsMessagingServiceProvider) {
    this.module = module;
    this.comsMessagingServiceProvider = comsMessagingServiceProvider;
  }

  @Override
  public IComsMessagingService get() {
    // The provider is consulted on every call, and this class adds no caching of its own.
    return provideComsMessagingService(module, comsMessagingServiceProvider.get());
  }

  public static GHModule_ProvideComsMessagingServiceFactory create(GHModule module,
      Provider<ComsMessagingService> comsMessagingServiceProvider) {
    return new GHModule_ProvideComsMessagingServiceFactory(module, comsMessagingServiceProvider);
  }

  public static IComsMessagingService provideComsMessagingService(GHModule instance,
      ComsMessagingService comsMessagingService) {
    IComsMessagingService service = instance.provideComsMessagingService(comsMessagingService);
    // A NullPointerException here means the module returned null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
