package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.toggle.featureV2.CashoutRefresh;

import dagger.internal.Factory;

/**
 * Builds the CashoutRefresh toggle from ToggleModule alone; it takes no provider inputs.
 */
public final class ToggleModule_ProvidesCashoutRefreshToggleFactory implements Factory<CashoutRefresh> {
  private final ToggleModule module;

  public ToggleModule_ProvidesCashoutRefreshToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public CashoutRefresh get() {
    // The module is called again on each get(); nothing is cached here.
    return providesCashoutRefreshToggle(module);
  }

  public static ToggleModule_ProvidesCashoutRefreshToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvidesCashoutRefreshToggleFactory(module);
  }

  public static CashoutRefresh providesCashoutRefreshToggle(ToggleModule instance) {
    CashoutRefresh toggle = instance.providesCashoutRefreshToggle();
    // The result is checked with checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(toggle);
    return toggle;
  }
}
