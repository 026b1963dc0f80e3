package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.toggle.featureV2.SchedulingV2;

import dagger.internal.Factory;

/**
 * Builds the SchedulingV2 toggle from ToggleModule alone; it takes no provider inputs.
 */
public final class ToggleModule_ProvideSchedulingV2ToggleFactory implements Factory<SchedulingV2> {
  private final ToggleModule module;

  public ToggleModule_ProvideSchedulingV2ToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public SchedulingV2 get() {
    // The module is called again on each get(); nothing is cached here.
    return provideSchedulingV2Toggle(module);
  }

  public static ToggleModule_ProvideSchedulingV2ToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvideSchedulingV2ToggleFactory(module);
  }

  public static SchedulingV2 provideSchedulingV2Toggle(ToggleModule instance) {
    SchedulingV2 toggle = instance.provideSchedulingV2Toggle();
    // The result is checked with checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(toggle);
    return toggle;
  }
}
