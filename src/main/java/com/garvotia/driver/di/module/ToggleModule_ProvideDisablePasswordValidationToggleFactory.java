package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.toggle.featureV2.DisablePasswordValidation;

import dagger.internal.Factory;

/**
 * Builds the DisablePasswordValidation toggle from ToggleModule alone; it takes no provider inputs.
 */
public final class ToggleModule_ProvideDisablePasswordValidationToggleFactory implements Factory<DisablePasswordValidation> {
  private final ToggleModule module;

  public ToggleModule_ProvideDisablePasswordValidationToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public DisablePasswordValidation get() {
    // The module is called again on each get(); nothing is cached here.
    return provideDisablePasswordValidationToggle(module);
  }

  public static ToggleModule_ProvideDisablePasswordValidationToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvideDisablePasswordValidationToggleFactory(module);
  }

  public static DisablePasswordValidation provideDisablePasswordValidationToggle(ToggleModule instance) {
    DisablePasswordValidation toggle = instance.provideDisablePasswordValidationToggle();
    // The result is checked with checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(toggle);
    return toggle;
  }
}
