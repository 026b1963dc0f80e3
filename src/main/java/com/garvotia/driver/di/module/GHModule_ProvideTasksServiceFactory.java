/*
 * Supplies ITasksService by calling provideTasksService on the held GHModule object with a
 * TasksService from the injected provider, then rejecting null. The module reference and the
 * provider are both fixed at construction. Each get() pulls a new value from the provider, so
 * whether one TasksService is reused depends on that provider.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.tasks.ITasksService;
import com.garvotia.services.domain.tasks.TasksService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideTasksServiceFactory implements Factory<ITasksService> {
  private final GHModule module;

  /**
   * Source of the concrete TasksService that is handed to the module on every get().
   */
  private final Provider<TasksService> tasksServiceProvider;

  public GHModule_ProvideTasksServiceFactory(GHModule module,
      Provider<TasksService> tasksServiceProvider) {
    this.module = module;
    this.tasksServiceProvider = tasksServiceProvider;
  }

  @Override
  public ITasksService get() {
    return provideTasksService(module, tasksServiceProvider.get());
  }

  public static GHModule_ProvideTasksServiceFactory create(GHModule module,
      Provider<TasksService> tasksServiceProvider) {
    return new GHModule_ProvideTasksServiceFactory(module, tasksServiceProvider);
  }

  public static ITasksService provideTasksService(GHModule instance, TasksService tasksService) {
    ITasksService provided = instance.provideTasksService(tasksService);
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
