/*
 * Fills the dependency fields of a UCOTheresAProblemPaymentFragment under Dagger's MembersInjector
 * contract. The constructor or create stores three providers. injectMembers then pulls one value
 * from each, in a fixed order, and passes it to a static method that assigns one field. Those
 * static methods can also be called alone to set a single field, and because they write the
 * fragment's fields directly, the fields must stay accessible from this package.
 */
package com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.payment;

import com.garvotia.driver.analytics.DigitalCardAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UCOTheresAProblemPaymentFragment_MembersInjector implements MembersInjector<UCOTheresAProblemPaymentFragment> {

    private final Provider<DigitalCardAnalyticsHelper> digitalCardAnalyticsHelperProvider;

    private final Provider<CallCareHelper> callCareHelperProvider;

    private final Provider<UCOTheresAProblemPaymentModel> ucoTheresAProblemPaymentModelProvider;

    /**
     * Providers are only stored here, never called, so a null provider passes construction and
     * fails with a NullPointerException later, in injectMembers.
     */
    public UCOTheresAProblemPaymentFragment_MembersInjector(Provider<DigitalCardAnalyticsHelper> provider, Provider<CallCareHelper> provider2, Provider<UCOTheresAProblemPaymentModel> provider3) {
        this.digitalCardAnalyticsHelperProvider = provider;
        this.callCareHelperProvider = provider2;
        this.ucoTheresAProblemPaymentModelProvider = provider3;
    }

    public static MembersInjector<UCOTheresAProblemPaymentFragment> create(Provider<DigitalCardAnalyticsHelper> provider, Provider<CallCareHelper> provider2, Provider<UCOTheresAProblemPaymentModel> provider3) {
        return new UCOTheresAProblemPaymentFragment_MembersInjector(provider, provider2, provider3);
    }

    public static void injectCallCareHelper(UCOTheresAProblemPaymentFragment uCOTheresAProblemPaymentFragment, CallCareHelper callCareHelper) {
        uCOTheresAProblemPaymentFragment.callCareHelper = callCareHelper;
    }

    public static void injectDigitalCardAnalyticsHelper(UCOTheresAProblemPaymentFragment uCOTheresAProblemPaymentFragment, DigitalCardAnalyticsHelper digitalCardAnalyticsHelper) {
        uCOTheresAProblemPaymentFragment.digitalCardAnalyticsHelper = digitalCardAnalyticsHelper;
    }

    public static void injectUcoTheresAProblemPaymentModel(UCOTheresAProblemPaymentFragment uCOTheresAProblemPaymentFragment, UCOTheresAProblemPaymentModel uCOTheresAProblemPaymentModel) {
        uCOTheresAProblemPaymentFragment.ucoTheresAProblemPaymentModel = uCOTheresAProblemPaymentModel;
    }

    /**
     * Calls get() on every provider each time it runs, so whether the fragment receives shared or
     * fresh objects depends on how each provider was bound. If one get() throws, the fields after
     * it keep their earlier values.
     */
    public void injectMembers(UCOTheresAProblemPaymentFragment uCOTheresAProblemPaymentFragment) {
        injectDigitalCardAnalyticsHelper(uCOTheresAProblemPaymentFragment, this.digitalCardAnalyticsHelperProvider.get());
        injectCallCareHelper(uCOTheresAProblemPaymentFragment, this.callCareHelperProvider.get());
        injectUcoTheresAProblemPaymentModel(uCOTheresAProblemPaymentFragment, this.ucoTheresAProblemPaymentModelProvider.get());
    }
}
