/*
 * Fills the two injected fields declared on SettingsAdapter, reading each from its provider on
 * every injectMembers call. Its static setters are also called by the injectors and factories of
 * CovidHubAdapter and LegalSettingsAdapter, since the fields are declared on this base class.
 */
package com.garvotia.driver.settings;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsAdapter_MembersInjector implements MembersInjector<SettingsAdapter> {
  private final Provider<Resources> mResourcesProvider;

  private final Provider<ViewHolderFactory> mViewHolderFactoryProvider;

  public SettingsAdapter_MembersInjector(Provider<Resources> mResourcesProvider,
      Provider<ViewHolderFactory> mViewHolderFactoryProvider) {
    this.mResourcesProvider = mResourcesProvider;
    this.mViewHolderFactoryProvider = mViewHolderFactoryProvider;
  }

  public static MembersInjector<SettingsAdapter> create(Provider<Resources> mResourcesProvider,
      Provider<ViewHolderFactory> mViewHolderFactoryProvider) {
    return new SettingsAdapter_MembersInjector(mResourcesProvider, mViewHolderFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsAdapter instance) {
    injectMResources(instance, mResourcesProvider.get());
    injectMViewHolderFactory(instance, mViewHolderFactoryProvider.get());
  }

  /**
   * Assigns the public field directly, replacing any value already there.
   */
  public static void injectMResources(SettingsAdapter instance, Resources mResources) {
    instance.mResources = mResources;
  }

  public static void injectMViewHolderFactory(SettingsAdapter instance,
      ViewHolderFactory mViewHolderFactory) {
    instance.mViewHolderFactory = mViewHolderFactory;
  }
}
