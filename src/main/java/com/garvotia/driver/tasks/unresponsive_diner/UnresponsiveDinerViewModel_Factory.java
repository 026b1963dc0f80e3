/*
 * Builds UnresponsiveDinerViewModel instances for Dagger from a Resources provider and a manager
 * provider. create stores the providers. get fetches one value from each and passes them to
 * newInstance, which calls the constructor with the resources first and the manager second.
 */
package com.garvotia.driver.tasks.unresponsive_diner;

import android.content.res.Resources;

import javax.inject.Provider;

public final class UnresponsiveDinerViewModel_Factory implements Provider<UnresponsiveDinerViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider;

  public UnresponsiveDinerViewModel_Factory(
      Provider<Resources> resourcesProvider,
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.unresponsiveDinerManagerProvider = unresponsiveDinerManagerProvider;
  }

  public static UnresponsiveDinerViewModel_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider) {
    return new UnresponsiveDinerViewModel_Factory(resourcesProvider, unresponsiveDinerManagerProvider);
  }

  public static UnresponsiveDinerViewModel newInstance(
      Resources resources, UnresponsiveDinerManager unresponsiveDinerManager) {
    return new UnresponsiveDinerViewModel(resources, unresponsiveDinerManager);
  }

  @Override
  public UnresponsiveDinerViewModel get() {
    // Each get builds a new view model. The argument order here is the reverse of the timer-ended
    // view model's factory and must match this constructor.
    return newInstance(
        resourcesProvider.get(), unresponsiveDinerManagerProvider.get());
  }
}
