/*
 * Supplies TaskListOOBWarning objects through Dagger's Factory interface; create() and the
 * constructor only record the providers.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskListOOBWarning_Factory implements Factory<TaskListOOBWarning> {
  public final Provider<IToggleRepository> repositoryProvider;

  public final Provider<DefaultFeatureFilter> filterProvider;

  public TaskListOOBWarning_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public TaskListOOBWarning get() {
    // Every call obtains a toggle repository and a default feature filter from the providers and
    // builds a new TaskListOOBWarning from them through newInstance.
    return newInstance(repositoryProvider.get(), filterProvider.get());
  }

  public static TaskListOOBWarning_Factory create(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider) {
    return new TaskListOOBWarning_Factory(repositoryProvider, filterProvider);
  }

  /**
   * Lets callers that already hold both dependencies construct the object without providers.
   */
  public static TaskListOOBWarning newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new TaskListOOBWarning(repository, filter);
  }
}
