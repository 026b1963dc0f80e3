/*
 * Supplies CrashlyticsLogger to Dagger by taking a FirebaseCrashlytics instance from its provider
 * and wrapping it in a new logger.
 */
package com.garvotia.common.exceptions.logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CrashlyticsLogger_Factory implements Factory<CrashlyticsLogger> {
  private final Provider<FirebaseCrashlytics> handleProvider;

  public CrashlyticsLogger_Factory(Provider<FirebaseCrashlytics> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public CrashlyticsLogger get() {
    // No caching happens here: each get() asks the provider again and returns a new logger, so any
    // sharing depends on how that provider is scoped.
    return newInstance(handleProvider.get());
  }

  public static CrashlyticsLogger_Factory create(
      Provider<FirebaseCrashlytics> handleProvider) {
    return new CrashlyticsLogger_Factory(handleProvider);
  }

  public static CrashlyticsLogger newInstance(FirebaseCrashlytics handle) {
    return new CrashlyticsLogger(handle);
  }
}
