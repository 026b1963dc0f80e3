/*
 * Builds LegacyAvailabilityUpdateBridge objects from an Android Context and five other
 * dependencies, including a driver repository, a payment rate store and the notification poster.
 * Six providers are stored at construction. get resolves each one and hands the values to
 * newInstance, which calls the bridge's constructor in the same argument order. create is a static
 * alternative to the constructor that does the same storing.
 */
package com.garvotia.driver.availability.v2;

import android.content.Context;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.maps.MapDataRequestController;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.pay.PaymentRateDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegacyAvailabilityUpdateBridge_Factory implements Factory<LegacyAvailabilityUpdateBridge> {
  /**
   * The Context comes through a provider like the rest, so nothing in this class decides which
   * Context the bridge receives; that is fixed by the binding.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<PaymentRateDataStore> paymentRateDataStoreProvider;

  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  private final Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider;

  private final Provider<MapDataRequestController> mapDataRequestControllerProvider;

  /**
   * Resolves the six providers in constructor order, context first and map data controller last,
   * and returns a new bridge on every call.
   */
  @Override
  public LegacyAvailabilityUpdateBridge get() {
    return newInstance(contextProvider.get(), driverRepoProvider.get(), paymentRateDataStoreProvider.get(), ghNotificationPosterProvider.get(), notificationsAnalyticsHelperProvider.get(), mapDataRequestControllerProvider.get());
  }

  public LegacyAvailabilityUpdateBridge_Factory(Provider<Context> contextProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<PaymentRateDataStore> paymentRateDataStoreProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider,
      Provider<MapDataRequestController> mapDataRequestControllerProvider) {
    this.contextProvider = contextProvider;
    this.driverRepoProvider = driverRepoProvider;
    this.paymentRateDataStoreProvider = paymentRateDataStoreProvider;
    this.ghNotificationPosterProvider = ghNotificationPosterProvider;
    this.notificationsAnalyticsHelperProvider = notificationsAnalyticsHelperProvider;
    this.mapDataRequestControllerProvider = mapDataRequestControllerProvider;
  }

  /**
   * Returns a new factory on each call. It does not cache or compare providers, so two calls with
   * the same providers give two distinct factories.
   */
  public static LegacyAvailabilityUpdateBridge_Factory create(Provider<Context> contextProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<PaymentRateDataStore> paymentRateDataStoreProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider,
      Provider<MapDataRequestController> mapDataRequestControllerProvider) {
    return new LegacyAvailabilityUpdateBridge_Factory(contextProvider, driverRepoProvider, paymentRateDataStoreProvider, ghNotificationPosterProvider, notificationsAnalyticsHelperProvider, mapDataRequestControllerProvider);
  }

  /**
   * Static constructor wrapper that lets a caller build the bridge from values it already has.
   * Nothing here checks them, so nulls go straight to the constructor.
   */
  public static LegacyAvailabilityUpdateBridge newInstance(Context context,
      IDriverRepository driverRepo, PaymentRateDataStore paymentRateDataStore,
      GHNotificationPoster ghNotificationPoster,
      NotificationsAnalyticsHelper notificationsAnalyticsHelper,
      MapDataRequestController mapDataRequestController) {
    return new LegacyAvailabilityUpdateBridge(context, driverRepo, paymentRateDataStore, ghNotificationPoster, notificationsAnalyticsHelper, mapDataRequestController);
  }
}
