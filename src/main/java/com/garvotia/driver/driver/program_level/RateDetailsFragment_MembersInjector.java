/*
 * Fills the injectable fields of a RateDetailsFragment from three providers. injectMembers first
 * sets the Android injector of its DaggerFragment base through that base's own injector, then
 * assigns mResources and mDriverCache with the static helpers. Those helpers write the fragment
 * fields directly, so the fields have to stay visible to this package. create only wraps the
 * providers in a new injector.
 */
package com.garvotia.driver.driver.program_level;

import dagger.android.support.DaggerFragment_MembersInjector;
import android.content.res.Resources;

import com.garvotia.driver.driver.network.DriverCache;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RateDetailsFragment_MembersInjector implements MembersInjector<RateDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<DriverCache> mDriverCacheProvider;

  public RateDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Resources> mResourcesProvider, Provider<DriverCache> mDriverCacheProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mDriverCacheProvider = mDriverCacheProvider;
  }

  public static MembersInjector<RateDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Resources> mResourcesProvider, Provider<DriverCache> mDriverCacheProvider) {
    return new RateDetailsFragment_MembersInjector(androidInjectorProvider, mResourcesProvider, mDriverCacheProvider);
  }

  @Override
  public void injectMembers(RateDetailsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMResources(instance, mResourcesProvider.get());
    injectMDriverCache(instance, mDriverCacheProvider.get());
  }

  /**
   * A plain field write with no checks, so a null argument is stored as it is.
   */
  public static void injectMResources(RateDetailsFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }

  public static void injectMDriverCache(RateDetailsFragment instance, DriverCache mDriverCache) {
    instance.mDriverCache = mDriverCache;
  }
}
