/*
 * Builds CheckIdViewModel instances from a Resources provider. get() takes a Resources from it and
 * passes it to newInstance, which constructs a new view model on every call, so no instance is
 * shared between callers.
 */
package com.garvotia.driver.tasks.alcohol;

import android.content.res.Resources;

import javax.inject.Provider;

public final class CheckIdViewModel_Factory implements Provider<CheckIdViewModel> {
  private final Provider<Resources> resourcesProvider;

  public CheckIdViewModel_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CheckIdViewModel get() {
    return newInstance(resourcesProvider.get());
  }

  public static CheckIdViewModel_Factory create(Provider<Resources> resourcesProvider) {
    return new CheckIdViewModel_Factory(resourcesProvider);
  }

  public static CheckIdViewModel newInstance(Resources resources) {
    return new CheckIdViewModel(resources);
  }
}
