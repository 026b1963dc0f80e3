/*
 * Supplies a Google Analytics Tracker. get pulls a Context from the stored provider and hands it
 * to provideTracker, which delegates to the static AnalyticsModule.provideTracker. Nothing is
 * cached here, so each get call asks the module again.
 */
package com.garvotia.driver.di.module;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideTrackerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Tracker get() {
    return provideTracker(contextProvider.get());
  }

  public static AnalyticsModule_ProvideTrackerFactory create(Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideTrackerFactory(contextProvider);
  }

  /**
   * Static, so a Tracker can be built without a factory. The result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Tracker provideTracker(Context context) {
    Tracker tracker = AnalyticsModule.provideTracker(context);
    // A null Tracker from the module fails here with a NullPointerException instead of reaching an
    // injection site.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
