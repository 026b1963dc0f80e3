/*
 * Builds DebugSettingsAdapter objects for the injection graph in two steps: it constructs one with
 * AppSharedPreferences, then sets the Resources and ViewHolderFactory fields the adapter inherits
 * from SettingsAdapter. get does both steps on every call, so each call returns a new adapter.
 * create and newInstance are static entry points, one for the graph and one for direct
 * construction.
 */
package com.garvotia.driver.settings;

import android.content.res.Resources;

import com.garvotia.driver.preferences.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugSettingsFragment_DebugSettingsAdapter_Factory
    implements Factory<DebugSettingsFragment.DebugSettingsAdapter> {
  public final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public final Provider<Resources> mResourcesProvider;

  public final Provider<ViewHolderFactory> mViewHolderFactoryProvider;

  public DebugSettingsFragment_DebugSettingsAdapter_Factory(
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<Resources> mResourcesProvider,
      Provider<ViewHolderFactory> mViewHolderFactoryProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mViewHolderFactoryProvider = mViewHolderFactoryProvider;
  }

  /**
   * The inherited fields are set only after the constructor returns, so the adapter's constructor
   * must not rely on Resources or ViewHolderFactory.
   */
  @Override
  public DebugSettingsFragment.DebugSettingsAdapter get() {
    DebugSettingsFragment.DebugSettingsAdapter instance =
        newInstance(appSharedPreferencesProvider.get());
    SettingsAdapter_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    SettingsAdapter_MembersInjector.injectMViewHolderFactory(
        instance, mViewHolderFactoryProvider.get());
    return instance;
  }

  public static DebugSettingsFragment_DebugSettingsAdapter_Factory create(
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<Resources> mResourcesProvider,
      Provider<ViewHolderFactory> mViewHolderFactoryProvider) {
    return new DebugSettingsFragment_DebugSettingsAdapter_Factory(
        appSharedPreferencesProvider, mResourcesProvider, mViewHolderFactoryProvider);
  }

  /**
   * Only constructs; the result has no inherited fields until they are injected.
   */
  public static DebugSettingsFragment.DebugSettingsAdapter newInstance(
      AppSharedPreferences mAppSharedPreferences) {
    return new DebugSettingsFragment.DebugSettingsAdapter(mAppSharedPreferences);
  }
}
