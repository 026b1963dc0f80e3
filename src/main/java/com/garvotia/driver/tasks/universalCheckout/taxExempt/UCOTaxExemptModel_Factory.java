/*
 * Creates UCOTaxExemptModel objects for Dagger. get() asks the analytics-helper provider and then
 * the checkout-manager provider for values, and passes both to newInstance, which calls the
 * model's two-argument constructor.
 */
package com.garvotia.driver.tasks.universalCheckout.taxExempt;

import com.garvotia.driver.analytics.UCOAnalyticsHelper;
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UCOTaxExemptModel_Factory implements Factory<UCOTaxExemptModel> {

    private final Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider;

    private final Provider<UniversalCheckoutManager> universalCheckoutManagerProvider;

    /**
     * Only stores the providers; a null one is not caught until get() dereferences it.
     */
    public UCOTaxExemptModel_Factory(Provider<UCOAnalyticsHelper> provider, Provider<UniversalCheckoutManager> provider2) {
        this.ucoAnalyticsHelperProvider = provider;
        this.universalCheckoutManagerProvider = provider2;
    }

    public static UCOTaxExemptModel_Factory create(Provider<UCOAnalyticsHelper> provider, Provider<UniversalCheckoutManager> provider2) {
        return new UCOTaxExemptModel_Factory(provider, provider2);
    }

    public static UCOTaxExemptModel newInstance(UCOAnalyticsHelper uCOAnalyticsHelper, UniversalCheckoutManager universalCheckoutManager) {
        return new UCOTaxExemptModel(uCOAnalyticsHelper, universalCheckoutManager);
    }

    @Override
    public UCOTaxExemptModel get() {
        // Each call constructs a separate model, so any reuse must come from whatever wraps this
        // factory.
        return newInstance(this.ucoAnalyticsHelperProvider.get(), this.universalCheckoutManagerProvider.get());
    }
}
