/*
 * Builds UCOTheresAProblemPaymentModel instances for Dagger from a provider of
 * DigitalCardAnalyticsHelper: get() fetches the helper and hands it to newInstance, which calls
 * the model's constructor.
 */
package com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.payment;

import com.garvotia.driver.analytics.DigitalCardAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UCOTheresAProblemPaymentModel_Factory implements Factory<UCOTheresAProblemPaymentModel> {

    private final Provider<DigitalCardAnalyticsHelper> digitalCardAnalyticsHelperProvider;

    public UCOTheresAProblemPaymentModel_Factory(Provider<DigitalCardAnalyticsHelper> provider) {
        this.digitalCardAnalyticsHelperProvider = provider;
    }

    public static UCOTheresAProblemPaymentModel_Factory create(Provider<DigitalCardAnalyticsHelper> provider) {
        return new UCOTheresAProblemPaymentModel_Factory(provider);
    }

    public static UCOTheresAProblemPaymentModel newInstance(DigitalCardAnalyticsHelper digitalCardAnalyticsHelper) {
        return new UCOTheresAProblemPaymentModel(digitalCardAnalyticsHelper);
    }

    @Override
    public UCOTheresAProblemPaymentModel get() {
        // Every call runs the constructor again, so two calls yield two distinct models, each
        // holding whatever helper the provider returns at that moment.
        return newInstance(this.digitalCardAnalyticsHelperProvider.get());
    }
}
