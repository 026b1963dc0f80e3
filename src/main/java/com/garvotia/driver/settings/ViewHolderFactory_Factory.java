/*
 * Dagger factory that builds a new ViewHolderFactory on each get call, with Resources read from
 * its provider.
 */
package com.garvotia.driver.settings;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewHolderFactory_Factory implements Factory<ViewHolderFactory> {
  private final Provider<Resources> resourcesProvider;

  public ViewHolderFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ViewHolderFactory get() {
    return newInstance(resourcesProvider.get());
  }

  /**
   * Wraps a provider; no Resources are read until get is called.
   */
  public static ViewHolderFactory_Factory create(Provider<Resources> resourcesProvider) {
    return new ViewHolderFactory_Factory(resourcesProvider);
  }

  /**
   * Builds directly from Resources already in hand, without going through the provider.
   */
  public static ViewHolderFactory newInstance(Resources resources) {
    return new ViewHolderFactory(resources);
  }
}
