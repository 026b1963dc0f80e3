/*
 * Builds ChosenNameViewModelV2 instances for Dagger. The two feature-toggle providers are held
 * until get() is called. Then each provider is asked for a value, and both values go straight to
 * the view model's constructor.
 */
package com.garvotia.driver.neon.account.personalinfov2.chosenName.model;

import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle;
import com.garvotia.driver.toggle.featureV2.ReplaceCallsWithChatV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChosenNameViewModelV2_Factory implements Factory<ChosenNameViewModelV2> {
  private final Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider;

  private final Provider<ReplaceCallsWithChatV2> replaceCallsWithChatV2ToggleProvider;

  public ChosenNameViewModelV2_Factory(Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider, Provider<ReplaceCallsWithChatV2> replaceCallsWithChatV2ToggleProvider) {
    this.disableChatFeatureToggleProvider = disableChatFeatureToggleProvider;
    this.replaceCallsWithChatV2ToggleProvider = replaceCallsWithChatV2ToggleProvider;
  }

  @Override
  public ChosenNameViewModelV2 get() {
    // Each get() call asks both providers again and makes a new view model. No instance is cached
    // here, so any sharing of the toggles comes from the providers themselves.
    return newInstance(disableChatFeatureToggleProvider.get(), replaceCallsWithChatV2ToggleProvider.get());
  }

  public static ChosenNameViewModelV2_Factory create(Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider, Provider<ReplaceCallsWithChatV2> replaceCallsWithChatV2ToggleProvider) {
    return new ChosenNameViewModelV2_Factory(disableChatFeatureToggleProvider, replaceCallsWithChatV2ToggleProvider);
  }

  /**
   * Usable without a factory when the toggles are already in hand; the arguments reach the
   * constructor in the same order.
   */
  public static ChosenNameViewModelV2 newInstance(DisableChatFeatureToggle disableChatFeatureToggle, ReplaceCallsWithChatV2 replaceCallsWithChatV2Toggle) {
    return new ChosenNameViewModelV2(disableChatFeatureToggle, replaceCallsWithChatV2Toggle);
  }
}
