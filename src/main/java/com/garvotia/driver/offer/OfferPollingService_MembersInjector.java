/*
 * Fills the two injectable fields of an existing OfferPollingService: its persistent notification
 * manager and its trip request controller. injectMembers pulls one value from each provider and
 * writes it through the static inject methods. The service must already be constructed, because
 * the fields are assigned directly rather than passed to a constructor.
 */
package com.garvotia.driver.offer;

import com.garvotia.driver.notification.PersistentNotificationManager;
import com.garvotia.driver.tasks.network.TripRequestController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferPollingService_MembersInjector implements MembersInjector<OfferPollingService> {
    private final Provider<PersistentNotificationManager> persistentNotificationManagerProvider;
    private final Provider<TripRequestController> tripRequestControllerProvider;

    public OfferPollingService_MembersInjector(Provider<PersistentNotificationManager> provider, Provider<TripRequestController> provider2) {
        this.persistentNotificationManagerProvider = provider;
        this.tripRequestControllerProvider = provider2;
    }

    public static MembersInjector<OfferPollingService> create(Provider<PersistentNotificationManager> provider, Provider<TripRequestController> provider2) {
        return new OfferPollingService_MembersInjector(provider, provider2);
    }

    /**
     * The static setters write the package-visible fields directly, so they can also be used
     * without a provider.
     */
    public static void injectPersistentNotificationManager(OfferPollingService offerPollingService, PersistentNotificationManager persistentNotificationManager) {
        offerPollingService.persistentNotificationManager = persistentNotificationManager;
    }

    public static void injectTripRequestController(OfferPollingService offerPollingService, TripRequestController tripRequestController) {
        offerPollingService.tripRequestController = tripRequestController;
    }

    @Override
    public void injectMembers(OfferPollingService offerPollingService) {
        // Each provider is queried once per injection, the notification manager before the trip
        // controller.
        injectPersistentNotificationManager(offerPollingService, this.persistentNotificationManagerProvider.get());
        injectTripRequestController(offerPollingService, this.tripRequestControllerProvider.get());
    }
}
