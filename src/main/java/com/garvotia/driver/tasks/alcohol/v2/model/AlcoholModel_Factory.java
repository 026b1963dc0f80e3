/*
 * Builds AlcoholModel objects from eight dependency providers. create only wraps the providers in
 * a new factory. Each get call asks every provider for a value, in constructor order, and passes
 * the results to newInstance, which constructs a new AlcoholModel. Callers that already hold the
 * dependencies can call newInstance directly and skip the providers. The factory stores nothing
 * but the providers, so no state carries over from one get call to the next.
 */
package com.garvotia.driver.tasks.alcohol.v2.model;

import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.tasks.MaskedPhoneNumberManager;
import com.garvotia.driver.toggle.RapidSOSToggle;
import com.garvotia.driver.toggle.config.AlcoholConfig;
import com.garvotia.services.domain.alcohol.AlcoholDeliveryService;
import com.garvotia.services.domain.tasks.TasksService;

import javax.inject.Provider;

/**
 * The class implements the raw Provider type, so callers typed against plain Provider get an
 * Object back; the get override narrows the return type to AlcoholModel.
 */
public final class AlcoholModel_Factory implements Provider {

    /**
     * The providers are stored rather than resolved here, so each dependency is fetched only when
     * get runs, and fetched again on every call.
     */
    private final Provider<IDeliveryRepository> deliveryRepositoryProvider;
    private final Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider;
    private final Provider<DriverProperties> driverPropertiesProvider;
    private final Provider<TasksService> tasksServiceProvider;
    /**
     * trackerProvider supplies the AlcoholAnalyticsHelper, which goes into the fifth argument,
     * named tracker in newInstance.
     */
    private final Provider<AlcoholAnalyticsHelper> trackerProvider;
    private final Provider<AlcoholConfig> alcoholConfigProvider;
    private final Provider<AlcoholDeliveryService> deliveryServiceProvider;
    private final Provider<RapidSOSToggle> rapidSoSToggleProvider;

    public AlcoholModel_Factory(
            final Provider<IDeliveryRepository> deliveryRepositoryProvider,
            final Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider,
            final Provider<DriverProperties> driverPropertiesProvider,
            final Provider<TasksService> tasksServiceProvider,
            final Provider<AlcoholAnalyticsHelper> trackerProvider,
            final Provider<AlcoholConfig> alcoholConfigProvider,
            final Provider<AlcoholDeliveryService> deliveryServiceProvider,
            final Provider<RapidSOSToggle> rapidSoSToggleProvider) {
        this.deliveryRepositoryProvider = deliveryRepositoryProvider;
        this.maskedPhoneNumberManagerProvider = maskedPhoneNumberManagerProvider;
        this.driverPropertiesProvider = driverPropertiesProvider;
        this.tasksServiceProvider = tasksServiceProvider;
        this.trackerProvider = trackerProvider;
        this.alcoholConfigProvider = alcoholConfigProvider;
        this.deliveryServiceProvider = deliveryServiceProvider;
        this.rapidSoSToggleProvider = rapidSoSToggleProvider;
    }

    /**
     * Static entry point equivalent to the constructor; it runs no checks, so a null provider only
     * shows up as a NullPointerException when get dereferences it.
     */
    public static AlcoholModel_Factory create(
            final Provider<IDeliveryRepository> deliveryRepositoryProvider,
            final Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider,
            final Provider<DriverProperties> driverPropertiesProvider,
            final Provider<TasksService> tasksServiceProvider,
            final Provider<AlcoholAnalyticsHelper> trackerProvider,
            final Provider<AlcoholConfig> alcoholConfigProvider,
            final Provider<AlcoholDeliveryService> deliveryServiceProvider,
            final Provider<RapidSOSToggle> rapidSoSToggleProvider) {
        return new AlcoholModel_Factory(
                deliveryRepositoryProvider,
                maskedPhoneNumberManagerProvider,
                driverPropertiesProvider,
                tasksServiceProvider,
                trackerProvider,
                alcoholConfigProvider,
                deliveryServiceProvider,
                rapidSoSToggleProvider
        );
    }

    /**
     * Takes already-resolved dependencies in the same order as the fields and forwards them
     * unchanged; every call returns a separate AlcoholModel.
     */
    public static AlcoholModel newInstance(
            IDeliveryRepository deliveryRepository,
            MaskedPhoneNumberManager maskedPhoneNumberManager,
            DriverProperties driverProperties,
            TasksService tasksService,
            AlcoholAnalyticsHelper tracker,
            AlcoholConfig alcoholConfig,
            AlcoholDeliveryService deliveryService,
            RapidSOSToggle rapidSOSToggle
    ) {
        return new AlcoholModel(
                deliveryRepository,
                maskedPhoneNumberManager,
                driverProperties,
                tasksService,
                tracker,
                alcoholConfig,
                deliveryService,
                rapidSOSToggle
        );
    }

    @Override
    public AlcoholModel get() {
        // Providers are queried left to right, so if one throws, the providers after it are never
        // called and no model is built.
        return newInstance(
                deliveryRepositoryProvider.get(),
                maskedPhoneNumberManagerProvider.get(),
                driverPropertiesProvider.get(),
                tasksServiceProvider.get(),
                trackerProvider.get(),
                alcoholConfigProvider.get(),
                deliveryServiceProvider.get(),
                rapidSoSToggleProvider.get());
    }
}
