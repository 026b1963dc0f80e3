/*
 * Exposes ToggleModule.provideInMemoryPayToggle as a Dagger Factory: get() and the static provider
 * both return the module's InMemoryPayStore after checking that it is not null.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.toggle.featureV2.InMemoryPayStore;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ToggleModule_ProvideInMemoryPayToggleFactory implements Factory<InMemoryPayStore> {
  /**
   * The module read by get(); it is not validated on assignment, so a null one fails only when
   * get() runs.
   */
  private final ToggleModule module;

  public ToggleModule_ProvideInMemoryPayToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public InMemoryPayStore get() {
    return provideInMemoryPayToggle(module);
  }

  public static ToggleModule_ProvideInMemoryPayToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvideInMemoryPayToggleFactory(module);
  }

  /**
   * Invokes the module each time with no caching; a null store makes checkNotNullFromProvides
   * throw NullPointerException.
   */
  public static InMemoryPayStore provideInMemoryPayToggle(ToggleModule instance) {
    InMemoryPayStore store = instance.provideInMemoryPayToggle();
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
