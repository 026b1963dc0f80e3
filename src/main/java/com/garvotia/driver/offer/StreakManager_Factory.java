/*
 * Supplies StreakManager objects by gathering eight dependencies from providers and passing them
 * to StreakManager's constructor. The constructor, or create, only records the providers. get()
 * resolves all eight in one pass and delegates to newInstance, which can also be called directly
 * with ready-made arguments. Each get() builds a new StreakManager, so any sharing of one instance
 * has to be arranged outside this class.
 */
package com.garvotia.driver.offer;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.analytics.TripOffersAnalyticsHelper;
import com.garvotia.driver.availability.v2.LegacyAvailabilityUpdateBridge;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.feature.TripOfferExperimentFeatureToggle;
import com.garvotia.services.domain.availability.IAvailabilityService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Keeps only providers, so the factory is cheap to build and can be asked for managers repeatedly.
 */
public final class StreakManager_Factory implements Factory<StreakManager> {
    private final Provider<AppDataStore> appDataStoreProvider;
    private final Provider<IDriverRepository> driverRepositoryProvider;
    private final Provider<DriverProperties> driverPropertiesProvider;
    private final Provider<TripOfferExperimentFeatureToggle> tripOfferExperimentFeatureToggleProvider;
    private final Provider<GHNotificationPoster> ghNotificationPosterProvider;
    private final Provider<TripOffersAnalyticsHelper> tripOffersAnalyticsHelperProvider;
    private final Provider<IAvailabilityService> availabilityServiceProvider;
    private final Provider<LegacyAvailabilityUpdateBridge> legacyAvailabilityUpdateBridgeProvider;

    @Override
    public StreakManager get() {
        // Arguments are resolved left to right in the order shown, which must match newInstance's
        // parameter list. If any provider throws, the providers after it are not asked and no
        // StreakManager is built.
        return newInstance(appDataStoreProvider.get(), driverRepositoryProvider.get(), driverPropertiesProvider.get(), tripOfferExperimentFeatureToggleProvider.get(), ghNotificationPosterProvider.get(), tripOffersAnalyticsHelperProvider.get(), availabilityServiceProvider.get(), legacyAvailabilityUpdateBridgeProvider.get());
    }

    /**
     * Stores the providers without calling them, so a dependency that isn't ready yet only matters
     * once get() runs.
     */
    public StreakManager_Factory(Provider<AppDataStore> appDataStoreProvider, Provider<IDriverRepository> driverRepositoryProvider, Provider<DriverProperties> driverPropertiesProvider, Provider<TripOfferExperimentFeatureToggle> tripOfferExperimentFeatureToggleProvider, Provider<GHNotificationPoster> ghNotificationPosterProvider, Provider<TripOffersAnalyticsHelper> tripOffersAnalyticsHelperProvider, Provider<IAvailabilityService> availabilityServiceProvider, Provider<LegacyAvailabilityUpdateBridge> legacyAvailabilityUpdateBridgeProvider) {
        this.appDataStoreProvider = appDataStoreProvider;
        this.driverRepositoryProvider = driverRepositoryProvider;
        this.driverPropertiesProvider = driverPropertiesProvider;
        this.tripOfferExperimentFeatureToggleProvider = tripOfferExperimentFeatureToggleProvider;
        this.ghNotificationPosterProvider = ghNotificationPosterProvider;
        this.tripOffersAnalyticsHelperProvider = tripOffersAnalyticsHelperProvider;
        this.availabilityServiceProvider = availabilityServiceProvider;
        this.legacyAvailabilityUpdateBridgeProvider = legacyAvailabilityUpdateBridgeProvider;
    }

    /**
     * Static route to a factory whose parameter order mirrors the constructor. Because all eight
     * provider types differ, passing them in a mismatched order is a compile error.
     */
    public static StreakManager_Factory create(Provider<AppDataStore> appDataStoreProvider, Provider<IDriverRepository> driverRepositoryProvider, Provider<DriverProperties> driverPropertiesProvider, Provider<TripOfferExperimentFeatureToggle> tripOfferExperimentFeatureToggleProvider, Provider<GHNotificationPoster> ghNotificationPosterProvider, Provider<TripOffersAnalyticsHelper> tripOffersAnalyticsHelperProvider, Provider<IAvailabilityService> availabilityServiceProvider, Provider<LegacyAvailabilityUpdateBridge> legacyAvailabilityUpdateBridgeProvider) {
        return new StreakManager_Factory(appDataStoreProvider, driverRepositoryProvider, driverPropertiesProvider, tripOfferExperimentFeatureToggleProvider, ghNotificationPosterProvider, tripOffersAnalyticsHelperProvider, availabilityServiceProvider, legacyAvailabilityUpdateBridgeProvider);
    }

    /**
     * Constructs the manager from already-resolved values and passes them through unchecked, so
     * null arguments reach StreakManager's constructor unchanged.
     */
    public static StreakManager newInstance(AppDataStore appDataStore, IDriverRepository driverRepository, DriverProperties driverProperties, TripOfferExperimentFeatureToggle tripOfferExperimentFeatureToggle, GHNotificationPoster ghNotificationPoster, TripOffersAnalyticsHelper tripOffersAnalyticsHelper, IAvailabilityService availabilityService, LegacyAvailabilityUpdateBridge legacyAvailabilityUpdateBridge) {
        return new StreakManager(appDataStore, driverRepository, driverProperties, tripOfferExperimentFeatureToggle, ghNotificationPoster, tripOffersAnalyticsHelper, availabilityService, legacyAvailabilityUpdateBridge);
    }
}
