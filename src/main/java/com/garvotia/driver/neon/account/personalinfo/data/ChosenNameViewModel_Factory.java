/*
 * Supplies ChosenNameViewModel instances for Dagger by holding providers for two toggles. On each
 * get() it takes one value from each provider and calls the view model's constructor through
 * newInstance. The static create is equivalent to the constructor, and newInstance skips providers
 * entirely.
 */
package com.garvotia.driver.neon.account.personalinfo.data;

import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle;
import com.garvotia.driver.toggle.featureV2.ReplaceCallsWithChatV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChosenNameViewModel_Factory implements Factory<ChosenNameViewModel> {
  private final Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider;

  private final Provider<ReplaceCallsWithChatV2> replaceCallsWithChatV2ToggleProvider;

  @Override
  public ChosenNameViewModel get() {
    // The chat-disable toggle goes first and the calls-with-chat toggle second, matching the order
    // that newInstance and the constructor take them. Every call builds a new view model.
    return newInstance(disableChatFeatureToggleProvider.get(), replaceCallsWithChatV2ToggleProvider.get());
  }

  public ChosenNameViewModel_Factory(
      Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider,
      Provider<ReplaceCallsWithChatV2> replaceCallsWithChatV2ToggleProvider) {
    this.disableChatFeatureToggleProvider = disableChatFeatureToggleProvider;
    this.replaceCallsWithChatV2ToggleProvider = replaceCallsWithChatV2ToggleProvider;
  }

  public static ChosenNameViewModel_Factory create(
      Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider,
      Provider<ReplaceCallsWithChatV2> replaceCallsWithChatV2ToggleProvider) {
    return new ChosenNameViewModel_Factory(disableChatFeatureToggleProvider, replaceCallsWithChatV2ToggleProvider);
  }

  public static ChosenNameViewModel newInstance(DisableChatFeatureToggle disableChatFeatureToggle,
      ReplaceCallsWithChatV2 replaceCallsWithChatV2Toggle) {
    return new ChosenNameViewModel(disableChatFeatureToggle, replaceCallsWithChatV2Toggle);
  }
}
