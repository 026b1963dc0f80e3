/*
 * Sets the Resources and ViewHolderFactory fields on an existing AboutAppSettingsAdapter, using
 * the same SettingsAdapter_MembersInjector calls as the adapter's factory. Each injectMembers call
 * asks both providers again, so injecting the same adapter twice replaces its earlier values.
 * create returns the injector typed as the MembersInjector interface.
 */
package com.garvotia.driver.settings;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutAppSettingsFragment_AboutAppSettingsAdapter_MembersInjector implements MembersInjector<AboutAppSettingsFragment.AboutAppSettingsAdapter> {
  public final Provider<Resources> mResourcesProvider;

  public final Provider<ViewHolderFactory> mViewHolderFactoryProvider;

  public AboutAppSettingsFragment_AboutAppSettingsAdapter_MembersInjector(
      Provider<Resources> mResourcesProvider, Provider<ViewHolderFactory> mViewHolderFactoryProvider) {
    this.mResourcesProvider = mResourcesProvider;
    this.mViewHolderFactoryProvider = mViewHolderFactoryProvider;
  }

  public static MembersInjector<AboutAppSettingsFragment.AboutAppSettingsAdapter> create(
      Provider<Resources> mResourcesProvider, Provider<ViewHolderFactory> mViewHolderFactoryProvider) {
    return new AboutAppSettingsFragment_AboutAppSettingsAdapter_MembersInjector(mResourcesProvider, mViewHolderFactoryProvider);
  }

  @Override
  public void injectMembers(AboutAppSettingsFragment.AboutAppSettingsAdapter instance) {
    SettingsAdapter_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    SettingsAdapter_MembersInjector.injectMViewHolderFactory(instance, mViewHolderFactoryProvider.get());
  }
}
