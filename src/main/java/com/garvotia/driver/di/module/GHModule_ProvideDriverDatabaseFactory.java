/*
 * Supplies DriverDatabase by passing the Android Context to GHModule's instance method
 * provideDriverDatabase. get() resolves the Context at call time, and the static helper runs the
 * module and refuses a null database.
 */
package com.garvotia.driver.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import com.garvotia.data.DriverDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideDriverDatabaseFactory implements Factory<DriverDatabase> {
  private final GHModule module;

  private final Provider<Context> contextProvider;

  public GHModule_ProvideDriverDatabaseFactory(GHModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DriverDatabase get() {
    // Nothing is cached here, so each call asks the module for a database again.
    return provideDriverDatabase(module, contextProvider.get());
  }

  public static GHModule_ProvideDriverDatabaseFactory create(GHModule module,
      Provider<Context> contextProvider) {
    return new GHModule_ProvideDriverDatabaseFactory(module, contextProvider);
  }

  public static DriverDatabase provideDriverDatabase(GHModule instance, Context context) {
    DriverDatabase database = instance.provideDriverDatabase(context);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
