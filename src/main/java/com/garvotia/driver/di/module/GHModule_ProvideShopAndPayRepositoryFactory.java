/*
 * Supplies IShopAndPayRepository by calling provideShopAndPayRepository on the stored GHModule on
 * every get(), with no other dependencies, and rejects a null result.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.repos.shopAndPay.IShopAndPayRepository;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GHModule_ProvideShopAndPayRepositoryFactory implements Provider<IShopAndPayRepository> {
  private final GHModule module;

  public GHModule_ProvideShopAndPayRepositoryFactory(GHModule module) {
    this.module = module;
  }

  @Override
  public IShopAndPayRepository get() {
    return provideShopAndPayRepository(module);
  }

  public static GHModule_ProvideShopAndPayRepositoryFactory create(GHModule module) {
    return new GHModule_ProvideShopAndPayRepositoryFactory(module);
  }

  public static IShopAndPayRepository provideShopAndPayRepository(GHModule instance) {
    // A null from the module throws NullPointerException with this message rather than being
    // returned. Repeated calls re-invoke the module.
    return Objects.requireNonNull(instance.provideShopAndPayRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
