/*
 * Dagger factory for RequestController that holds one provider per constructor argument. Each call
 * to get asks every provider for a value and builds a new controller, so whether the parts are
 * shared depends on the providers' scopes. create wraps the providers, and newInstance calls the
 * constructor directly for callers that already hold the values.
 */
package com.garvotia.driver.network;

import android.content.res.Resources;

import com.garvotia.common.util.PXManagerUtil;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.preferences.AppDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestController_Factory implements Factory<RequestController> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<RequestQueueHolder> requestQueueHolderProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider;

  private final Provider<PXManagerUtil> pxManagerHelperProvider;

  public RequestController_Factory(Provider<Resources> resourcesProvider,
      Provider<RequestQueueHolder> requestQueueHolderProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider,
      Provider<PXManagerUtil> pxManagerHelperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.requestQueueHolderProvider = requestQueueHolderProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.notificationsAnalyticsHelperProvider = notificationsAnalyticsHelperProvider;
    this.pxManagerHelperProvider = pxManagerHelperProvider;
  }

  @Override
  public RequestController get() {
    // Arguments are passed in the constructor's order: resources, queue holder, data store,
    // analytics helper, PX helper.
    return newInstance(resourcesProvider.get(), requestQueueHolderProvider.get(), appDataStoreProvider.get(), notificationsAnalyticsHelperProvider.get(), pxManagerHelperProvider.get());
  }

  public static RequestController_Factory create(Provider<Resources> resourcesProvider,
      Provider<RequestQueueHolder> requestQueueHolderProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider,
      Provider<PXManagerUtil> pxManagerHelperProvider) {
    return new RequestController_Factory(resourcesProvider, requestQueueHolderProvider, appDataStoreProvider, notificationsAnalyticsHelperProvider, pxManagerHelperProvider);
  }

  public static RequestController newInstance(Resources resources,
      RequestQueueHolder requestQueueHolder, AppDataStore appDataStore,
      NotificationsAnalyticsHelper notificationsAnalyticsHelper, PXManagerUtil pxManagerHelper) {
    // Plain constructor call with no caching, so two calls give two independent controllers.
    return new RequestController(resources, requestQueueHolder, appDataStore, notificationsAnalyticsHelper, pxManagerHelper);
  }
}
