/*
 * Fills the Resources and ViewHolderFactory fields of a CovidHubAdapter that already exists,
 * reading both from their providers each time injectMembers is called.
 */
package com.garvotia.driver.settings;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CovidHubAdapter_MembersInjector implements MembersInjector<CovidHubAdapter> {
  private final Provider<Resources> mResourcesProvider;

  private final Provider<ViewHolderFactory> mViewHolderFactoryProvider;

  public CovidHubAdapter_MembersInjector(Provider<Resources> mResourcesProvider,
      Provider<ViewHolderFactory> mViewHolderFactoryProvider) {
    this.mResourcesProvider = mResourcesProvider;
    this.mViewHolderFactoryProvider = mViewHolderFactoryProvider;
  }

  public static MembersInjector<CovidHubAdapter> create(Provider<Resources> mResourcesProvider,
      Provider<ViewHolderFactory> mViewHolderFactoryProvider) {
    return new CovidHubAdapter_MembersInjector(mResourcesProvider, mViewHolderFactoryProvider);
  }

  @Override
  public void injectMembers(CovidHubAdapter instance) {
    // Both fields belong to SettingsAdapter, so the work is handed to its static setters;
    // resources are set before the view holder factory.
    SettingsAdapter_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    SettingsAdapter_MembersInjector.injectMViewHolderFactory(instance, mViewHolderFactoryProvider.get());
  }
}
