/*
 * Builds UCOCheckoutMethodModel objects for Dagger. get() pulls the analytics helper and checkout
 * manager from their providers and passes them to newInstance, which calls the model's
 * constructor. create only wraps the providers, and newInstance can be called directly with ready
 * values.
 */
package com.garvotia.driver.tasks.universalCheckout.checkoutMethod;

import com.garvotia.driver.analytics.UCOAnalyticsHelper;
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UCOCheckoutMethodModel_Factory implements Factory<UCOCheckoutMethodModel> {
  private final Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider;

  private final Provider<UniversalCheckoutManager> universalCheckoutManagerProvider;

  public UCOCheckoutMethodModel_Factory(Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider) {
    this.ucoAnalyticsHelperProvider = ucoAnalyticsHelperProvider;
    this.universalCheckoutManagerProvider = universalCheckoutManagerProvider;
  }

  @Override
  public UCOCheckoutMethodModel get() {
    // Every get() constructs a new model and fetches both dependencies again, so sharing between
    // models depends on how their providers are bound.
    return newInstance(ucoAnalyticsHelperProvider.get(), universalCheckoutManagerProvider.get());
  }

  public static UCOCheckoutMethodModel_Factory create(
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider) {
    return new UCOCheckoutMethodModel_Factory(ucoAnalyticsHelperProvider, universalCheckoutManagerProvider);
  }

  public static UCOCheckoutMethodModel newInstance(UCOAnalyticsHelper ucoAnalyticsHelper,
      UniversalCheckoutManager universalCheckoutManager) {
    return new UCOCheckoutMethodModel(ucoAnalyticsHelper, universalCheckoutManager);
  }
}
