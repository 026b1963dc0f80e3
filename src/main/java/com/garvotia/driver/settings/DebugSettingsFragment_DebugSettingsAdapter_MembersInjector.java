/*
 * Sets the two fields DebugSettingsAdapter inherits from SettingsAdapter, Resources and
 * ViewHolderFactory, on an adapter that already exists. Each injectMembers call takes fresh values
 * from its providers and hands the assignment to SettingsAdapter's own injector. This matches the
 * second step of the adapter factory.
 */
package com.garvotia.driver.settings;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugSettingsFragment_DebugSettingsAdapter_MembersInjector
    implements MembersInjector<DebugSettingsFragment.DebugSettingsAdapter> {
  public final Provider<Resources> mResourcesProvider;

  public final Provider<ViewHolderFactory> mViewHolderFactoryProvider;

  public DebugSettingsFragment_DebugSettingsAdapter_MembersInjector(
      Provider<Resources> mResourcesProvider,
      Provider<ViewHolderFactory> mViewHolderFactoryProvider) {
    this.mResourcesProvider = mResourcesProvider;
    this.mViewHolderFactoryProvider = mViewHolderFactoryProvider;
  }

  /**
   * Leaves the adapter's own AppSharedPreferences field alone, since that one arrives only through
   * the constructor.
   */
  @Override
  public void injectMembers(DebugSettingsFragment.DebugSettingsAdapter instance) {
    SettingsAdapter_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    SettingsAdapter_MembersInjector.injectMViewHolderFactory(
        instance, mViewHolderFactoryProvider.get());
  }

  public static MembersInjector<DebugSettingsFragment.DebugSettingsAdapter> create(
      Provider<Resources> mResourcesProvider,
      Provider<ViewHolderFactory> mViewHolderFactoryProvider) {
    return new DebugSettingsFragment_DebugSettingsAdapter_MembersInjector(
        mResourcesProvider, mViewHolderFactoryProvider);
  }
}
