/*
 * Supplies a GoogleApiClient built by AndroidModule.providesGoogleApiClient from the Context that
 * the provider yields on each get(); every call runs the module method again, and this class keeps
 * no client between calls.
 */
package com.garvotia.driver.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidModule_ProvidesGoogleApiClientFactory implements Factory<GoogleApiClient> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvidesGoogleApiClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleApiClient get() {
    return providesGoogleApiClient(contextProvider.get());
  }

  public static AndroidModule_ProvidesGoogleApiClientFactory create(
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvidesGoogleApiClientFactory(contextProvider);
  }

  public static GoogleApiClient providesGoogleApiClient(Context context) {
    GoogleApiClient client = AndroidModule.providesGoogleApiClient(context);
    // Throws NullPointerException if no client comes back, so a null client is never handed out.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
