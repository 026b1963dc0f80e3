/*
 * Sets the fcmTokenManager field on a GHFirebaseMessagingService. The untyped injectMembers casts
 * its argument and delegates to the typed overload, which asks the provider for a manager and
 * writes it through the static injectFcmTokenManager.
 */
package com.garvotia.driver.notification;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GHFirebaseMessagingService_MembersInjector implements MembersInjector {
    private final Provider fcmTokenManagerProvider;

    public void injectMembers(Object obj) {
        injectMembers((GHFirebaseMessagingService) obj);
    }

    public void injectMembers(GHFirebaseMessagingService service) {
        injectFcmTokenManager(service, (FCMTokenManager) fcmTokenManagerProvider.get());
    }

    public GHFirebaseMessagingService_MembersInjector(Provider provider) {
        this.fcmTokenManagerProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new GHFirebaseMessagingService_MembersInjector(provider);
    }

    public static void injectFcmTokenManager(GHFirebaseMessagingService service, FCMTokenManager fcmTokenManager) {
        // This is a plain field write, so the field must be visible from this package, and each
        // injectMembers call replaces any earlier value.
        service.fcmTokenManager = fcmTokenManager;
    }
}
