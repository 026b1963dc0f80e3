package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.toggle.featureV2.Alvotia;

import dagger.internal.Factory;

/**
 * Builds the Alvotia toggle from ToggleModule alone; it takes no provider inputs.
 */
public final class ToggleModule_ProvideAlvotiaToggleFactory implements Factory<Alvotia> {
  private final ToggleModule module;

  public ToggleModule_ProvideAlvotiaToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public Alvotia get() {
    // The module is called again on each get(); nothing is cached here.
    return provideAlvotiaToggle(module);
  }

  public static ToggleModule_ProvideAlvotiaToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvideAlvotiaToggleFactory(module);
  }

  public static Alvotia provideAlvotiaToggle(ToggleModule instance) {
    Alvotia toggle = instance.provideAlvotiaToggle();
    // The result is checked with checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(toggle);
    return toggle;
  }
}
