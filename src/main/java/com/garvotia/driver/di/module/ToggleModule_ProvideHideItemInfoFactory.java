package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.toggle.featureV2.HideItemInfo;

import dagger.internal.Factory;

/**
 * Builds the HideItemInfo toggle from ToggleModule alone; it takes no provider inputs.
 */
public final class ToggleModule_ProvideHideItemInfoFactory implements Factory<HideItemInfo> {
  private final ToggleModule module;

  public ToggleModule_ProvideHideItemInfoFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public HideItemInfo get() {
    // The module is called again on each get(); nothing is cached here.
    return provideHideItemInfo(module);
  }

  public static ToggleModule_ProvideHideItemInfoFactory create(ToggleModule module) {
    return new ToggleModule_ProvideHideItemInfoFactory(module);
  }

  public static HideItemInfo provideHideItemInfo(ToggleModule instance) {
    HideItemInfo toggle = instance.provideHideItemInfo();
    // The result is checked with checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(toggle);
    return toggle;
  }
}
