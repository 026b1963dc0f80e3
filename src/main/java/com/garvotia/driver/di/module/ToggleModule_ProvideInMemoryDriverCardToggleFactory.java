/*
 * Provides the driver card InMemoryToggle as a Dagger Factory; both get() and the static provider
 * route to ToggleModule.provideInMemoryDriverCardToggle and refuse a null value before returning.
 */
package com.garvotia.driver.di.module;

import com.garvotia.services.util.IDriverCardRepositoryHelper;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ToggleModule_ProvideInMemoryDriverCardToggleFactory implements Factory<IDriverCardRepositoryHelper.InMemoryToggle> {
  /**
   * The module this factory calls on each get(); it is not null-checked on assignment, so a null
   * module fails only when get() runs.
   */
  private final ToggleModule module;

  public ToggleModule_ProvideInMemoryDriverCardToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public IDriverCardRepositoryHelper.InMemoryToggle get() {
    return provideInMemoryDriverCardToggle(module);
  }

  public static ToggleModule_ProvideInMemoryDriverCardToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvideInMemoryDriverCardToggleFactory(module);
  }

  /**
   * Each invocation calls the module afresh, with no caching here; if the module returns null,
   * checkNotNullFromProvides throws NullPointerException instead of passing null on.
   */
  public static IDriverCardRepositoryHelper.InMemoryToggle provideInMemoryDriverCardToggle(ToggleModule instance) {
    IDriverCardRepositoryHelper.InMemoryToggle toggle = instance.provideInMemoryDriverCardToggle();
    Preconditions.checkNotNullFromProvides(toggle);
    return toggle;
  }
}
