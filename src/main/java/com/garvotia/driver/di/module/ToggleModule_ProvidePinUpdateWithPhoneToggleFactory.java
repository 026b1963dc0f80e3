package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.toggle.featureV2.PinUpdateWithPhone;

import dagger.internal.Factory;

/**
 * Builds the PinUpdateWithPhone toggle from ToggleModule alone; it takes no provider inputs.
 */
public final class ToggleModule_ProvidePinUpdateWithPhoneToggleFactory implements Factory<PinUpdateWithPhone> {
  private final ToggleModule module;

  public ToggleModule_ProvidePinUpdateWithPhoneToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public PinUpdateWithPhone get() {
    // The module is called again on each get(); nothing is cached here.
    return providePinUpdateWithPhoneToggle(module);
  }

  public static ToggleModule_ProvidePinUpdateWithPhoneToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvidePinUpdateWithPhoneToggleFactory(module);
  }

  public static PinUpdateWithPhone providePinUpdateWithPhoneToggle(ToggleModule instance) {
    PinUpdateWithPhone toggle = instance.providePinUpdateWithPhoneToggle();
    // The result is checked with checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(toggle);
    return toggle;
  }
}
