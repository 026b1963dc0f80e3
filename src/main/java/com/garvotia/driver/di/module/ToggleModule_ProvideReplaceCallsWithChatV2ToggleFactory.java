package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.toggle.featureV2.ReplaceCallsWithChatV2;

import dagger.internal.Factory;

/**
 * Builds the ReplaceCallsWithChatV2 toggle from ToggleModule alone; it takes no provider inputs.
 */
public final class ToggleModule_ProvideReplaceCallsWithChatV2ToggleFactory implements Factory<ReplaceCallsWithChatV2> {
  private final ToggleModule module;

  public ToggleModule_ProvideReplaceCallsWithChatV2ToggleFactory(ToggleModule module) {
    this.module = module;
  }

  @Override
  public ReplaceCallsWithChatV2 get() {
    // The module is called again on each get(); nothing is cached here.
    return provideReplaceCallsWithChatV2Toggle(module);
  }

  public static ToggleModule_ProvideReplaceCallsWithChatV2ToggleFactory create(ToggleModule module) {
    return new ToggleModule_ProvideReplaceCallsWithChatV2ToggleFactory(module);
  }

  public static ReplaceCallsWithChatV2 provideReplaceCallsWithChatV2Toggle(ToggleModule instance) {
    ReplaceCallsWithChatV2 toggle = instance.provideReplaceCallsWithChatV2Toggle();
    // The result is checked with checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(toggle);
    return toggle;
  }
}
