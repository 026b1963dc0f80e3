/*
 * Delivers the InMemoryOffersPause toggle through a Dagger Factory; get() forwards to the static
 * provider, which asks ToggleModule.provideInMemoryOffersPauseToggle for it and stops with an
 * exception on null.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.toggle.featureV2.InMemoryOffersPause;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ToggleModule_ProvideInMemoryOffersPauseToggleFactory implements Factory<InMemoryOffersPause> {
  /**
   * Referenced on every get(); with no check at assignment, a null module fails only inside get().
   */
  private final ToggleModule module;

  public ToggleModule_ProvideInMemoryOffersPauseToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public InMemoryOffersPause get() {
    return provideInMemoryOffersPauseToggle(module);
  }

  public static ToggleModule_ProvideInMemoryOffersPauseToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvideInMemoryOffersPauseToggleFactory(module);
  }

  /**
   * No result is cached here, so each call goes back to the module, and a null return makes
   * checkNotNullFromProvides throw NullPointerException.
   */
  public static InMemoryOffersPause provideInMemoryOffersPauseToggle(ToggleModule instance) {
    InMemoryOffersPause pause = instance.provideInMemoryOffersPauseToggle();
    Preconditions.checkNotNullFromProvides(pause);
    return pause;
  }
}
