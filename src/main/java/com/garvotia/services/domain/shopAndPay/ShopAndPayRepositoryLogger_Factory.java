/*
 * Produces ShopAndPayRepositoryLogger objects from two providers, one for the shop-and-pay
 * repository and one for the NewRelicEventHelper. create or the constructor stores the providers,
 * and get resolves both and passes them to newInstance, so a new logger is built on every call.
 */
package com.garvotia.services.domain.shopAndPay;

import com.garvotia.common.newRelic.NewRelicEventHelper;
import com.garvotia.data.repos.shopAndPay.IShopAndPayRepository;

import javax.inject.Provider;

public final class ShopAndPayRepositoryLogger_Factory implements Provider<ShopAndPayRepositoryLogger> {
  private final Provider<IShopAndPayRepository> snpRepoProvider;

  private final Provider<NewRelicEventHelper> newRelicEventHelperProvider;

  public ShopAndPayRepositoryLogger_Factory(
      Provider<IShopAndPayRepository> snpRepoProvider,
      Provider<NewRelicEventHelper> newRelicEventHelperProvider) {
    this.snpRepoProvider = snpRepoProvider;
    this.newRelicEventHelperProvider = newRelicEventHelperProvider;
  }

  public static ShopAndPayRepositoryLogger_Factory create(
      Provider<IShopAndPayRepository> snpRepoProvider,
      Provider<NewRelicEventHelper> newRelicEventHelperProvider) {
    return new ShopAndPayRepositoryLogger_Factory(
        snpRepoProvider, newRelicEventHelperProvider);
  }

  @Override
  @SuppressWarnings("Guava")
  public ShopAndPayRepositoryLogger get() {
    // The repository is resolved before the event helper, which matches the constructor's
    // parameter order.
    ShopAndPayRepositoryLogger instance =
        newInstance(snpRepoProvider.get(), newRelicEventHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("Guava")
  public static ShopAndPayRepositoryLogger newInstance(
      IShopAndPayRepository snpRepo, NewRelicEventHelper newRelicEventHelper) {
    // No provider is involved here, so the caller chooses which instances are passed in.
    return new ShopAndPayRepositoryLogger(snpRepo, newRelicEventHelper);
  }
}
