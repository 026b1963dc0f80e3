/*
 * Dagger members injector that fills the fragment's snpAnalyticsHelper field from a provider;
 * injectMembers fetches a helper and hands it to the static injectSnpAnalyticsHelper, which other
 * code can also call directly with an instance it already holds.
 */
package com.garvotia.driver.tasks.shopAndPay.selectCheckout.view;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SNPSelectCheckoutFragment_MembersInjector implements MembersInjector<SNPSelectCheckoutFragment> {
    private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

    public SNPSelectCheckoutFragment_MembersInjector(Provider<SNPAnalyticsHelper> provider) {
        this.snpAnalyticsHelperProvider = provider;
    }

    public static MembersInjector<SNPSelectCheckoutFragment> create(Provider<SNPAnalyticsHelper> provider) {
        return new SNPSelectCheckoutFragment_MembersInjector(provider);
    }

    public void injectMembers(SNPSelectCheckoutFragment sNPSelectCheckoutFragment) {
        // Calls get() on every injection, so whether separate fragments share one helper depends
        // on how the provider is scoped.
        injectSnpAnalyticsHelper(sNPSelectCheckoutFragment, this.snpAnalyticsHelperProvider.get());
    }

    public static void injectSnpAnalyticsHelper(SNPSelectCheckoutFragment sNPSelectCheckoutFragment, SNPAnalyticsHelper sNPAnalyticsHelper) {
        sNPSelectCheckoutFragment.snpAnalyticsHelper = sNPAnalyticsHelper;
    }
}
