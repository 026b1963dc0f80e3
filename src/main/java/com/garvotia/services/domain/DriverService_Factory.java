/*
 * Assembles DriverService from nine providers, the widest dependency set among these factories.
 * They cover the Android context; the authenticated, driver, home-address and push-notification
 * API clients; the driver, region-boundary and notification-category repositories; and a
 * NewRelicEventHelper. The constructor only stores the providers, and nothing is resolved until
 * get. get pulls all nine and forwards them through newInstance to the DriverService constructor.
 * create lets wiring code obtain the factory without calling the constructor.
 */
package com.garvotia.services.domain;

import android.content.Context;

import com.garvotia.api.authenticated.AuthenticatedApi;
import com.garvotia.api.courier.HomeAddressApi;
import com.garvotia.api.courier.PushNotificationsApi;
import com.garvotia.api.driver.DriverApi;
import com.garvotia.common.newRelic.NewRelicEventHelper;
import com.garvotia.data.repos.accounts.IDriverRepository;
import com.garvotia.data.repos.accounts.INotificationCategoriesRepository;
import com.garvotia.data.repos.accounts.IRegionBoundaryRepository;

import javax.inject.Provider;

public final class DriverService_Factory implements Provider {
    private final Provider<Context> contextProvider;
    /**
     * Named apiProvider but carries AuthenticatedApi; the separate DriverApi comes from
     * driverApiProvider.
     */
    private final Provider<AuthenticatedApi> apiProvider;
    private final Provider<IDriverRepository> driverRepositoryProvider;
    /**
     * The field name says bounds while the type is IRegionBoundaryRepository.
     * RegionBoundsService_Factory holds a provider of the same type under the same name.
     */
    private final Provider<IRegionBoundaryRepository> regionBoundsRepositoryProvider;
    private final Provider<DriverApi> driverApiProvider;
    private final Provider<HomeAddressApi> homeAddressApiProvider;
    private final Provider<PushNotificationsApi> pushNotificationsApiProvider;
    private final Provider<INotificationCategoriesRepository> notificationCategoriesRepositoryProvider;
    private final Provider<NewRelicEventHelper> newRelicEventHelperProvider;

    /**
     * The nine parameters are assigned one-to-one, and this order is the one create and its
     * callers must follow.
     */
    public DriverService_Factory(Provider<Context> contextProvider, Provider<AuthenticatedApi> apiProvider, Provider<IDriverRepository> driverRepositoryProvider, Provider<IRegionBoundaryRepository> regionBoundsRepositoryProvider, Provider<DriverApi> driverApiProvider, Provider<HomeAddressApi> homeAddressApiProvider, Provider<PushNotificationsApi> pushNotificationsApiProvider, Provider<INotificationCategoriesRepository> notificationCategoriesRepositoryProvider, Provider<NewRelicEventHelper> newRelicEventHelperProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.driverRepositoryProvider = driverRepositoryProvider;
        this.regionBoundsRepositoryProvider = regionBoundsRepositoryProvider;
        this.driverApiProvider = driverApiProvider;
        this.homeAddressApiProvider = homeAddressApiProvider;
        this.pushNotificationsApiProvider = pushNotificationsApiProvider;
        this.notificationCategoriesRepositoryProvider = notificationCategoriesRepositoryProvider;
        this.newRelicEventHelperProvider = newRelicEventHelperProvider;
    }

    public static DriverService_Factory create(Provider<Context> contextProvider, Provider<AuthenticatedApi> apiProvider, Provider<IDriverRepository> driverRepositoryProvider, Provider<IRegionBoundaryRepository> regionBoundsRepositoryProvider, Provider<DriverApi> driverApiProvider, Provider<HomeAddressApi> homeAddressApiProvider, Provider<PushNotificationsApi> pushNotificationsApiProvider, Provider<INotificationCategoriesRepository> notificationCategoriesRepositoryProvider, Provider<NewRelicEventHelper> newRelicEventHelperProvider) {
        return new DriverService_Factory(contextProvider, apiProvider, driverRepositoryProvider, regionBoundsRepositoryProvider, driverApiProvider, homeAddressApiProvider, pushNotificationsApiProvider, notificationCategoriesRepositoryProvider, newRelicEventHelperProvider);
    }

    public static DriverService newInstance(Context context, AuthenticatedApi api, IDriverRepository driverRepository, IRegionBoundaryRepository regionBoundsRepository, DriverApi driverApi, HomeAddressApi homeAddressApi, PushNotificationsApi pushNotificationsApi, INotificationCategoriesRepository notificationCategoriesRepository, NewRelicEventHelper newRelicEventHelper) {
        // Order must match the DriverService constructor: context, authenticated API, driver
        // repository, region boundary repository, driver API, home address API, push notifications
        // API, notification categories repository, event helper.
        return new DriverService(context, api, driverRepository, regionBoundsRepository, driverApi, homeAddressApi, pushNotificationsApi, notificationCategoriesRepository, newRelicEventHelper);
    }

    @Override
    public DriverService get() {
        // Providers are invoked in parameter order on every call. That means nine lookups precede
        // each construction, and this class never reuses an instance.
        return newInstance(contextProvider.get(), apiProvider.get(), driverRepositoryProvider.get(), regionBoundsRepositoryProvider.get(), driverApiProvider.get(), homeAddressApiProvider.get(), pushNotificationsApiProvider.get(), notificationCategoriesRepositoryProvider.get(), newRelicEventHelperProvider.get());
    }
}
