/*
 * Fills three fields of an already constructed ActivityRecognitionService through Dagger's
 * MembersInjector contract. The constructor and create only capture one javax.inject.Provider per
 * dependency. injectMembers then calls get on each provider in turn (repository, location,
 * analytics) and hands each result to a static setter that writes the matching field directly.
 */
package com.garvotia.services.domain;

import com.garvotia.data.repos.delivery.IDeliveryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityRecognitionService_MembersInjector implements MembersInjector<ActivityRecognitionService> {
    private final Provider<IDeliveryRepository> deliveryRepoProvider;
    private final Provider<ActivityRecognitionService.LocationProvider> locationProvider;
    private final Provider<ActivityRecognitionService.ParkingAnalytics> analyticsHelperProvider;

    public ActivityRecognitionService_MembersInjector(Provider<IDeliveryRepository> deliveryRepoProvider, Provider<ActivityRecognitionService.LocationProvider> locationProvider, Provider<ActivityRecognitionService.ParkingAnalytics> analyticsHelperProvider) {
        this.deliveryRepoProvider = deliveryRepoProvider;
        this.locationProvider = locationProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    public static MembersInjector<ActivityRecognitionService> create(Provider<IDeliveryRepository> deliveryRepoProvider, Provider<ActivityRecognitionService.LocationProvider> locationProvider, Provider<ActivityRecognitionService.ParkingAnalytics> analyticsHelperProvider) {
        return new ActivityRecognitionService_MembersInjector(deliveryRepoProvider, locationProvider, analyticsHelperProvider);
    }

    @Override
    public void injectMembers(ActivityRecognitionService instance) {
        // Each get runs at injection time rather than when the injector is built, so a provider
        // that makes new objects gives each injected service its own dependency.
        injectDeliveryRepo(instance, deliveryRepoProvider.get());
        injectLocationProvider(instance, locationProvider.get());
        injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    }

    /**
     * Static so that a caller already holding a dependency can set the field without an injector;
     * the value is written as given, with no null check.
     */
    public static void injectDeliveryRepo(ActivityRecognitionService instance, IDeliveryRepository deliveryRepo) {
        instance.deliveryRepo = deliveryRepo;
    }

    public static void injectLocationProvider(ActivityRecognitionService instance, ActivityRecognitionService.LocationProvider locationProvider) {
        instance.locationProvider = locationProvider;
    }

    public static void injectAnalyticsHelper(ActivityRecognitionService instance, ActivityRecognitionService.ParkingAnalytics analyticsHelper) {
        // Direct field assignment only compiles because the target field is not private and sits
        // in this same package.
        instance.analyticsHelper = analyticsHelper;
    }
}
