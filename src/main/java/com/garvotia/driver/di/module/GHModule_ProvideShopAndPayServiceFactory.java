package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.shopAndPay.IShopAndPayService;
import com.garvotia.services.domain.shopAndPay.ShopAndPayService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideShopAndPayServiceFactory implements Factory<IShopAndPayService> {
  private final GHModule module;

  private final Provider<ShopAndPayService> shopAndPayServiceProvider;

  public GHModule_ProvideShopAndPayServiceFactory(
      GHModule module, Provider<ShopAndPayService> shopAndPayServiceProvider) {
    this.module = module;
    this.shopAndPayServiceProvider = shopAndPayServiceProvider;
  }

  @Override
  public IShopAndPayService get() {
    return provideShopAndPayService(module, shopAndPayServiceProvider.get());
  }

  public static GHModule_ProvideShopAndPayServiceFactory create(
      GHModule module, Provider<ShopAndPayService> shopAndPayServiceProvider) {
    return new GHModule_ProvideShopAndPayServiceFactory(module, shopAndPayServiceProvider);
  }

  public static IShopAndPayService provideShopAndPayService(
      GHModule instance, ShopAndPayService shopAndPayService) {
    IShopAndPayService service = instance.provideShopAndPayService(shopAndPayService);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
