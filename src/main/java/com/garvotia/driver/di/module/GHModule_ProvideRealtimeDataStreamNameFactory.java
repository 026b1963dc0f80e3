/*
 * Supplies a String stream name computed from an Android Context by the static
 * GHModule.provideRealtimeDataStreamName; a null result throws NullPointerException.
 */
package com.garvotia.driver.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Shares its Context input and String output type with the realtime directory and Wade factories
 * in this package; only the GHModule method it calls differs.
 */
public final class GHModule_ProvideRealtimeDataStreamNameFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public GHModule_ProvideRealtimeDataStreamNameFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideRealtimeDataStreamName(contextProvider.get());
  }

  public static GHModule_ProvideRealtimeDataStreamNameFactory create(
      Provider<Context> contextProvider) {
    return new GHModule_ProvideRealtimeDataStreamNameFactory(contextProvider);
  }

  public static String provideRealtimeDataStreamName(Context context) {
    String streamName = GHModule.provideRealtimeDataStreamName(context);
    Preconditions.checkNotNullFromProvides(streamName);
    return streamName;
  }
}
