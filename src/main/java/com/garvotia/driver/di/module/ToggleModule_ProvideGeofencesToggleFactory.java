/*
 * Exposes the InMemoryGeofencesStore toggle as a Dagger Factory; get() forwards to the static
 * provider, which asks ToggleModule.provideGeofencesToggle for the store and fails on null before
 * handing it back.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.toggle.featureV2.InMemoryGeofencesStore;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ToggleModule_ProvideGeofencesToggleFactory implements Factory<InMemoryGeofencesStore> {
  /**
   * Held for the life of this factory and read on each get() call.
   */
  private final ToggleModule module;

  public ToggleModule_ProvideGeofencesToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public InMemoryGeofencesStore get() {
    return provideGeofencesToggle(module);
  }

  public static ToggleModule_ProvideGeofencesToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvideGeofencesToggleFactory(module);
  }

  /**
   * Usable without a factory instance; each call re-invokes the module, and
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static InMemoryGeofencesStore provideGeofencesToggle(ToggleModule instance) {
    InMemoryGeofencesStore store = instance.provideGeofencesToggle();
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
