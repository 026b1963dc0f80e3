/*
 * Fills the two SettingsAdapter fields, mResources and mViewHolderFactory, on an already
 * constructed SettingsFragmentAdapter, fetching one value from each provider per injectMembers
 * call.
 */
package com.garvotia.driver.settings;

import android.content.res.Resources;

import com.garvotia.driver.settings.SettingsFragment.SettingsFragmentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_SettingsFragmentAdapter_MembersInjector implements MembersInjector<SettingsFragmentAdapter> {
  public final Provider<Resources> mResourcesProvider;

  public final Provider<ViewHolderFactory> mViewHolderFactoryProvider;

  public SettingsFragment_SettingsFragmentAdapter_MembersInjector(
      Provider<Resources> mResourcesProvider, Provider<ViewHolderFactory> mViewHolderFactoryProvider) {
    this.mResourcesProvider = mResourcesProvider;
    this.mViewHolderFactoryProvider = mViewHolderFactoryProvider;
  }

  public static MembersInjector<SettingsFragmentAdapter> create(
      Provider<Resources> mResourcesProvider, Provider<ViewHolderFactory> mViewHolderFactoryProvider) {
    return new SettingsFragment_SettingsFragmentAdapter_MembersInjector(mResourcesProvider, mViewHolderFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragmentAdapter instance) {
    // Delegates to the base adapter's static injectors, the same two calls the adapter factory's
    // get() makes after construction.
    SettingsAdapter_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    SettingsAdapter_MembersInjector.injectMViewHolderFactory(instance, mViewHolderFactoryProvider.get());
  }
}
