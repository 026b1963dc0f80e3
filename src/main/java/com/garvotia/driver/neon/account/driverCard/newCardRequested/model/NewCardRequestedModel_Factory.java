/*
 * Builds NewCardRequestedModel objects for Dagger. The factory holds a provider of
 * OttAnalyticsHelper, and each get call takes a tracker from it and hands it to newInstance, which
 * calls the model constructor.
 */
package com.garvotia.driver.neon.account.driverCard.newCardRequested.model;

import com.garvotia.driver.analytics.OttAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewCardRequestedModel_Factory implements Factory<NewCardRequestedModel> {

    private final Provider<OttAnalyticsHelper> trackerProvider;

    public NewCardRequestedModel_Factory(Provider<OttAnalyticsHelper> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public NewCardRequestedModel get() {
        // The provider is asked on every call, so whether two models share one tracker depends on
        // how that provider is bound.
        return newInstance(trackerProvider.get());
    }

    public static NewCardRequestedModel_Factory create(Provider<OttAnalyticsHelper> trackerProvider) {
        return new NewCardRequestedModel_Factory(trackerProvider);
    }

    public static NewCardRequestedModel newInstance(OttAnalyticsHelper tracker) {
        return new NewCardRequestedModel(tracker);
    }
}
