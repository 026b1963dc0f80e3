package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.shopAndPay.ShopAndPayApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideShopAndPayApiFactory implements Factory<ShopAndPayApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvideShopAndPayApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopAndPayApi get() {
    return provideShopAndPayApi(retrofitProvider.get());
  }

  public static GHModule_ProvideShopAndPayApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvideShopAndPayApiFactory(retrofitProvider);
  }

  public static ShopAndPayApi provideShopAndPayApi(Retrofit retrofit) {
    ShopAndPayApi api = GHModule.provideShopAndPayApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
