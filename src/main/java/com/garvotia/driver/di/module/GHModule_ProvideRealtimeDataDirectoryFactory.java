/*
 * Supplies a String derived from an Android Context through the static
 * GHModule.provideRealtimeDataDirectory, with a null result rejected.
 */
package com.garvotia.driver.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideRealtimeDataDirectoryFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public GHModule_ProvideRealtimeDataDirectoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // A Context is requested and the module method is rerun on every call, so the String is
    // produced afresh each time unless the caller keeps it.
    return provideRealtimeDataDirectory(contextProvider.get());
  }

  public static GHModule_ProvideRealtimeDataDirectoryFactory create(
      Provider<Context> contextProvider) {
    return new GHModule_ProvideRealtimeDataDirectoryFactory(contextProvider);
  }

  public static String provideRealtimeDataDirectory(Context context) {
    String directory = GHModule.provideRealtimeDataDirectory(context);
    Preconditions.checkNotNullFromProvides(directory);
    return directory;
  }
}
