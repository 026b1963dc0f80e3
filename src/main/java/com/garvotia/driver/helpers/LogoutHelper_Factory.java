/*
 * Dagger factory that assembles a LogoutHelper from seventeen providers. The constructor, or the
 * static create, stores one Provider per dependency. Each get call asks every provider for a
 * value, casts it to its dependency type, and passes all seventeen positionally to newInstance,
 * which calls the LogoutHelper constructor. Because the providers are raw, parameter order is the
 * only link between a provider and the argument it feeds. A mismatch shows up as a
 * ClassCastException when get runs rather than as a compile error.
 */
package com.garvotia.driver.helpers;

import android.content.Context;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.dao.IPayRepository;
import com.garvotia.driver.AppStateController;
import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper;
import com.garvotia.driver.analytics.AvailabilityAnalyticsHelper;
import com.garvotia.driver.availability.v2.LegacyAvailabilityUpdateBridge;
import com.garvotia.driver.helpers.lifecycle.ServiceLifecycleHelper;
import com.garvotia.driver.alvotia.AlvotiaEventHelper;
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain.IOfferNotificationSettingsRepository;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.services.domain.auth.IAuthenticationService;
import com.garvotia.services.domain.availability.IAvailabilityService;
import com.garvotia.services.domain.contentful.ContentfulContentSyncService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's raw Factory interface; the covariant return type of get means holders of
 * this class see a LogoutHelper without casting.
 */
public final class LogoutHelper_Factory implements Factory {

    @Override
    public LogoutHelper get() {
        // Every provider is queried on each call, in the same order as the constructor parameters,
        // so each get builds a new LogoutHelper from whatever the providers return at that moment.
        // The casts must match the declared parameter types of newInstance, and AudioPlayer needs
        // no import because it lives in this package.
        LogoutHelper p = newInstance((android.content.Context) appContextProvider.get(),
                (com.garvotia.driver.notification.GHNotificationPoster) ghNotificationPosterProvider.get(),
                (com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain.IOfferNotificationSettingsRepository) offerNotificationSettingsRepositoryProvider.get(),
                (com.garvotia.data.dao.IDeliveryRepository) deliveryRepositoryProvider.get(),
                (com.garvotia.data.dao.IDriverRepository) driverRepositoryProvider.get(),
                (com.garvotia.data.dao.IPayRepository) payRepositoryProvider.get(),
                (com.garvotia.services.domain.contentful.ContentfulContentSyncService) contentfulServiceProvider.get(),
                (com.garvotia.driver.AppStateController) appStateControllerProvider.get(),
                (com.garvotia.driver.helpers.lifecycle.ServiceLifecycleHelper) serviceLifecycleHelperProvider.get(),
                (com.garvotia.common.exceptions.logging.DegradedPerformanceUtil) loggerProvider.get(),
                (com.garvotia.driver.analytics.AuthenticationAnalyticsHelper) authenticationAnalyticsHelperProvider.get(),
                (com.garvotia.driver.alvotia.AlvotiaEventHelper) alvotiaEventHelperProvider.get(),
                (com.garvotia.services.domain.availability.IAvailabilityService) availabilityServiceProvider.get(),
                (com.garvotia.driver.availability.v2.LegacyAvailabilityUpdateBridge) legacyAvailabilityUpdateBridgeProvider.get(),
                (com.garvotia.driver.analytics.AvailabilityAnalyticsHelper) availabilityAnalyticsHelperProvider.get(),
                (com.garvotia.services.domain.auth.IAuthenticationService) authServiceProvider.get(),
                (com.garvotia.driver.helpers.AudioPlayer) audioPlayerProvider.get());
        return p;
    }

    /**
     * These fields are declared after get, which Java allows. They are final, set once in the
     * constructor and never replaced.
     */
    private final Provider appContextProvider;
    private final Provider ghNotificationPosterProvider;
    private final Provider offerNotificationSettingsRepositoryProvider;
    private final Provider deliveryRepositoryProvider;
    private final Provider driverRepositoryProvider;
    private final Provider payRepositoryProvider;
    private final Provider contentfulServiceProvider;
    private final Provider appStateControllerProvider;
    private final Provider serviceLifecycleHelperProvider;
    /**
     * Supplies the DegradedPerformanceUtil argument, the tenth in the newInstance parameter list.
     */
    private final Provider loggerProvider;
    private final Provider authenticationAnalyticsHelperProvider;
    private final Provider alvotiaEventHelperProvider;
    private final Provider availabilityServiceProvider;
    private final Provider legacyAvailabilityUpdateBridgeProvider;
    private final Provider availabilityAnalyticsHelperProvider;
    private final Provider authServiceProvider;
    private final Provider audioPlayerProvider;

    /**
     * Each parameter maps to a field by position: provider is the Context source, provider1 the
     * notification poster, and so on through provider16 for the AudioPlayer. Swapping two
     * arguments here still compiles but fails once get casts the wrong object.
     */
    public LogoutHelper_Factory(Provider provider, Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14, Provider provider15, Provider provider16) {
        appContextProvider = provider;
        ghNotificationPosterProvider = provider1;
        offerNotificationSettingsRepositoryProvider = provider2;
        deliveryRepositoryProvider = provider3;
        driverRepositoryProvider = provider4;
        payRepositoryProvider = provider5;
        contentfulServiceProvider = provider6;
        appStateControllerProvider = provider7;
        serviceLifecycleHelperProvider = provider8;
        loggerProvider = provider9;
        authenticationAnalyticsHelperProvider = provider10;
        alvotiaEventHelperProvider = provider11;
        availabilityServiceProvider = provider12;
        legacyAvailabilityUpdateBridgeProvider = provider13;
        availabilityAnalyticsHelperProvider = provider14;
        authServiceProvider = provider15;
        // provider16, the last parameter, feeds AudioPlayer, which is also the final argument of
        // newInstance.
        audioPlayerProvider = provider16;
    }

    /**
     * Forwards the seventeen providers unchanged and in order to the constructor. Unlike
     * MapHelper_Factory, no shared instance is kept, so each call yields a new factory.
     */
    public static LogoutHelper_Factory create(Provider provider, Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14, Provider provider15, Provider provider16) {
        return new LogoutHelper_Factory(provider, provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
    }

    /**
     * Builds a LogoutHelper directly, with no providers involved, for callers that already hold
     * the dependencies. The argument order here must stay aligned with both the LogoutHelper
     * constructor and the casts in get.
     */
    public static LogoutHelper newInstance(Context context, GHNotificationPoster gHNotificationPoster, IOfferNotificationSettingsRepository iOfferNotificationSettingsRepository, IDeliveryRepository iDeliveryRepository, IDriverRepository iDriverRepository, IPayRepository iPayRepository, ContentfulContentSyncService contentfulContentSyncService, AppStateController appStateController, ServiceLifecycleHelper serviceLifecycleHelper, DegradedPerformanceUtil degradedPerformanceUtil, AuthenticationAnalyticsHelper authenticationAnalyticsHelper, AlvotiaEventHelper alvotiaEventHelper, IAvailabilityService iAvailabilityService, LegacyAvailabilityUpdateBridge legacyAvailabilityUpdateBridge, AvailabilityAnalyticsHelper availabilityAnalyticsHelper, IAuthenticationService authenticationService, AudioPlayer audioPlayer) {
        return new LogoutHelper(context, gHNotificationPoster, iOfferNotificationSettingsRepository, iDeliveryRepository, iDriverRepository, iPayRepository, contentfulContentSyncService, appStateController, serviceLifecycleHelper, degradedPerformanceUtil, authenticationAnalyticsHelper, alvotiaEventHelper, iAvailabilityService, legacyAvailabilityUpdateBridge, availabilityAnalyticsHelper, authenticationService, audioPlayer);
    }
}
