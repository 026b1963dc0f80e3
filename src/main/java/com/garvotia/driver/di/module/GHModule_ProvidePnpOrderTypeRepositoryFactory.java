/*
 * Supplies IPnpOrderTypeRepository by calling providePnpOrderTypeRepository on the stored GHModule
 * on each get(), with no other dependencies, and rejects a null result.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.repos.pnpOrderType.IPnpOrderTypeRepository;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GHModule_ProvidePnpOrderTypeRepositoryFactory implements Provider<IPnpOrderTypeRepository> {
  private final GHModule module;

  public GHModule_ProvidePnpOrderTypeRepositoryFactory(GHModule module) {
    this.module = module;
  }

  @Override
  public IPnpOrderTypeRepository get() {
    return providePnpOrderTypeRepository(module);
  }

  public static GHModule_ProvidePnpOrderTypeRepositoryFactory create(GHModule module) {
    return new GHModule_ProvidePnpOrderTypeRepositoryFactory(module);
  }

  public static IPnpOrderTypeRepository providePnpOrderTypeRepository(GHModule instance) {
    // Throws NullPointerException with this message when the module returns null. Every call
    // reaches the module, which alone decides whether an instance is reused.
    return Objects.requireNonNull(instance.providePnpOrderTypeRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
