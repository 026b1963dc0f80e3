/*
 * Supplies the AutomatedDelivery toggle by calling ToggleModule.provideAutomatedDeliveryToggle,
 * which takes no arguments. The constructor and create() only store the module. Every get() goes
 * through the static helper, which asks the module again and throws if the result is null.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.toggle.featureV2.AutomatedDelivery;

import dagger.internal.Factory;

public final class ToggleModule_ProvideAutomatedDeliveryToggleFactory implements Factory<AutomatedDelivery> {
  private final ToggleModule module;

  public ToggleModule_ProvideAutomatedDeliveryToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public AutomatedDelivery get() {
    return provideAutomatedDeliveryToggle(module);
  }

  public static ToggleModule_ProvideAutomatedDeliveryToggleFactory create(
      ToggleModule module) {
    return new ToggleModule_ProvideAutomatedDeliveryToggleFactory(module);
  }

  public static AutomatedDelivery provideAutomatedDeliveryToggle(ToggleModule instance) {
    AutomatedDelivery delivery = instance.provideAutomatedDeliveryToggle();
    // Throws NullPointerException when the module returns null, so a missing toggle fails at
    // lookup time rather than at first use.
    Preconditions.checkNotNullFromProvides(delivery);
    return delivery;
  }
}
