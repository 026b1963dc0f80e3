/*
 * Creates DisableFusedLocationProvider instances for Dagger. It pairs an IToggleRepository and a
 * DefaultFeatureFilter taken from two providers and passes them to the two-argument constructor.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisableFusedLocationProvider_Factory implements Factory<DisableFusedLocationProvider> {
  public final Provider<IToggleRepository> repositoryProvider;
  public final Provider<DefaultFeatureFilter> filterProvider;

  public DisableFusedLocationProvider_Factory(Provider<IToggleRepository> repositoryProvider,
                                              Provider<DefaultFeatureFilter> filterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
  }

  @Override public DisableFusedLocationProvider get() {
    // Both provider lookups happen here on every call. An exception from either provider
    // propagates out of get(), and no object is built.
    return newInstance(repositoryProvider.get(), filterProvider.get());
  }

  public static DisableFusedLocationProvider_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider) {
    // Static entry point that only captures the providers; nothing is resolved until get().
    return new DisableFusedLocationProvider_Factory(repositoryProvider, filterProvider);
  }

  public static DisableFusedLocationProvider newInstance(IToggleRepository repository,
                                                         DefaultFeatureFilter filter) {
    return new DisableFusedLocationProvider(repository, filter);
  }
}
