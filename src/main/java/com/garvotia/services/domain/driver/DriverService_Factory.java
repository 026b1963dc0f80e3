/*
 * Supplies DriverService instances to a Dagger graph from eight dependency providers that are
 * captured once, at construction. The instance method get() resolves every provider and passes the
 * results to the static newInstance, which is the only place the DriverService constructor is
 * called. create() is a static shorthand for the constructor. Callers that already hold all eight
 * dependencies can call newInstance directly and bypass the providers.
 */
package com.garvotia.services.domain.driver;

import android.content.Context;

import com.garvotia.api.authenticated.AuthenticatedApi;
import com.garvotia.api.courier.HomeAddressApi;
import com.garvotia.api.courier.PushNotificationsApi;
import com.garvotia.api.driver.DriverApi;
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.dao.IRegionBoundaryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DriverService_Factory implements Factory<DriverService> {
  /**
   * The eight provider fields are final and assigned only in the constructor, so the set of
   * dependency sources stays fixed for the factory's lifetime.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AuthenticatedApi> apiProvider;

  private final Provider<IDriverRepository> driverRepositoryProvider;

  private final Provider<IRegionBoundaryRepository> regionBoundsRepositoryProvider;

  private final Provider<DriverApi> driverApiProvider;

  private final Provider<HomeAddressApi> homeAddressApiProvider;

  private final Provider<PushNotificationsApi> pushNotificationsApiProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  public DriverService_Factory(
      Provider<Context> contextProvider,
      Provider<AuthenticatedApi> apiProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<IRegionBoundaryRepository> regionBoundsRepositoryProvider,
      Provider<DriverApi> driverApiProvider,
      Provider<HomeAddressApi> homeAddressApiProvider,
      Provider<PushNotificationsApi> pushNotificationsApiProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.regionBoundsRepositoryProvider = regionBoundsRepositoryProvider;
    this.driverApiProvider = driverApiProvider;
    this.homeAddressApiProvider = homeAddressApiProvider;
    this.pushNotificationsApiProvider = pushNotificationsApiProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
  }

  @Override
  public DriverService get() {
    // Providers are asked left to right in argument order, from the context to the telemetry
    // helper, and all eight are resolved on every call. If any get() throws, no DriverService is
    // built. Two calls produce two separate DriverService objects; whether they share dependencies
    // depends on what the providers return.
    return newInstance(contextProvider.get(), apiProvider.get(), driverRepositoryProvider.get(), regionBoundsRepositoryProvider.get(), driverApiProvider.get(), homeAddressApiProvider.get(), pushNotificationsApiProvider.get(), deliveryTelemetryHelperProvider.get());
  }

  /**
   * Works like the constructor: it stores the providers without resolving them, so nothing is
   * built until get() runs.
   */
  public static DriverService_Factory create(Provider<Context> contextProvider,
      Provider<AuthenticatedApi> apiProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<IRegionBoundaryRepository> regionBoundsRepositoryProvider,
      Provider<DriverApi> driverApiProvider,
      Provider<HomeAddressApi> homeAddressApiProvider,
      Provider<PushNotificationsApi> pushNotificationsApiProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider) {
    return new DriverService_Factory(contextProvider, apiProvider, driverRepositoryProvider, regionBoundsRepositoryProvider, driverApiProvider, homeAddressApiProvider, pushNotificationsApiProvider, deliveryTelemetryHelperProvider);
  }

  /**
   * Arguments are forwarded by position, so this parameter list must stay in the same order as the
   * arguments in get() and the parameters of the DriverService constructor.
   */
  public static DriverService newInstance(Context context, AuthenticatedApi api,
      IDriverRepository driverRepository, IRegionBoundaryRepository regionBoundsRepository,
      DriverApi driverApi, HomeAddressApi homeAddressApi,
      PushNotificationsApi pushNotificationsApi,
      DeliveryTelemetryHelper deliveryTelemetryHelper) {
    return new DriverService(context, api, driverRepository, regionBoundsRepository, driverApi, homeAddressApi, pushNotificationsApi, deliveryTelemetryHelper);
  }
}
