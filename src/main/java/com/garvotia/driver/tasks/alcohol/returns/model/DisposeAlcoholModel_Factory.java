/*
 * Supplies DisposeAlcoholModel objects by combining an AlcoholAnalyticsHelper and an ITasksService
 * taken from two stored providers. Nothing is resolved when the factory is built. Each get() call
 * reads both providers and constructs a separate model.
 */
package com.garvotia.driver.tasks.alcohol.returns.model;

import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.services.domain.tasks.ITasksService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisposeAlcoholModel_Factory implements Factory<DisposeAlcoholModel> {
  private final Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider;

  private final Provider<ITasksService> tasksServiceProvider;

  public DisposeAlcoholModel_Factory(
      Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider,
      Provider<ITasksService> tasksServiceProvider) {
    this.alcoholAnalyticsHelperProvider = alcoholAnalyticsHelperProvider;
    this.tasksServiceProvider = tasksServiceProvider;
  }

  @Override
  public DisposeAlcoholModel get() {
    // The helper provider is read before the tasks service provider, matching the order of the
    // model constructor's parameters. A null provider passed to the constructor fails only here,
    // with a NullPointerException.
    return newInstance(alcoholAnalyticsHelperProvider.get(), tasksServiceProvider.get());
  }

  public static DisposeAlcoholModel_Factory create(
      Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider,
      Provider<ITasksService> tasksServiceProvider) {
    return new DisposeAlcoholModel_Factory(alcoholAnalyticsHelperProvider, tasksServiceProvider);
  }

  public static DisposeAlcoholModel newInstance(AlcoholAnalyticsHelper alcoholAnalyticsHelper,
      ITasksService tasksService) {
    return new DisposeAlcoholModel(alcoholAnalyticsHelper, tasksService);
  }
}
