/*
 * Creates UnavailableItemService instances from a context provider and an unavailable-item
 * repository provider. Both are resolved on each get call and passed to newInstance, so every call
 * gives a new service.
 */
package com.garvotia.services.domain;

import android.content.Context;

import com.garvotia.data.repos.delivery.IUnavailableItemRepository;

import javax.inject.Provider;

public final class UnavailableItemService_Factory implements Provider<UnavailableItemService> {
  private final Provider<Context> contextProvider;

  private final Provider<IUnavailableItemRepository> unavailableItemRepositoryProvider;

  public UnavailableItemService_Factory(
      Provider<Context> contextProvider,
      Provider<IUnavailableItemRepository> unavailableItemRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.unavailableItemRepositoryProvider = unavailableItemRepositoryProvider;
  }

  public static UnavailableItemService_Factory create(
      Provider<Context> contextProvider,
      Provider<IUnavailableItemRepository> unavailableItemRepositoryProvider) {
    return new UnavailableItemService_Factory(
        contextProvider, unavailableItemRepositoryProvider);
  }

  @Override
  public UnavailableItemService get() {
    // The context is obtained before the repository, and an exception from either provider
    // propagates out of get.
    UnavailableItemService instance =
        newInstance(contextProvider.get(), unavailableItemRepositoryProvider.get());
    return instance;
  }

  public static UnavailableItemService newInstance(
      Context context, IUnavailableItemRepository unavailableItemRepository) {
    // Because this method is static, code that already holds a context and a repository can build
    // the service without any providers.
    return new UnavailableItemService(context, unavailableItemRepository);
  }
}
