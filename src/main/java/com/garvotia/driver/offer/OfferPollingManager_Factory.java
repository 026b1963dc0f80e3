/*
 * Builds OfferPollingManager instances on demand from three injected providers: the polling
 * interval config, the heartbeat alarm toggle and the heartbeat analytics helper. create only
 * wraps the providers. Each get call pulls a value from every provider and passes them to
 * newInstance, which calls the constructor with the arguments in that fixed order.
 */
package com.garvotia.driver.offer;

import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.toggle.config.TripPollingIntervalConfig;
import com.garvotia.driver.toggle.feature.EnableHeartbeatAlarms;

import javax.inject.Provider;

public final class OfferPollingManager_Factory implements Provider {
    private final Provider<TripPollingIntervalConfig> tripPollingIntervalConfigProvider;
    private final Provider<EnableHeartbeatAlarms> enableHeartbeatAlarmsProvider;
    private final Provider<HeartbeatAnalyticsHelper> heartbeatTrackerProvider;

    public OfferPollingManager_Factory(Provider<TripPollingIntervalConfig> provider, Provider<EnableHeartbeatAlarms> provider2, Provider<HeartbeatAnalyticsHelper> provider3) {
        this.tripPollingIntervalConfigProvider = provider;
        this.enableHeartbeatAlarmsProvider = provider2;
        this.heartbeatTrackerProvider = provider3;
    }

    public static OfferPollingManager_Factory create(Provider<TripPollingIntervalConfig> provider, Provider<EnableHeartbeatAlarms> provider2, Provider<HeartbeatAnalyticsHelper> provider3) {
        return new OfferPollingManager_Factory(provider, provider2, provider3);
    }

    /**
     * Builds a manager directly, without providers; the argument order must match the
     * OfferPollingManager constructor.
     */
    public static OfferPollingManager newInstance(TripPollingIntervalConfig tripPollingIntervalConfig, EnableHeartbeatAlarms enableHeartbeatAlarms, HeartbeatAnalyticsHelper heartbeatAnalyticsHelper) {
        return new OfferPollingManager(tripPollingIntervalConfig, enableHeartbeatAlarms, heartbeatAnalyticsHelper);
    }

    @Override
    public OfferPollingManager get() {
        // Nothing is cached here, so whether the three dependencies are shared between managers
        // depends only on what each provider returns.
        return newInstance(this.tripPollingIntervalConfigProvider.get(), this.enableHeartbeatAlarmsProvider.get(), this.heartbeatTrackerProvider.get());
    }
}
