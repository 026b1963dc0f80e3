/*
 * Supplies a CoronaVirusEventFactory per get() call, taking its AnalyticsHelper from the provider
 * given at construction. No instance is cached here.
 */
package com.garvotia.driver.analytics.coronavirus;

import com.garvotia.driver.analytics.AnalyticsHelper;

import javax.inject.Provider;

public final class CoronaVirusEventFactory_Factory implements Provider<CoronaVirusEventFactory> {
    private final Provider<AnalyticsHelper> utilsProvider;

    public CoronaVirusEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
        this.utilsProvider = utilsProvider;
    }

    /**
     * Same as the constructor. The provider is not checked for null, so a null one only fails once
     * get() runs.
     */
    public static CoronaVirusEventFactory_Factory create(Provider<AnalyticsHelper> utilsProvider) {
        return new CoronaVirusEventFactory_Factory(utilsProvider);
    }

    public static CoronaVirusEventFactory newInstance(AnalyticsHelper utils) {
        return new CoronaVirusEventFactory(utils);
    }

    @Override
    public CoronaVirusEventFactory get() {
        return newInstance(utilsProvider.get());
    }
}
