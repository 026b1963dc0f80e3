/*
 * Creates LegalSettingsAdapter instances for Dagger. Each get call builds a new adapter through
 * its no-argument constructor, then sets the Resources and ViewHolderFactory fields inherited from
 * SettingsAdapter, each taken from its provider.
 */
package com.garvotia.driver.settings;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalSettingsAdapter_Factory implements Factory<LegalSettingsAdapter> {
  private final Provider<Resources> mResourcesProvider;

  private final Provider<ViewHolderFactory> mViewHolderFactoryProvider;

  public LegalSettingsAdapter_Factory(Provider<Resources> mResourcesProvider,
      Provider<ViewHolderFactory> mViewHolderFactoryProvider) {
    this.mResourcesProvider = mResourcesProvider;
    this.mViewHolderFactoryProvider = mViewHolderFactoryProvider;
  }

  @Override
  public LegalSettingsAdapter get() {
    LegalSettingsAdapter instance = newInstance();
    // The fields are filled after construction, so they are null while the constructor runs and
    // are set before the adapter is returned to its caller.
    SettingsAdapter_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    SettingsAdapter_MembersInjector.injectMViewHolderFactory(instance, mViewHolderFactoryProvider.get());
    return instance;
  }

  public static LegalSettingsAdapter_Factory create(Provider<Resources> mResourcesProvider,
      Provider<ViewHolderFactory> mViewHolderFactoryProvider) {
    return new LegalSettingsAdapter_Factory(mResourcesProvider, mViewHolderFactoryProvider);
  }

  public static LegalSettingsAdapter newInstance() {
    return new LegalSettingsAdapter();
  }
}
