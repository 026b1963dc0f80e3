/*
 * Builds UnresponsiveDinerTimerEndedViewModel instances for Dagger from a manager provider and a
 * Resources provider. create wraps the two providers. get pulls one value from each on every call
 * and passes both to newInstance, which calls the constructor with the manager first and the
 * resources second.
 */
package com.garvotia.driver.tasks.unresponsive_diner;

import android.content.res.Resources;

import javax.inject.Provider;

public final class UnresponsiveDinerTimerEndedViewModel_Factory implements Provider<UnresponsiveDinerTimerEndedViewModel> {
  private final Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public UnresponsiveDinerTimerEndedViewModel_Factory(
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider,
      Provider<Resources> resourcesProvider) {
    this.unresponsiveDinerManagerProvider = unresponsiveDinerManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static UnresponsiveDinerTimerEndedViewModel_Factory create(
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider,
      Provider<Resources> resourcesProvider) {
    return new UnresponsiveDinerTimerEndedViewModel_Factory(
        unresponsiveDinerManagerProvider, resourcesProvider);
  }

  public static UnresponsiveDinerTimerEndedViewModel newInstance(
      UnresponsiveDinerManager unresponsiveDinerManager, Resources resources) {
    return new UnresponsiveDinerTimerEndedViewModel(unresponsiveDinerManager, resources);
  }

  /**
   * Calls both providers on every get, so each call returns a new view model even when the manager
   * behind it is shared.
   */
  @Override
  public UnresponsiveDinerTimerEndedViewModel get() {
    return newInstance(
        unresponsiveDinerManagerProvider.get(), resourcesProvider.get());
  }
}
