package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.toggle.featureV2.CourierRating;

import dagger.internal.Factory;

/**
 * Builds the CourierRating toggle from ToggleModule alone; it takes no provider inputs.
 */
public final class ToggleModule_ProvideCourierRatingToggleFactory implements Factory<CourierRating> {
  private final ToggleModule module;

  public ToggleModule_ProvideCourierRatingToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public CourierRating get() {
    // The module is called again on each get(); nothing is cached here.
    return provideCourierRatingToggle(module);
  }

  public static ToggleModule_ProvideCourierRatingToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvideCourierRatingToggleFactory(module);
  }

  public static CourierRating provideCourierRatingToggle(ToggleModule instance) {
    CourierRating toggle = instance.provideCourierRatingToggle();
    // The result is checked with checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(toggle);
    return toggle;
  }
}
