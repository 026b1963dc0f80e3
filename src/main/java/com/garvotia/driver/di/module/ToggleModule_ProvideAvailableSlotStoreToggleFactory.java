package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.toggle.featureV2.InMemoryAvailableSlotStore;

import dagger.internal.Factory;

/**
 * Builds the InMemoryAvailableSlotStore toggle from ToggleModule alone; it takes no provider inputs.
 */
public final class ToggleModule_ProvideAvailableSlotStoreToggleFactory implements Factory<InMemoryAvailableSlotStore> {
  private final ToggleModule module;

  public ToggleModule_ProvideAvailableSlotStoreToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public InMemoryAvailableSlotStore get() {
    // The module is called again on each get(); nothing is cached here.
    return provideAvailableSlotStoreToggle(module);
  }

  public static ToggleModule_ProvideAvailableSlotStoreToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvideAvailableSlotStoreToggleFactory(module);
  }

  public static InMemoryAvailableSlotStore provideAvailableSlotStoreToggle(ToggleModule instance) {
    InMemoryAvailableSlotStore toggle = instance.provideAvailableSlotStoreToggle();
    // The result is checked with checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(toggle);
    return toggle;
  }
}
