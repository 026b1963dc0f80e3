/*
 * Assigns the two dependency fields of a UCOTheresAProblemSomethingElseFragment under Dagger's
 * MembersInjector contract. The providers stored by the constructor or create are read only in
 * injectMembers. It fetches the analytics helper first and the call-care helper second, handing
 * each to a static method that writes one field directly. Unlike the payment fragment's injector,
 * it sets no model.
 */
package com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.somethingElse;

import com.garvotia.driver.analytics.DigitalCardAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UCOTheresAProblemSomethingElseFragment_MembersInjector implements MembersInjector<UCOTheresAProblemSomethingElseFragment> {

    private final Provider<DigitalCardAnalyticsHelper> digitalCardAnalyticsHelperProvider;

    private final Provider<CallCareHelper> callCareHelperProvider;

    public UCOTheresAProblemSomethingElseFragment_MembersInjector(Provider<DigitalCardAnalyticsHelper> provider, Provider<CallCareHelper> provider2) {
        this.digitalCardAnalyticsHelperProvider = provider;
        this.callCareHelperProvider = provider2;
    }

    public static MembersInjector<UCOTheresAProblemSomethingElseFragment> create(Provider<DigitalCardAnalyticsHelper> provider, Provider<CallCareHelper> provider2) {
        return new UCOTheresAProblemSomethingElseFragment_MembersInjector(provider, provider2);
    }

    /**
     * Static so a single field can be set without a provider; it does not check for null and
     * overwrites any earlier value.
     */
    public static void injectCallCareHelper(UCOTheresAProblemSomethingElseFragment uCOTheresAProblemSomethingElseFragment, CallCareHelper callCareHelper) {
        uCOTheresAProblemSomethingElseFragment.callCareHelper = callCareHelper;
    }

    public static void injectDigitalCardAnalyticsHelper(UCOTheresAProblemSomethingElseFragment uCOTheresAProblemSomethingElseFragment, DigitalCardAnalyticsHelper digitalCardAnalyticsHelper) {
        uCOTheresAProblemSomethingElseFragment.digitalCardAnalyticsHelper = digitalCardAnalyticsHelper;
    }

    /**
     * Each run calls both providers again. A null provider or a throwing get() surfaces here, and
     * a failure in the first call leaves callCareHelper unset.
     */
    public void injectMembers(UCOTheresAProblemSomethingElseFragment uCOTheresAProblemSomethingElseFragment) {
        injectDigitalCardAnalyticsHelper(uCOTheresAProblemSomethingElseFragment, this.digitalCardAnalyticsHelperProvider.get());
        injectCallCareHelper(uCOTheresAProblemSomethingElseFragment, this.callCareHelperProvider.get());
    }
}
