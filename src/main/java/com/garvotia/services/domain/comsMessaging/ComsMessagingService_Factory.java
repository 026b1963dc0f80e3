/*
 * Creates ComsMessagingService objects for Dagger from a Context provider and a ComsMessagingApi
 * provider. get() pulls one value from each provider, context first, and passes them through
 * newInstance to the constructor.
 */
package com.garvotia.services.domain.comsMessaging;

import android.content.Context;

import com.garvotia.api.comsMessaging.ComsMessagingApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComsMessagingService_Factory implements Factory<ComsMessagingService> {
  private final Provider<Context> appContextProvider;

  private final Provider<ComsMessagingApi> comsMessagingApiProvider;

  public ComsMessagingService_Factory(Provider<Context> appContextProvider,
      Provider<ComsMessagingApi> comsMessagingApiProvider) {
    this.appContextProvider = appContextProvider;
    this.comsMessagingApiProvider = comsMessagingApiProvider;
  }

  @Override
  public ComsMessagingService get() {
    return newInstance(appContextProvider.get(), comsMessagingApiProvider.get());
  }

  /**
   * create and the public constructor do the same thing, and neither checks its arguments, so a
   * null provider only fails with a NullPointerException once get() calls it.
   */
  public static ComsMessagingService_Factory create(Provider<Context> appContextProvider,
      Provider<ComsMessagingApi> comsMessagingApiProvider) {
    return new ComsMessagingService_Factory(appContextProvider, comsMessagingApiProvider);
  }

  public static ComsMessagingService newInstance(Context appContext,
      ComsMessagingApi comsMessagingApi) {
    return new ComsMessagingService(appContext, comsMessagingApi);
  }
}
