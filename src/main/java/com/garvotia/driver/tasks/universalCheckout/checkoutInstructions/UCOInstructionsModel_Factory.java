/*
 * Builds UCOInstructionsModel objects for Dagger from an analytics helper and a checkout manager.
 * get() pulls one value from each stored provider and hands them to newInstance, which calls the
 * model's constructor. The constructor and create only store the providers.
 */
package com.garvotia.driver.tasks.universalCheckout.checkoutInstructions;

import com.garvotia.driver.analytics.UCOAnalyticsHelper;
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UCOInstructionsModel_Factory implements Factory<UCOInstructionsModel> {
  private final Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider;

  private final Provider<UniversalCheckoutManager> universalCheckoutManagerProvider;

  public UCOInstructionsModel_Factory(Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider) {
    this.ucoAnalyticsHelperProvider = ucoAnalyticsHelperProvider;
    this.universalCheckoutManagerProvider = universalCheckoutManagerProvider;
  }

  @Override
  public UCOInstructionsModel get() {
    // Each call builds a new model and asks both providers again. Whether the helper and manager
    // are shared across models depends on their own bindings.
    return newInstance(ucoAnalyticsHelperProvider.get(), universalCheckoutManagerProvider.get());
  }

  public static UCOInstructionsModel_Factory create(
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider) {
    return new UCOInstructionsModel_Factory(ucoAnalyticsHelperProvider, universalCheckoutManagerProvider);
  }

  public static UCOInstructionsModel newInstance(UCOAnalyticsHelper ucoAnalyticsHelper,
      UniversalCheckoutManager universalCheckoutManager) {
    return new UCOInstructionsModel(ucoAnalyticsHelper, universalCheckoutManager);
  }
}
