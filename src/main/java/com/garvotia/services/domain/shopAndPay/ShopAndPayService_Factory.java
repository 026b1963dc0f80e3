/*
 * Builds a ShopAndPayService from an application context, the shop-and-pay API, its repository and
 * a coroutine dispatcher. All four are held as providers and only resolved inside get(), which
 * passes them to newInstance and so to the service constructor. newInstance can also be called
 * directly with ready-made objects.
 */
package com.garvotia.services.domain.shopAndPay;

import android.content.Context;

import com.garvotia.api.shopAndPay.ShopAndPayApi;
import com.garvotia.data.dao.IShopAndPayRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ShopAndPayService_Factory implements Factory<ShopAndPayService> {
  private final Provider<Context> appContextProvider;

  private final Provider<ShopAndPayApi> shopAndPayApiProvider;

  private final Provider<IShopAndPayRepository> shopAndPayRepositoryProvider;

  /**
   * The factory does not choose a dispatcher itself; the service receives whatever
   * CoroutineDispatcher this provider returns, so which dispatcher is used is decided wherever
   * that provider is bound.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ShopAndPayService_Factory(Provider<Context> appContextProvider,
      Provider<ShopAndPayApi> shopAndPayApiProvider,
      Provider<IShopAndPayRepository> shopAndPayRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appContextProvider = appContextProvider;
    this.shopAndPayApiProvider = shopAndPayApiProvider;
    this.shopAndPayRepositoryProvider = shopAndPayRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ShopAndPayService get() {
    // Every call builds a new service, resolving the context first and the dispatcher last.
    return newInstance(appContextProvider.get(), shopAndPayApiProvider.get(), shopAndPayRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static ShopAndPayService_Factory create(Provider<Context> appContextProvider,
      Provider<ShopAndPayApi> shopAndPayApiProvider,
      Provider<IShopAndPayRepository> shopAndPayRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ShopAndPayService_Factory(appContextProvider, shopAndPayApiProvider, shopAndPayRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * The argument order must match the service constructor: context, API, repository, dispatcher.
   */
  public static ShopAndPayService newInstance(Context appContext, ShopAndPayApi shopAndPayApi,
      IShopAndPayRepository shopAndPayRepository, CoroutineDispatcher ioDispatcher) {
    return new ShopAndPayService(appContext, shopAndPayApi, shopAndPayRepository, ioDispatcher);
  }
}
