/*
 * Wraps ToggleModule.provideInMemoryArrivalsToggle in a Dagger Factory: get() delegates to the
 * static provider, which fetches the InMemoryArrivalsStore from the module and throws if it is
 * null.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.toggle.featureV2.InMemoryArrivalsStore;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ToggleModule_ProvideInMemoryArrivalsToggleFactory implements Factory<InMemoryArrivalsStore> {
  /**
   * Kept so each get() can call the module; nothing is checked when it is assigned, so a null
   * module fails only inside get().
   */
  private final ToggleModule module;

  public ToggleModule_ProvideInMemoryArrivalsToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public InMemoryArrivalsStore get() {
    return provideInMemoryArrivalsToggle(module);
  }

  public static ToggleModule_ProvideInMemoryArrivalsToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvideInMemoryArrivalsToggleFactory(module);
  }

  /**
   * Nothing is cached, so every call reaches the module again; a null store causes
   * checkNotNullFromProvides to throw NullPointerException.
   */
  public static InMemoryArrivalsStore provideInMemoryArrivalsToggle(ToggleModule instance) {
    InMemoryArrivalsStore store = instance.provideInMemoryArrivalsToggle();
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
