package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.toggle.featureV2.EarningsBreakdown;

import dagger.internal.Factory;

/**
 * Builds the EarningsBreakdown toggle from ToggleModule alone; it takes no provider inputs.
 */
public final class ToggleModule_ProvideEarningsBreakdownToggleFactory implements Factory<EarningsBreakdown> {
  private final ToggleModule module;

  public ToggleModule_ProvideEarningsBreakdownToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public EarningsBreakdown get() {
    // The module is called again on each get(); nothing is cached here.
    return provideEarningsBreakdownToggle(module);
  }

  public static ToggleModule_ProvideEarningsBreakdownToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvideEarningsBreakdownToggleFactory(module);
  }

  public static EarningsBreakdown provideEarningsBreakdownToggle(ToggleModule instance) {
    EarningsBreakdown toggle = instance.provideEarningsBreakdownToggle();
    // The result is checked with checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(toggle);
    return toggle;
  }
}
