/*
 * Provides the region boundary InMemoryToggle as a Dagger Factory; get() delegates to the static
 * provider, which gets the toggle from ToggleModule.provideInMemoryRegionStoreToggle and throws if
 * it is null.
 */
package com.garvotia.driver.di.module;

import com.garvotia.services.util.IRegionBoundaryRepositoryHelper;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ToggleModule_ProvideInMemoryRegionStoreToggleFactory implements Factory<IRegionBoundaryRepositoryHelper.InMemoryToggle> {
  /**
   * Held so each get() can reach the module; nothing checks it at construction, so a null module
   * fails inside get().
   */
  private final ToggleModule module;

  public ToggleModule_ProvideInMemoryRegionStoreToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public IRegionBoundaryRepositoryHelper.InMemoryToggle get() {
    return provideInMemoryRegionStoreToggle(module);
  }

  public static ToggleModule_ProvideInMemoryRegionStoreToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvideInMemoryRegionStoreToggleFactory(module);
  }

  /**
   * Every call goes to the module again, since nothing is stored here; a null toggle causes
   * checkNotNullFromProvides to throw NullPointerException rather than return null.
   */
  public static IRegionBoundaryRepositoryHelper.InMemoryToggle provideInMemoryRegionStoreToggle(ToggleModule instance) {
    IRegionBoundaryRepositoryHelper.InMemoryToggle toggle = instance.provideInMemoryRegionStoreToggle();
    Preconditions.checkNotNullFromProvides(toggle);
    return toggle;
  }
}
