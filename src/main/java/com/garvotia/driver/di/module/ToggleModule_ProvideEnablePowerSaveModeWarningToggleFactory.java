package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.toggle.featureV2.EnablePowerSaveModeWarning;

import dagger.internal.Factory;

/**
 * Builds the EnablePowerSaveModeWarning toggle from ToggleModule alone; it takes no provider inputs.
 */
public final class ToggleModule_ProvideEnablePowerSaveModeWarningToggleFactory implements Factory<EnablePowerSaveModeWarning> {
  private final ToggleModule module;

  public ToggleModule_ProvideEnablePowerSaveModeWarningToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public EnablePowerSaveModeWarning get() {
    // The module is called again on each get(); nothing is cached here.
    return provideEnablePowerSaveModeWarningToggle(module);
  }

  public static ToggleModule_ProvideEnablePowerSaveModeWarningToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvideEnablePowerSaveModeWarningToggleFactory(module);
  }

  public static EnablePowerSaveModeWarning provideEnablePowerSaveModeWarningToggle(ToggleModule instance) {
    EnablePowerSaveModeWarning toggle = instance.provideEnablePowerSaveModeWarningToggle();
    // The result is checked with checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(toggle);
    return toggle;
  }
}
