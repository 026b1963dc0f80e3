/*
 * Supplies a String from an Android Context through the static GHModule.provideRealtimeWade,
 * rejecting null.
 */
package com.garvotia.driver.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideRealtimeWadeFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public GHModule_ProvideRealtimeWadeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideRealtimeWade(contextProvider.get());
  }

  public static GHModule_ProvideRealtimeWadeFactory create(Provider<Context> contextProvider) {
    return new GHModule_ProvideRealtimeWadeFactory(contextProvider);
  }

  /**
   * Works like the other Context-to-String factories here: the module method runs on every call,
   * and a null result makes checkNotNullFromProvides throw NullPointerException.
   */
  public static String provideRealtimeWade(Context context) {
    String wade = GHModule.provideRealtimeWade(context);
    Preconditions.checkNotNullFromProvides(wade);
    return wade;
  }
}
