/*
 * Supplies ExplanationModel instances through Dagger. Each get() fetches an AppDataStore and a
 * SchedulingAnalyticsHelper from their providers and hands them to the model constructor through
 * newInstance.
 */
package com.garvotia.driver.neon.account.screens.preferredschedule.model;

import com.garvotia.driver.analytics.SchedulingAnalyticsHelper;
import com.garvotia.driver.preferences.AppDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExplanationModel_Factory implements Factory<ExplanationModel> {
  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<SchedulingAnalyticsHelper> analyticsProvider;

  public ExplanationModel_Factory(Provider<AppDataStore> appDataStoreProvider,
      Provider<SchedulingAnalyticsHelper> analyticsProvider) {
    this.appDataStoreProvider = appDataStoreProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ExplanationModel get() {
    // A new ExplanationModel is built on every call; the data store is fetched before the
    // analytics helper, matching the constructor's parameter order.
    return newInstance(appDataStoreProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only stores the two providers and resolves neither.
   */
  public static ExplanationModel_Factory create(Provider<AppDataStore> appDataStoreProvider,
      Provider<SchedulingAnalyticsHelper> analyticsProvider) {
    return new ExplanationModel_Factory(appDataStoreProvider, analyticsProvider);
  }

  public static ExplanationModel newInstance(AppDataStore appDataStore,
      SchedulingAnalyticsHelper analytics) {
    return new ExplanationModel(appDataStore, analytics);
  }
}
