/*
 * Supplies the DigitalCards toggle through Dagger's Factory interface: get() and the static
 * provide method both call ToggleModule.provideDigitalCardsToggle and reject a null result before
 * returning it.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.toggle.featureV2.DigitalCards;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ToggleModule_ProvideDigitalCardsToggleFactory implements Factory<DigitalCards> {
  /**
   * Stored so get() can call it later; a null module only fails when get() runs.
   */
  private final ToggleModule module;

  public ToggleModule_ProvideDigitalCardsToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public DigitalCards get() {
    return provideDigitalCardsToggle(module);
  }

  public static ToggleModule_ProvideDigitalCardsToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvideDigitalCardsToggleFactory(module);
  }

  /**
   * Calls the module on every invocation and caches nothing here; a null result throws
   * NullPointerException from checkNotNullFromProvides.
   */
  public static DigitalCards provideDigitalCardsToggle(ToggleModule instance) {
    DigitalCards cards = instance.provideDigitalCardsToggle();
    Preconditions.checkNotNullFromProvides(cards);
    return cards;
  }
}
