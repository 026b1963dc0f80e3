/*
 * Builds UCOCreditCardPaymentModel objects for Dagger from five dependencies: the checkout
 * analytics helper, a tasks service, the checkout manager, a digital card manager and a digital
 * card analytics helper. The constructor and create only keep the providers. get() asks each
 * provider for a value and passes the results to newInstance, which calls the model's constructor.
 * newInstance can also be called directly with ready objects, bypassing the providers.
 */
package com.garvotia.driver.tasks.universalCheckout.creditCardPayment;

import com.garvotia.driver.analytics.DigitalCardAnalyticsHelper;
import com.garvotia.driver.analytics.UCOAnalyticsHelper;
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager;
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager;
import com.garvotia.services.domain.tasks.ITasksService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UCOCreditCardPaymentModel_Factory implements Factory<UCOCreditCardPaymentModel> {
  /**
   * Providers are held, not called, until get() runs.
   */
  private final Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider;

  private final Provider<ITasksService> tasksServiceProvider;

  private final Provider<UniversalCheckoutManager> universalCheckoutManagerProvider;

  private final Provider<DigitalCardManager> digitalCardManagerProvider;

  private final Provider<DigitalCardAnalyticsHelper> digitalCardAnalyticsHelperProvider;

  public UCOCreditCardPaymentModel_Factory(
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<ITasksService> tasksServiceProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider,
      Provider<DigitalCardManager> digitalCardManagerProvider,
      Provider<DigitalCardAnalyticsHelper> digitalCardAnalyticsHelperProvider) {
    this.ucoAnalyticsHelperProvider = ucoAnalyticsHelperProvider;
    this.tasksServiceProvider = tasksServiceProvider;
    this.universalCheckoutManagerProvider = universalCheckoutManagerProvider;
    this.digitalCardManagerProvider = digitalCardManagerProvider;
    this.digitalCardAnalyticsHelperProvider = digitalCardAnalyticsHelperProvider;
  }

  @Override
  public UCOCreditCardPaymentModel get() {
    // Providers are read left to right in the constructor's parameter order. If one throws, the
    // later ones are not called and no model is made. Each call yields a new model, while sharing
    // of the five dependencies depends on their own bindings.
    return newInstance(ucoAnalyticsHelperProvider.get(), tasksServiceProvider.get(), universalCheckoutManagerProvider.get(), digitalCardManagerProvider.get(), digitalCardAnalyticsHelperProvider.get());
  }

  public static UCOCreditCardPaymentModel_Factory create(
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<ITasksService> tasksServiceProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider,
      Provider<DigitalCardManager> digitalCardManagerProvider,
      Provider<DigitalCardAnalyticsHelper> digitalCardAnalyticsHelperProvider) {
    return new UCOCreditCardPaymentModel_Factory(ucoAnalyticsHelperProvider, tasksServiceProvider, universalCheckoutManagerProvider, digitalCardManagerProvider, digitalCardAnalyticsHelperProvider);
  }

  public static UCOCreditCardPaymentModel newInstance(UCOAnalyticsHelper ucoAnalyticsHelper,
      ITasksService tasksService, UniversalCheckoutManager universalCheckoutManager,
      DigitalCardManager digitalCardManager,
      DigitalCardAnalyticsHelper digitalCardAnalyticsHelper) {
    // Nothing here checks the arguments for null; they go straight to the model's constructor.
    return new UCOCreditCardPaymentModel(ucoAnalyticsHelper, tasksService, universalCheckoutManager, digitalCardManager, digitalCardAnalyticsHelper);
  }
}
