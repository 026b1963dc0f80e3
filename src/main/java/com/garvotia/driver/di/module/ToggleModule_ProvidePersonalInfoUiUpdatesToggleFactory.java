package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.toggle.featureV2.PersonalInfoUiUpdates;

import dagger.internal.Factory;

/**
 * Builds the PersonalInfoUiUpdates toggle from ToggleModule alone; it takes no provider inputs.
 */
public final class ToggleModule_ProvidePersonalInfoUiUpdatesToggleFactory implements Factory<PersonalInfoUiUpdates> {
  private final ToggleModule module;

  public ToggleModule_ProvidePersonalInfoUiUpdatesToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public PersonalInfoUiUpdates get() {
    // The module is called again on each get(); nothing is cached here.
    return providePersonalInfoUiUpdatesToggle(module);
  }

  public static ToggleModule_ProvidePersonalInfoUiUpdatesToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvidePersonalInfoUiUpdatesToggleFactory(module);
  }

  public static PersonalInfoUiUpdates providePersonalInfoUiUpdatesToggle(ToggleModule instance) {
    PersonalInfoUiUpdates toggle = instance.providePersonalInfoUiUpdatesToggle();
    // The result is checked with checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(toggle);
    return toggle;
  }
}
