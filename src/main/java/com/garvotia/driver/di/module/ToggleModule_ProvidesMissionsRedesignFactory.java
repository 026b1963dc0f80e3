package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.toggle.featureV2.MissionsRedesign;

import dagger.internal.Factory;

/**
 * Builds the MissionsRedesign toggle from ToggleModule alone; it takes no provider inputs.
 */
public final class ToggleModule_ProvidesMissionsRedesignFactory implements Factory<MissionsRedesign> {
  private final ToggleModule module;

  public ToggleModule_ProvidesMissionsRedesignFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public MissionsRedesign get() {
    // The module is called again on each get(); nothing is cached here.
    return providesMissionsRedesign(module);
  }

  public static ToggleModule_ProvidesMissionsRedesignFactory create(ToggleModule module) {
    return new ToggleModule_ProvidesMissionsRedesignFactory(module);
  }

  public static MissionsRedesign providesMissionsRedesign(ToggleModule instance) {
    MissionsRedesign toggle = instance.providesMissionsRedesign();
    // The result is checked with checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(toggle);
    return toggle;
  }
}
