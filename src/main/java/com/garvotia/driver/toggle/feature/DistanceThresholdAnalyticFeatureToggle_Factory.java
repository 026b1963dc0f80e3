/*
 * Supplies DistanceThresholdAnalyticFeatureToggle instances through Dagger. It takes a toggle
 * repository and a default feature filter from providers and passes them to the toggle's
 * constructor.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistanceThresholdAnalyticFeatureToggle_Factory implements Factory<DistanceThresholdAnalyticFeatureToggle> {
  public final Provider<IToggleRepository> toggleRepositoryProvider;

  public final Provider<DefaultFeatureFilter> filterProvider;

  public DistanceThresholdAnalyticFeatureToggle_Factory(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public DistanceThresholdAnalyticFeatureToggle get() {
    // Each call resolves both providers and returns a separate toggle object; this factory caches
    // no instance.
    return newInstance(toggleRepositoryProvider.get(), filterProvider.get());
  }

  public static DistanceThresholdAnalyticFeatureToggle_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider) {
    // create() only records the providers, so the first lookup happens on the first get().
    return new DistanceThresholdAnalyticFeatureToggle_Factory(toggleRepositoryProvider, filterProvider);
  }

  public static DistanceThresholdAnalyticFeatureToggle newInstance(
      IToggleRepository toggleRepository, DefaultFeatureFilter defaultFeatureFilter) {
    return new DistanceThresholdAnalyticFeatureToggle(toggleRepository, defaultFeatureFilter);
  }
}
