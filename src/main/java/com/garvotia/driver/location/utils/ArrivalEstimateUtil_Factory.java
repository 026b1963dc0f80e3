/*
 * Builds ArrivalEstimateUtil objects for dependency injection by holding a provider of the
 * minimum-arrival-time toggle and, on each get(), passing one toggle from that provider to the
 * ArrivalEstimateUtil constructor.
 */
package com.garvotia.driver.location.utils;

import com.garvotia.driver.toggle.feature.MinimumArrivalTimeFeatureToggle;

import javax.inject.Provider;

public final class ArrivalEstimateUtil_Factory implements Provider {
    private final Provider<MinimumArrivalTimeFeatureToggle> minimumArrivalTimeFeatureToggleProvider;

    public ArrivalEstimateUtil_Factory(Provider<MinimumArrivalTimeFeatureToggle> minimumArrivalTimeFeatureToggleProvider) {
        this.minimumArrivalTimeFeatureToggleProvider = minimumArrivalTimeFeatureToggleProvider;
    }

    public static ArrivalEstimateUtil_Factory create(Provider<MinimumArrivalTimeFeatureToggle> provider) {
        return new ArrivalEstimateUtil_Factory(provider);
    }

    public static ArrivalEstimateUtil newInstance(MinimumArrivalTimeFeatureToggle minimumArrivalTimeFeatureToggle) {
        return new ArrivalEstimateUtil(minimumArrivalTimeFeatureToggle);
    }

    @Override
    public ArrivalEstimateUtil get() {
        // A new ArrivalEstimateUtil is constructed on every call; whether the toggle instance is
        // shared between them depends on how the held provider is bound.
        return newInstance(this.minimumArrivalTimeFeatureToggleProvider.get());
    }
}
