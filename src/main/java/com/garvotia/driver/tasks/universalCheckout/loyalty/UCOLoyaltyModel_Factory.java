/*
 * Produces UCOLoyaltyModel objects for Dagger by reading a UCOAnalyticsHelper and a
 * UniversalCheckoutManager from two stored providers and passing them, in that order, to the
 * model's constructor through newInstance.
 */
package com.garvotia.driver.tasks.universalCheckout.loyalty;

import com.garvotia.driver.analytics.UCOAnalyticsHelper;
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UCOLoyaltyModel_Factory implements Factory<UCOLoyaltyModel> {

    private final Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider;

    private final Provider<UniversalCheckoutManager> universalCheckoutManagerProvider;

    public UCOLoyaltyModel_Factory(Provider<UCOAnalyticsHelper> provider, Provider<UniversalCheckoutManager> provider2) {
        this.ucoAnalyticsHelperProvider = provider;
        this.universalCheckoutManagerProvider = provider2;
    }

    public static UCOLoyaltyModel_Factory create(Provider<UCOAnalyticsHelper> provider, Provider<UniversalCheckoutManager> provider2) {
        return new UCOLoyaltyModel_Factory(provider, provider2);
    }

    /**
     * Usable without providers, for example to build a model with a chosen helper and manager; it
     * does not check its arguments.
     */
    public static UCOLoyaltyModel newInstance(UCOAnalyticsHelper uCOAnalyticsHelper, UniversalCheckoutManager universalCheckoutManager) {
        return new UCOLoyaltyModel(uCOAnalyticsHelper, universalCheckoutManager);
    }

    @Override
    public UCOLoyaltyModel get() {
        // Builds a new model on every call, and queries both providers each time, analytics helper
        // first.
        return newInstance(this.ucoAnalyticsHelperProvider.get(), this.universalCheckoutManagerProvider.get());
    }
}
