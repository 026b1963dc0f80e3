/*
 * Supplies a PushNotificationsApi by passing the Retrofit from retrofitProvider to the static
 * GHModule.providePushNotificationsApi, throwing NullPointerException if that returns null.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.courier.PushNotificationsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvidePushNotificationsApiFactory implements Factory<PushNotificationsApi> {
  /**
   * This is the only dependency: the static module method needs no GHModule instance, so none is
   * stored.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvidePushNotificationsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushNotificationsApi get() {
    return providePushNotificationsApi(retrofitProvider.get());
  }

  /**
   * Only wraps the provider; no Retrofit is requested until get() is called.
   */
  public static GHModule_ProvidePushNotificationsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvidePushNotificationsApiFactory(retrofitProvider);
  }

  public static PushNotificationsApi providePushNotificationsApi(Retrofit retrofit) {
    PushNotificationsApi api = GHModule.providePushNotificationsApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
