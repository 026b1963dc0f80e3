/*
 * Creates a new HybridWebActivityModel on each get() from an authentication service and an
 * analytics helper, both fetched from their providers at that moment. newInstance builds one from
 * values already in hand.
 */
package com.garvotia.driver.hybrid;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.services.domain.auth.IAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HybridWebActivityModel_Factory implements Factory<HybridWebActivityModel> {
    private final Provider<IAuthenticationService> authServiceProvider;
    private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

    /**
     * Only stores the providers; they are first queried in get().
     */
    public HybridWebActivityModel_Factory(Provider<IAuthenticationService> provider, Provider<SNPAnalyticsHelper> provider2) {
        this.authServiceProvider = provider;
        this.snpAnalyticsHelperProvider = provider2;
    }

    public static HybridWebActivityModel_Factory create(Provider<IAuthenticationService> provider, Provider<SNPAnalyticsHelper> provider2) {
        return new HybridWebActivityModel_Factory(provider, provider2);
    }

    public static HybridWebActivityModel newInstance(IAuthenticationService iAuthenticationService, SNPAnalyticsHelper sNPAnalyticsHelper) {
        return new HybridWebActivityModel(iAuthenticationService, sNPAnalyticsHelper);
    }

    @Override
    public HybridWebActivityModel get() {
        // The auth service is fetched before the analytics helper, following Java's left-to-right
        // argument evaluation.
        return newInstance(this.authServiceProvider.get(), this.snpAnalyticsHelperProvider.get());
    }
}
