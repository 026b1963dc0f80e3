package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.toggle.featureV2.EnableEarningsChartDateRangeSelect;

import dagger.internal.Factory;

/**
 * Builds the EnableEarningsChartDateRangeSelect toggle from ToggleModule alone; it takes no provider inputs.
 */
public final class ToggleModule_ProvidesEnableEarningsChartDateRangeSelectFactory implements Factory<EnableEarningsChartDateRangeSelect> {
  private final ToggleModule module;

  public ToggleModule_ProvidesEnableEarningsChartDateRangeSelectFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public EnableEarningsChartDateRangeSelect get() {
    // The module is called again on each get(); nothing is cached here.
    return providesEnableEarningsChartDateRangeSelect(module);
  }

  public static ToggleModule_ProvidesEnableEarningsChartDateRangeSelectFactory create(ToggleModule module) {
    return new ToggleModule_ProvidesEnableEarningsChartDateRangeSelectFactory(module);
  }

  public static EnableEarningsChartDateRangeSelect providesEnableEarningsChartDateRangeSelect(ToggleModule instance) {
    EnableEarningsChartDateRangeSelect toggle = instance.providesEnableEarningsChartDateRangeSelect();
    // The result is checked with checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(toggle);
    return toggle;
  }
}
