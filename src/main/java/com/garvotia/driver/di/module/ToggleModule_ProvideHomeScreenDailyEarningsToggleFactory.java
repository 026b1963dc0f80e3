package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.toggle.featureV2.HomeScreenDailyEarnings;

import dagger.internal.Factory;

/**
 * Builds the HomeScreenDailyEarnings toggle from ToggleModule alone; it takes no provider inputs.
 */
public final class ToggleModule_ProvideHomeScreenDailyEarningsToggleFactory implements Factory<HomeScreenDailyEarnings> {
  private final ToggleModule module;

  public ToggleModule_ProvideHomeScreenDailyEarningsToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public HomeScreenDailyEarnings get() {
    // The module is called again on each get(); nothing is cached here.
    return provideHomeScreenDailyEarningsToggle(module);
  }

  public static ToggleModule_ProvideHomeScreenDailyEarningsToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvideHomeScreenDailyEarningsToggleFactory(module);
  }

  public static HomeScreenDailyEarnings provideHomeScreenDailyEarningsToggle(ToggleModule instance) {
    HomeScreenDailyEarnings toggle = instance.provideHomeScreenDailyEarningsToggle();
    // The result is checked with checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(toggle);
    return toggle;
  }
}
