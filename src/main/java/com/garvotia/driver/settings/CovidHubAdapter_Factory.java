/*
 * Builds CovidHubAdapter instances for Dagger. Each get call makes a new adapter with its
 * no-argument constructor, then fills the mResources and mViewHolderFactory fields it inherits
 * from SettingsAdapter, each read fresh from its own provider.
 */
package com.garvotia.driver.settings;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CovidHubAdapter_Factory implements Factory<CovidHubAdapter> {
  private final Provider<Resources> mResourcesProvider;

  private final Provider<ViewHolderFactory> mViewHolderFactoryProvider;

  public CovidHubAdapter_Factory(Provider<Resources> mResourcesProvider,
      Provider<ViewHolderFactory> mViewHolderFactoryProvider) {
    this.mResourcesProvider = mResourcesProvider;
    this.mViewHolderFactoryProvider = mViewHolderFactoryProvider;
  }

  @Override
  public CovidHubAdapter get() {
    CovidHubAdapter instance = newInstance();
    // The fields are set only after construction, so they are still null while the adapter's
    // constructor runs; the SettingsAdapter setters are used because the fields are declared
    // there.
    SettingsAdapter_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    SettingsAdapter_MembersInjector.injectMViewHolderFactory(instance, mViewHolderFactoryProvider.get());
    return instance;
  }

  public static CovidHubAdapter_Factory create(Provider<Resources> mResourcesProvider,
      Provider<ViewHolderFactory> mViewHolderFactoryProvider) {
    return new CovidHubAdapter_Factory(mResourcesProvider, mViewHolderFactoryProvider);
  }

  public static CovidHubAdapter newInstance() {
    return new CovidHubAdapter();
  }
}
