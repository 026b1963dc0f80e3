package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.toggle.featureV2.InMemoryPnpTypeStore;

import dagger.internal.Factory;

/**
 * Builds the InMemoryPnpTypeStore toggle from ToggleModule alone; it takes no provider inputs.
 */
public final class ToggleModule_ProvideInMemoryPnpTypeStoreToggleFactory implements Factory<InMemoryPnpTypeStore> {
  private final ToggleModule module;

  public ToggleModule_ProvideInMemoryPnpTypeStoreToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public InMemoryPnpTypeStore get() {
    // The module is called again on each get(); nothing is cached here.
    return provideInMemoryPnpTypeStoreToggle(module);
  }

  public static ToggleModule_ProvideInMemoryPnpTypeStoreToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvideInMemoryPnpTypeStoreToggleFactory(module);
  }

  public static InMemoryPnpTypeStore provideInMemoryPnpTypeStoreToggle(ToggleModule instance) {
    InMemoryPnpTypeStore toggle = instance.provideInMemoryPnpTypeStoreToggle();
    // The result is checked with checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(toggle);
    return toggle;
  }
}
