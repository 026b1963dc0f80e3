/*
 * Sets the inherited Resources and ViewHolderFactory fields on a LegalSettingsAdapter built
 * elsewhere, asking both providers for values every time injectMembers runs.
 */
package com.garvotia.driver.settings;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalSettingsAdapter_MembersInjector implements MembersInjector<LegalSettingsAdapter> {
  private final Provider<Resources> mResourcesProvider;

  private final Provider<ViewHolderFactory> mViewHolderFactoryProvider;

  public LegalSettingsAdapter_MembersInjector(Provider<Resources> mResourcesProvider,
      Provider<ViewHolderFactory> mViewHolderFactoryProvider) {
    this.mResourcesProvider = mResourcesProvider;
    this.mViewHolderFactoryProvider = mViewHolderFactoryProvider;
  }

  public static MembersInjector<LegalSettingsAdapter> create(
      Provider<Resources> mResourcesProvider,
      Provider<ViewHolderFactory> mViewHolderFactoryProvider) {
    return new LegalSettingsAdapter_MembersInjector(mResourcesProvider, mViewHolderFactoryProvider);
  }

  @Override
  public void injectMembers(LegalSettingsAdapter instance) {
    // Delegates to SettingsAdapter_MembersInjector because the fields are declared on the
    // SettingsAdapter base class; resources are set first.
    SettingsAdapter_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    SettingsAdapter_MembersInjector.injectMViewHolderFactory(instance, mViewHolderFactoryProvider.get());
  }
}
