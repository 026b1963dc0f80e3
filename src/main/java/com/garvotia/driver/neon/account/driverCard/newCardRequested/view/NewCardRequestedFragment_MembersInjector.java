/*
 * Fills the injectable fields of a NewCardRequestedFragment. injectMembers takes a
 * NewCardRequestedModel and an OttAnalyticsHelper from its two providers and passes each to a
 * static setter that writes the fragment field directly. The fragment must already be constructed,
 * and injection must run before its code reads either field.
 */
package com.garvotia.driver.neon.account.driverCard.newCardRequested.view;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.neon.account.driverCard.newCardRequested.model.NewCardRequestedModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NewCardRequestedFragment_MembersInjector implements MembersInjector<NewCardRequestedFragment> {
    private final Provider<NewCardRequestedModel> driverCardModelProvider;
    private final Provider<OttAnalyticsHelper> trackerProvider;

    public NewCardRequestedFragment_MembersInjector(Provider<NewCardRequestedModel> driverCardModelProvider, Provider<OttAnalyticsHelper> trackerProvider) {
        this.driverCardModelProvider = driverCardModelProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public void injectMembers(NewCardRequestedFragment instance) {
        // The model is fetched and assigned before the tracker, so if the model provider throws,
        // the tracker field is never assigned.
        injectDriverCardModel(instance, driverCardModelProvider.get());
        injectTracker(instance, trackerProvider.get());
    }

    public static MembersInjector<NewCardRequestedFragment> create(Provider<NewCardRequestedModel> driverCardModelProvider, Provider<OttAnalyticsHelper> trackerProvider) {
        return new NewCardRequestedFragment_MembersInjector(driverCardModelProvider, trackerProvider);
    }

    public static void injectDriverCardModel(NewCardRequestedFragment instance, NewCardRequestedModel driverCardModel) {
        instance.driverCardModel = driverCardModel;
    }

    public static void injectTracker(NewCardRequestedFragment instance, OttAnalyticsHelper tracker) {
        instance.tracker = tracker;
    }
}
