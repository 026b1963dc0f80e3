package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.toggle.featureV2.DeviceAttestation;

import dagger.internal.Factory;

/**
 * Builds the DeviceAttestation toggle from ToggleModule alone; it takes no provider inputs.
 */
public final class ToggleModule_ProvideDeviceAttestationToggleFactory implements Factory<DeviceAttestation> {
  private final ToggleModule module;

  public ToggleModule_ProvideDeviceAttestationToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public DeviceAttestation get() {
    // The module is called again on each get(); nothing is cached here.
    return provideDeviceAttestationToggle(module);
  }

  public static ToggleModule_ProvideDeviceAttestationToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvideDeviceAttestationToggleFactory(module);
  }

  public static DeviceAttestation provideDeviceAttestationToggle(ToggleModule instance) {
    DeviceAttestation toggle = instance.provideDeviceAttestationToggle();
    // The result is checked with checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(toggle);
    return toggle;
  }
}
