/*
 * Turns ToggleModule.provideInMemoryDriverToggle into a Dagger Factory: get() calls the static
 * provider, which obtains the InMemoryDriverStore and throws if the module returned null.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.toggle.featureV2.InMemoryDriverStore;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ToggleModule_ProvideInMemoryDriverToggleFactory implements Factory<InMemoryDriverStore> {
  /**
   * Captured at construction and used by every get() call; a null module surfaces only then.
   */
  private final ToggleModule module;

  public ToggleModule_ProvideInMemoryDriverToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public InMemoryDriverStore get() {
    return provideInMemoryDriverToggle(module);
  }

  public static ToggleModule_ProvideInMemoryDriverToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvideInMemoryDriverToggleFactory(module);
  }

  /**
   * Calls the module on each use without caching; a null store makes checkNotNullFromProvides
   * throw NullPointerException.
   */
  public static InMemoryDriverStore provideInMemoryDriverToggle(ToggleModule instance) {
    InMemoryDriverStore store = instance.provideInMemoryDriverToggle();
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
