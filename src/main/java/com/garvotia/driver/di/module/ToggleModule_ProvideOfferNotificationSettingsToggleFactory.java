package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.toggle.featureV2.OfferNotificationSettings;

import dagger.internal.Factory;

/**
 * Builds the OfferNotificationSettings toggle from ToggleModule alone; it takes no provider inputs.
 */
public final class ToggleModule_ProvideOfferNotificationSettingsToggleFactory implements Factory<OfferNotificationSettings> {
  private final ToggleModule module;

  public ToggleModule_ProvideOfferNotificationSettingsToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public OfferNotificationSettings get() {
    // The module is called again on each get(); nothing is cached here.
    return provideOfferNotificationSettingsToggle(module);
  }

  public static ToggleModule_ProvideOfferNotificationSettingsToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvideOfferNotificationSettingsToggleFactory(module);
  }

  public static OfferNotificationSettings provideOfferNotificationSettingsToggle(ToggleModule instance) {
    OfferNotificationSettings toggle = instance.provideOfferNotificationSettingsToggle();
    // The result is checked with checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(toggle);
    return toggle;
  }
}
