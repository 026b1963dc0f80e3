/*
 * Fills the dependency fields of a UCOInstructionsFragment for Dagger. The five providers are kept
 * from construction. Each injectMembers call asks every provider for a value and writes it into
 * the matching fragment field through a static setter for that field. The static setters can also
 * be called on their own to set a single field without touching the rest. The writes are plain
 * field assignments, so those fragment fields must stay visible to this package.
 */
package com.garvotia.driver.tasks.universalCheckout.checkoutInstructions;

import com.garvotia.driver.analytics.UCOAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.PlayStoreHelper;
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UCOInstructionsFragment_MembersInjector implements MembersInjector<UCOInstructionsFragment> {
  /**
   * Supplies the model. Its get() runs only during injectMembers, so whether fragments share one
   * model depends on how this provider is bound, not on this class.
   */
  private final Provider<UCOInstructionsModel> ucoInstructionsModelProvider;

  private final Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  private final Provider<PlayStoreHelper> playStoreHelperProvider;

  private final Provider<UniversalCheckoutManager> universalCheckoutManagerProvider;

  /**
   * Only stores the providers without calling them, so nothing is built until an instance is
   * injected.
   */
  public UCOInstructionsFragment_MembersInjector(
      Provider<UCOInstructionsModel> ucoInstructionsModelProvider,
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider) {
    this.ucoInstructionsModelProvider = ucoInstructionsModelProvider;
    this.ucoAnalyticsHelperProvider = ucoAnalyticsHelperProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.playStoreHelperProvider = playStoreHelperProvider;
    this.universalCheckoutManagerProvider = universalCheckoutManagerProvider;
  }

  public static MembersInjector<UCOInstructionsFragment> create(
      Provider<UCOInstructionsModel> ucoInstructionsModelProvider,
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider) {
    return new UCOInstructionsFragment_MembersInjector(ucoInstructionsModelProvider, ucoAnalyticsHelperProvider, callCareHelperProvider, playStoreHelperProvider, universalCheckoutManagerProvider);
  }

  @Override
  public void injectMembers(UCOInstructionsFragment instance) {
    // Fields are set in this fixed order. If a provider throws, the earlier fields stay set and
    // the later ones stay untouched. A null instance fails on the first assignment with a
    // NullPointerException.
    injectUcoInstructionsModel(instance, ucoInstructionsModelProvider.get());
    injectUcoAnalyticsHelper(instance, ucoAnalyticsHelperProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectPlayStoreHelper(instance, playStoreHelperProvider.get());
    injectUniversalCheckoutManager(instance, universalCheckoutManagerProvider.get());
  }

  public static void injectUcoInstructionsModel(UCOInstructionsFragment instance,
      UCOInstructionsModel ucoInstructionsModel) {
    // There is no null check, so a provider that yields null leaves the field null.
    instance.ucoInstructionsModel = ucoInstructionsModel;
  }

  public static void injectUcoAnalyticsHelper(UCOInstructionsFragment instance,
      UCOAnalyticsHelper ucoAnalyticsHelper) {
    instance.ucoAnalyticsHelper = ucoAnalyticsHelper;
  }

  public static void injectCallCareHelper(UCOInstructionsFragment instance,
      CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  public static void injectPlayStoreHelper(UCOInstructionsFragment instance,
      PlayStoreHelper playStoreHelper) {
    instance.playStoreHelper = playStoreHelper;
  }

  public static void injectUniversalCheckoutManager(UCOInstructionsFragment instance,
      UniversalCheckoutManager universalCheckoutManager) {
    instance.universalCheckoutManager = universalCheckoutManager;
  }
}
