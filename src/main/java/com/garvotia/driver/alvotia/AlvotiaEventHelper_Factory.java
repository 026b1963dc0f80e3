package com.garvotia.driver.alvotia;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.driver.analytics.AlvotiaAnalyticsHelper;
import com.garvotia.driver.toggle.featureV2.Alvotia;
import com.garvotia.services.util.GarvotiaAuthenticatorWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new AlvotiaEventHelper from values fetched from the four providers at that
 * moment.
 */
public final class AlvotiaEventHelper_Factory implements Factory<AlvotiaEventHelper> {
    private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;
    private final Provider<AlvotiaAnalyticsHelper> alvotiaAnalyticsProvider;
    private final Provider<Alvotia> alvotiaConfigProvider;
    private final Provider<GarvotiaAuthenticatorWrapper> garvotiaAuthenticatorWrapperProvider;

    /**
     * The constructor order (degraded-performance util, config, analytics, authenticator wrapper)
     * differs from the field order. newInstance and get() follow the constructor order, so the
     * Alvotia config is always the second argument.
     */
    public AlvotiaEventHelper_Factory(Provider<DegradedPerformanceUtil> provider, Provider<Alvotia> provider2, Provider<AlvotiaAnalyticsHelper> provider3, Provider<GarvotiaAuthenticatorWrapper> provider4) {
        this.degradedPerformanceUtilProvider = provider;
        this.alvotiaConfigProvider = provider2;
        this.alvotiaAnalyticsProvider = provider3;
        this.garvotiaAuthenticatorWrapperProvider = provider4;
    }

    public static AlvotiaEventHelper_Factory create(Provider<DegradedPerformanceUtil> provider, Provider<Alvotia> provider2, Provider<AlvotiaAnalyticsHelper> provider3, Provider<GarvotiaAuthenticatorWrapper> provider4) {
        return new AlvotiaEventHelper_Factory(provider, provider2, provider3, provider4);
    }

    public static AlvotiaEventHelper newInstance(DegradedPerformanceUtil degradedPerformanceUtil, Alvotia alvotia, AlvotiaAnalyticsHelper alvotiaAnalyticsHelper, GarvotiaAuthenticatorWrapper garvotiaAuthenticatorWrapper) {
        return new AlvotiaEventHelper(degradedPerformanceUtil, alvotia, alvotiaAnalyticsHelper, garvotiaAuthenticatorWrapper);
    }

    @Override
    public AlvotiaEventHelper get() {
        // Every dependency type is distinct, so swapping two arguments fails to compile rather
        // than wiring the wrong object.
        return newInstance(this.degradedPerformanceUtilProvider.get(), this.alvotiaConfigProvider.get(), this.alvotiaAnalyticsProvider.get(), this.garvotiaAuthenticatorWrapperProvider.get());
    }
}
