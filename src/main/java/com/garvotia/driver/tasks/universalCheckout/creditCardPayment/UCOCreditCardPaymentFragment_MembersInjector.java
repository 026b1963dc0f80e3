/*
 * Fills the five dependency fields of a UCOCreditCardPaymentFragment for Dagger: the model, the
 * analytics, call-care and checkout helpers, and a DigitalCardManager. The injector keeps the
 * providers from construction. injectMembers draws one value from each and assigns it to the
 * fragment through a static setter for each field, and each setter can also be used alone. These
 * are plain assignments, so the fragment's fields must stay visible to this package.
 */
package com.garvotia.driver.tasks.universalCheckout.creditCardPayment;

import com.garvotia.driver.analytics.UCOAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager;
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UCOCreditCardPaymentFragment_MembersInjector implements MembersInjector<UCOCreditCardPaymentFragment> {
  /**
   * Each provider is read only inside injectMembers, never in the constructor or in create.
   */
  private final Provider<UCOCreditCardPaymentModel> ucoCreditCardPaymentModelProvider;

  private final Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  private final Provider<UniversalCheckoutManager> universalCheckoutManagerProvider;

  private final Provider<DigitalCardManager> digitalCardManagerProvider;

  public UCOCreditCardPaymentFragment_MembersInjector(
      Provider<UCOCreditCardPaymentModel> ucoCreditCardPaymentModelProvider,
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider,
      Provider<DigitalCardManager> digitalCardManagerProvider) {
    this.ucoCreditCardPaymentModelProvider = ucoCreditCardPaymentModelProvider;
    this.ucoAnalyticsHelperProvider = ucoAnalyticsHelperProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.universalCheckoutManagerProvider = universalCheckoutManagerProvider;
    this.digitalCardManagerProvider = digitalCardManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers.
   */
  public static MembersInjector<UCOCreditCardPaymentFragment> create(
      Provider<UCOCreditCardPaymentModel> ucoCreditCardPaymentModelProvider,
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider,
      Provider<DigitalCardManager> digitalCardManagerProvider) {
    return new UCOCreditCardPaymentFragment_MembersInjector(ucoCreditCardPaymentModelProvider, ucoAnalyticsHelperProvider, callCareHelperProvider, universalCheckoutManagerProvider, digitalCardManagerProvider);
  }

  @Override
  public void injectMembers(UCOCreditCardPaymentFragment instance) {
    // Fields are filled model first and digital card manager last. An exception from any provider
    // halts the rest and leaves a partly injected fragment. Passing a null fragment fails with
    // NullPointerException at the first assignment.
    injectUcoCreditCardPaymentModel(instance, ucoCreditCardPaymentModelProvider.get());
    injectUcoAnalyticsHelper(instance, ucoAnalyticsHelperProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectUniversalCheckoutManager(instance, universalCheckoutManagerProvider.get());
    // The fragment receives its own DigitalCardManager from this provider, separate from any
    // reference the model holds. Whether the two are one object depends on how the provider is
    // bound.
    injectDigitalCardManager(instance, digitalCardManagerProvider.get());
  }

  public static void injectUcoCreditCardPaymentModel(UCOCreditCardPaymentFragment instance,
      UCOCreditCardPaymentModel ucoCreditCardPaymentModel) {
    instance.ucoCreditCardPaymentModel = ucoCreditCardPaymentModel;
  }

  public static void injectUcoAnalyticsHelper(UCOCreditCardPaymentFragment instance,
      UCOAnalyticsHelper ucoAnalyticsHelper) {
    instance.ucoAnalyticsHelper = ucoAnalyticsHelper;
  }

  public static void injectCallCareHelper(UCOCreditCardPaymentFragment instance,
      CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  public static void injectUniversalCheckoutManager(UCOCreditCardPaymentFragment instance,
      UniversalCheckoutManager universalCheckoutManager) {
    instance.universalCheckoutManager = universalCheckoutManager;
  }

  public static void injectDigitalCardManager(UCOCreditCardPaymentFragment instance,
      DigitalCardManager digitalCardManager) {
    // There is no null check, so a null from the provider is stored as it is.
    instance.digitalCardManager = digitalCardManager;
  }
}
