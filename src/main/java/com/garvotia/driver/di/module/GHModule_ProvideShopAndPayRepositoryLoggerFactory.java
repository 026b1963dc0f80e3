/*
 * Supplies IShopAndPayRepositoryLogger by resolving an IShopAndPayRepository and a
 * NewRelicEventHelper from their providers on each get(). It passes both, in that order, to the
 * stored GHModule's provideShopAndPayRepositoryLogger. The constructor and create only store the
 * module and the two providers, so neither dependency is built before get() runs. A null result
 * from the module is rejected before it reaches the caller.
 */
package com.garvotia.driver.di.module;

import com.garvotia.common.newRelic.NewRelicEventHelper;
import com.garvotia.data.repos.shopAndPay.IShopAndPayRepository;
import com.garvotia.services.domain.shopAndPay.IShopAndPayRepositoryLogger;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GHModule_ProvideShopAndPayRepositoryLoggerFactory implements Provider<IShopAndPayRepositoryLogger> {
  private final GHModule module;

  // This provider is typed by the interface, so the logger receives whatever implementation the
  // injection graph binds to IShopAndPayRepository.
  private final Provider<IShopAndPayRepository> shopAndPayRepositoryProvider;

  private final Provider<NewRelicEventHelper> newRelicEventHelperProvider;

  public GHModule_ProvideShopAndPayRepositoryLoggerFactory(GHModule module,
      Provider<IShopAndPayRepository> shopAndPayRepositoryProvider,
      Provider<NewRelicEventHelper> newRelicEventHelperProvider) {
    this.module = module;
    this.shopAndPayRepositoryProvider = shopAndPayRepositoryProvider;
    this.newRelicEventHelperProvider = newRelicEventHelperProvider;
  }

  @Override
  public IShopAndPayRepositoryLogger get() {
    // Both providers are queried on every call, the repository first and then the event helper.
    // The results go straight into the module method.
    return provideShopAndPayRepositoryLogger(module, shopAndPayRepositoryProvider.get(), newRelicEventHelperProvider.get());
  }

  public static GHModule_ProvideShopAndPayRepositoryLoggerFactory create(GHModule module,
      Provider<IShopAndPayRepository> shopAndPayRepositoryProvider,
      Provider<NewRelicEventHelper> newRelicEventHelperProvider) {
    return new GHModule_ProvideShopAndPayRepositoryLoggerFactory(module, shopAndPayRepositoryProvider, newRelicEventHelperProvider);
  }

  public static IShopAndPayRepositoryLogger provideShopAndPayRepositoryLogger(GHModule instance,
      IShopAndPayRepository shopAndPayRepository, NewRelicEventHelper newRelicEventHelper) {
    // If the module returns null, this throws NullPointerException with the given message, so
    // get() never hands out a null logger.
    return Objects.requireNonNull(instance.provideShopAndPayRepositoryLogger(shopAndPayRepository, newRelicEventHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
