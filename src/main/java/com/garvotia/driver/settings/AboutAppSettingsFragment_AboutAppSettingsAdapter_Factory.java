/*
 * Dagger factory for AboutAppSettingsAdapter. get() builds a new adapter with the no-argument
 * constructor and then sets its Resources and ViewHolderFactory through
 * SettingsAdapter_MembersInjector, so every call returns a fresh, filled-in instance. create wraps
 * the two providers. newInstance returns an adapter with neither field set.
 */
package com.garvotia.driver.settings;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutAppSettingsFragment_AboutAppSettingsAdapter_Factory implements Factory<AboutAppSettingsFragment.AboutAppSettingsAdapter> {
  public final Provider<Resources> mResourcesProvider;

  public final Provider<ViewHolderFactory> mViewHolderFactoryProvider;

  public AboutAppSettingsFragment_AboutAppSettingsAdapter_Factory(
      Provider<Resources> mResourcesProvider, Provider<ViewHolderFactory> mViewHolderFactoryProvider) {
    this.mResourcesProvider = mResourcesProvider;
    this.mViewHolderFactoryProvider = mViewHolderFactoryProvider;
  }

  @Override
  public AboutAppSettingsFragment.AboutAppSettingsAdapter get() {
    // The adapter must be constructed first because both values are injected into the instance
    // itself. Each get() call pulls new values from both providers.
    AboutAppSettingsFragment.AboutAppSettingsAdapter instance = newInstance();
    SettingsAdapter_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    SettingsAdapter_MembersInjector.injectMViewHolderFactory(instance, mViewHolderFactoryProvider.get());
    return instance;
  }

  public static AboutAppSettingsFragment_AboutAppSettingsAdapter_Factory create(
      Provider<Resources> mResourcesProvider, Provider<ViewHolderFactory> mViewHolderFactoryProvider) {
    return new AboutAppSettingsFragment_AboutAppSettingsAdapter_Factory(mResourcesProvider, mViewHolderFactoryProvider);
  }

  public static AboutAppSettingsFragment.AboutAppSettingsAdapter newInstance() {
    return new AboutAppSettingsFragment.AboutAppSettingsAdapter();
  }
}
