package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.toggle.featureV2.EarningsDashboard;

import dagger.internal.Factory;

/**
 * Builds the EarningsDashboard toggle from ToggleModule alone; it takes no provider inputs.
 */
public final class ToggleModule_ProvideEarningsDashboardToggleFactory implements Factory<EarningsDashboard> {
  private final ToggleModule module;

  public ToggleModule_ProvideEarningsDashboardToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public EarningsDashboard get() {
    // The module is called again on each get(); nothing is cached here.
    return provideEarningsDashboardToggle(module);
  }

  public static ToggleModule_ProvideEarningsDashboardToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvideEarningsDashboardToggleFactory(module);
  }

  public static EarningsDashboard provideEarningsDashboardToggle(ToggleModule instance) {
    EarningsDashboard toggle = instance.provideEarningsDashboardToggle();
    // The result is checked with checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(toggle);
    return toggle;
  }
}
