/*
 * Makes ToggleModule.provideInMemoryRestrictionToggle available as a Dagger Factory of
 * InMemoryClockinRestrictionsStore; get() calls the static provider, which returns the module's
 * store only when it is not null.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.toggle.featureV2.InMemoryClockinRestrictionsStore;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ToggleModule_ProvideInMemoryRestrictionToggleFactory implements Factory<InMemoryClockinRestrictionsStore> {
  /**
   * Stored for use by get(); it is not checked at construction, so a null module fails on the
   * first get().
   */
  private final ToggleModule module;

  public ToggleModule_ProvideInMemoryRestrictionToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public InMemoryClockinRestrictionsStore get() {
    return provideInMemoryRestrictionToggle(module);
  }

  public static ToggleModule_ProvideInMemoryRestrictionToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvideInMemoryRestrictionToggleFactory(module);
  }

  /**
   * Re-invokes the module on each call without caching; if the module gives null,
   * checkNotNullFromProvides throws NullPointerException so no null store is ever returned.
   */
  public static InMemoryClockinRestrictionsStore provideInMemoryRestrictionToggle(ToggleModule instance) {
    InMemoryClockinRestrictionsStore store = instance.provideInMemoryRestrictionToggle();
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
