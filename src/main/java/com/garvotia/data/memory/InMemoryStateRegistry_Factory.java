/*
 * Dagger factory for InMemoryStateRegistry, which is built from an InMemoryDriverRepository taken
 * eagerly from its provider rather than wrapped in a Lazy.
 */
package com.garvotia.data.memory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InMemoryStateRegistry_Factory implements Factory<InMemoryStateRegistry> {
  private final Provider<InMemoryDriverRepository> driverRepoProvider;

  public InMemoryStateRegistry_Factory(Provider<InMemoryDriverRepository> driverRepoProvider) {
    this.driverRepoProvider = driverRepoProvider;
  }

  @Override
  public InMemoryStateRegistry get() {
    // The driver repository is fetched at the moment the registry is built, so it must be
    // constructible here. Whether registries share one repository depends on how the provider is
    // scoped.
    return newInstance(driverRepoProvider.get());
  }

  /**
   * A new factory per call, since each one is tied to the given provider.
   */
  public static InMemoryStateRegistry_Factory create(
      Provider<InMemoryDriverRepository> driverRepoProvider) {
    return new InMemoryStateRegistry_Factory(driverRepoProvider);
  }

  public static InMemoryStateRegistry newInstance(InMemoryDriverRepository driverRepo) {
    return new InMemoryStateRegistry(driverRepo);
  }
}
