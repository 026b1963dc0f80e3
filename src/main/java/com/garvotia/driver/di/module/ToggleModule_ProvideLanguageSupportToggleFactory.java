package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.toggle.featureV2.LanguageSupport;

import dagger.internal.Factory;

/**
 * Builds the LanguageSupport toggle from ToggleModule alone; it takes no provider inputs.
 */
public final class ToggleModule_ProvideLanguageSupportToggleFactory implements Factory<LanguageSupport> {
  private final ToggleModule module;

  public ToggleModule_ProvideLanguageSupportToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public LanguageSupport get() {
    // The module is called again on each get(); nothing is cached here.
    return provideLanguageSupportToggle(module);
  }

  public static ToggleModule_ProvideLanguageSupportToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvideLanguageSupportToggleFactory(module);
  }

  public static LanguageSupport provideLanguageSupportToggle(ToggleModule instance) {
    LanguageSupport toggle = instance.provideLanguageSupportToggle();
    // The result is checked with checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(toggle);
    return toggle;
  }
}
