/*
 * Supplies IHyperwalletTokenRepository by calling provideHyperwalletTokenRepository on the stored
 * GHModule each time get() runs, and rejects a null result. It takes no inputs beyond the module.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.repos.hyperwallet.IHyperwalletTokenRepository;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GHModule_ProvideHyperwalletTokenRepositoryFactory implements Provider<IHyperwalletTokenRepository> {
  private final GHModule module;

  public GHModule_ProvideHyperwalletTokenRepositoryFactory(GHModule module) {
    this.module = module;
  }

  @Override
  public IHyperwalletTokenRepository get() {
    return provideHyperwalletTokenRepository(module);
  }

  public static GHModule_ProvideHyperwalletTokenRepositoryFactory create(GHModule module) {
    return new GHModule_ProvideHyperwalletTokenRepositoryFactory(module);
  }

  public static IHyperwalletTokenRepository provideHyperwalletTokenRepository(GHModule instance) {
    // The module is consulted on every call. A null return throws NullPointerException carrying
    // this message, so callers of get() can rely on a non-null repository.
    return Objects.requireNonNull(instance.provideHyperwalletTokenRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
