package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.toggle.featureV2.ReapStreakBackend;

import dagger.internal.Factory;

/**
 * Builds the ReapStreakBackend toggle from ToggleModule alone; it takes no provider inputs.
 */
public final class ToggleModule_ProvidesReapStreakBackendToggleFactory implements Factory<ReapStreakBackend> {
  private final ToggleModule module;

  public ToggleModule_ProvidesReapStreakBackendToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public ReapStreakBackend get() {
    // The module is called again on each get(); nothing is cached here.
    return providesReapStreakBackendToggle(module);
  }

  public static ToggleModule_ProvidesReapStreakBackendToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvidesReapStreakBackendToggleFactory(module);
  }

  public static ReapStreakBackend providesReapStreakBackendToggle(ToggleModule instance) {
    ReapStreakBackend toggle = instance.providesReapStreakBackendToggle();
    // The result is checked with checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(toggle);
    return toggle;
  }
}
