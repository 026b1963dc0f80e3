/*
 * Fills the four injected fields of a UCOTaxExemptFragment under Dagger's MembersInjector
 * contract: analytics helper, call-care helper, UCOTaxExemptModel and UniversalCheckoutManager.
 * Providers passed to the constructor or create are held untouched until injectMembers runs. It
 * reads each provider once per call in a fixed order and forwards the value to a static method
 * that writes a single field. Those direct writes need the fragment's fields to be accessible from
 * this package.
 */
package com.garvotia.driver.tasks.universalCheckout.taxExempt;

import com.garvotia.driver.analytics.UCOAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UCOTaxExemptFragment_MembersInjector implements MembersInjector<UCOTaxExemptFragment> {

    private final Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider;

    private final Provider<CallCareHelper> callCareHelperProvider;

    private final Provider<UCOTaxExemptModel> ucoTaxExemptModelProvider;

    private final Provider<UniversalCheckoutManager> universalCheckoutManagerProvider;

    public UCOTaxExemptFragment_MembersInjector(Provider<UCOAnalyticsHelper> provider, Provider<CallCareHelper> provider2, Provider<UCOTaxExemptModel> provider3, Provider<UniversalCheckoutManager> provider4) {
        this.ucoAnalyticsHelperProvider = provider;
        this.callCareHelperProvider = provider2;
        this.ucoTaxExemptModelProvider = provider3;
        this.universalCheckoutManagerProvider = provider4;
    }

    /**
     * Does the same as the constructor but returns the injector typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<UCOTaxExemptFragment> create(Provider<UCOAnalyticsHelper> provider, Provider<CallCareHelper> provider2, Provider<UCOTaxExemptModel> provider3, Provider<UniversalCheckoutManager> provider4) {
        return new UCOTaxExemptFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    public static void injectCallCareHelper(UCOTaxExemptFragment uCOTaxExemptFragment, CallCareHelper callCareHelper) {
        uCOTaxExemptFragment.callCareHelper = callCareHelper;
    }

    public static void injectUcoAnalyticsHelper(UCOTaxExemptFragment uCOTaxExemptFragment, UCOAnalyticsHelper uCOAnalyticsHelper) {
        uCOTaxExemptFragment.ucoAnalyticsHelper = uCOAnalyticsHelper;
    }

    public static void injectUcoTaxExemptModel(UCOTaxExemptFragment uCOTaxExemptFragment, UCOTaxExemptModel uCOTaxExemptModel) {
        uCOTaxExemptFragment.ucoTaxExemptModel = uCOTaxExemptModel;
    }

    public static void injectUniversalCheckoutManager(UCOTaxExemptFragment uCOTaxExemptFragment, UniversalCheckoutManager universalCheckoutManager) {
        uCOTaxExemptFragment.universalCheckoutManager = universalCheckoutManager;
    }

    /**
     * The analytics and call-care helpers are set before the model and the manager, so if a
     * provider throws, the fields after it keep their previous values. The model and the manager
     * come from separate providers, so they need not share one UniversalCheckoutManager instance.
     */
    public void injectMembers(UCOTaxExemptFragment uCOTaxExemptFragment) {
        injectUcoAnalyticsHelper(uCOTaxExemptFragment, this.ucoAnalyticsHelperProvider.get());
        injectCallCareHelper(uCOTaxExemptFragment, this.callCareHelperProvider.get());
        injectUcoTaxExemptModel(uCOTaxExemptFragment, this.ucoTaxExemptModelProvider.get());
        injectUniversalCheckoutManager(uCOTaxExemptFragment, this.universalCheckoutManagerProvider.get());
    }
}
