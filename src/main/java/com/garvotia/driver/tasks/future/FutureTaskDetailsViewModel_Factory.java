/*
 * Supplies FutureTaskDetailsViewModel instances through the javax.inject Provider interface. It
 * holds one Provider for each constructor argument. On each get it pulls a value from every
 * provider and constructs a new view model, so every call returns a separate instance on which
 * initialize has not yet run. create wraps a set of providers in a factory, and newInstance builds
 * a view model directly from ready values.
 */
package com.garvotia.driver.tasks.future;

import android.content.Context;
import android.content.res.Resources;

import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.model.DriverProperties;

import javax.inject.Provider;

public final class FutureTaskDetailsViewModel_Factory implements Provider<FutureTaskDetailsViewModel> {
  /**
   * Each field supplies one constructor dependency; the providers are queried anew on every get,
   * not once at construction.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<FutureTasksCache> futureTaskCacheProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  public FutureTaskDetailsViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<FutureTasksCache> futureTaskCacheProvider, Provider<Context> contextProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.futureTaskCacheProvider = futureTaskCacheProvider;
    this.contextProvider = contextProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.phoneCallAnalyticsHelperProvider = phoneCallAnalyticsHelperProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
  }

  @Override
  public FutureTaskDetailsViewModel get() {
    // Arguments follow the view model constructor's parameter order: resources, cache, context,
    // driver properties, phone analytics, then task analytics.
    return newInstance(resourcesProvider.get(), futureTaskCacheProvider.get(), contextProvider.get(), driverPropertiesProvider.get(), phoneCallAnalyticsHelperProvider.get(), tasksAnalyticsHelperProvider.get());
  }

  public static FutureTaskDetailsViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<FutureTasksCache> futureTaskCacheProvider, Provider<Context> contextProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider) {
    // Only wraps the providers; no dependency is resolved until get is called.
    return new FutureTaskDetailsViewModel_Factory(resourcesProvider, futureTaskCacheProvider, contextProvider, driverPropertiesProvider, phoneCallAnalyticsHelperProvider, tasksAnalyticsHelperProvider);
  }

  public static FutureTaskDetailsViewModel newInstance(Resources resources,
      FutureTasksCache futureTaskCache, Context context, DriverProperties driverProperties,
      PhoneCallAnalyticsHelper phoneCallAnalyticsHelper,
      TasksAnalyticsHelper tasksAnalyticsHelper) {
    // Builds the view model straight from already resolved values, bypassing the providers.
    return new FutureTaskDetailsViewModel(resources, futureTaskCache, context, driverProperties, phoneCallAnalyticsHelper, tasksAnalyticsHelper);
  }
}
