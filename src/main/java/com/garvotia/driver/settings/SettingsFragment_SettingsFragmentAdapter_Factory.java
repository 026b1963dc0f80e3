/*
 * Constructs SettingsFragmentAdapter instances for Dagger. get() pulls each constructor dependency
 * from its provider, builds the adapter through newInstance, and only then sets the two base class
 * fields mResources and mViewHolderFactory. Those fields are therefore null while the constructor
 * runs and are set before the instance is returned. The constructor and create only store
 * providers, so nothing is fetched until get() is called, and each call builds a new adapter.
 */
package com.garvotia.driver.settings;

import android.content.Context;
import android.content.res.Resources;

import com.garvotia.driver.preferences.AppSharedPreferences;
import com.garvotia.driver.settings.SettingsFragment.SettingsFragmentAdapter;
import com.garvotia.driver.toggle.feature.OttDriverCardFeatureToggle;
import com.garvotia.driver.toggle.feature.ShowTurbotaxInviteFeatureToggle;
import com.garvotia.driver.toggle.feature.StrideSettingsFeatureToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("MissingPermission")
public final class SettingsFragment_SettingsFragmentAdapter_Factory implements Factory<SettingsFragmentAdapter> {
  public final Provider<Context> contextProvider;

  public final Provider<StrideSettingsFeatureToggle> strideSettingsFeatureToggleProvider;

  public final Provider<OttDriverCardFeatureToggle> ottDriverCardFeatureToggleProvider;

  public final Provider<ShowTurbotaxInviteFeatureToggle> showTurbotaxInviteFeatureToggleProvider;

  public final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public final Provider<Resources> mResourcesProvider;

  public final Provider<ViewHolderFactory> mViewHolderFactoryProvider;

  /**
   * Parameter order puts the shared preferences provider before the invite toggle provider, unlike
   * the field order; create follows this same order.
   */
  public SettingsFragment_SettingsFragmentAdapter_Factory(Provider<Context> contextProvider,
      Provider<StrideSettingsFeatureToggle> strideSettingsFeatureToggleProvider,
      Provider<OttDriverCardFeatureToggle> ottDriverCardFeatureToggleProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<ShowTurbotaxInviteFeatureToggle> showTurbotaxInviteFeatureToggleProvider,
      Provider<Resources> mResourcesProvider, Provider<ViewHolderFactory> mViewHolderFactoryProvider) {
    this.contextProvider = contextProvider;
    this.strideSettingsFeatureToggleProvider = strideSettingsFeatureToggleProvider;
    this.ottDriverCardFeatureToggleProvider = ottDriverCardFeatureToggleProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.showTurbotaxInviteFeatureToggleProvider = showTurbotaxInviteFeatureToggleProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mViewHolderFactoryProvider = mViewHolderFactoryProvider;
  }

  @Override
  public SettingsFragmentAdapter get() {
    // Fetches every provider once per call, so two get() calls give two adapters, each with its
    // own perk flags.
    SettingsFragmentAdapter instance = newInstance(contextProvider.get(), strideSettingsFeatureToggleProvider.get(), ottDriverCardFeatureToggleProvider.get(), appSharedPreferencesProvider.get(), showTurbotaxInviteFeatureToggleProvider.get());
    // Field injection has to follow construction; generateData reads mResources, so a list built
    // before this line would find it null.
    SettingsAdapter_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    SettingsAdapter_MembersInjector.injectMViewHolderFactory(instance, mViewHolderFactoryProvider.get());
    return instance;
  }

  public static SettingsFragment_SettingsFragmentAdapter_Factory create(Provider<Context> contextProvider,
      Provider<StrideSettingsFeatureToggle> strideSettingsFeatureToggleProvider,
      Provider<OttDriverCardFeatureToggle> ottDriverCardFeatureToggleProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<ShowTurbotaxInviteFeatureToggle> showTurbotaxInviteFeatureToggleProvider,
      Provider<Resources> mResourcesProvider, Provider<ViewHolderFactory> mViewHolderFactoryProvider) {
    return new SettingsFragment_SettingsFragmentAdapter_Factory(contextProvider, strideSettingsFeatureToggleProvider, ottDriverCardFeatureToggleProvider, appSharedPreferencesProvider, showTurbotaxInviteFeatureToggleProvider, mResourcesProvider, mViewHolderFactoryProvider);
  }

  /**
   * A plain constructor call with no field injection; a caller using it directly must set
   * mResources and mViewHolderFactory itself, for example through the adapter's members injector.
   */
  public static SettingsFragmentAdapter newInstance(Context context,
      StrideSettingsFeatureToggle strideSettingsFeatureToggle,
      OttDriverCardFeatureToggle ottDriverCardFeatureToggle,
      AppSharedPreferences appSharedPreferences,
      ShowTurbotaxInviteFeatureToggle showTurbotaxInviteFeatureToggle) {
    return new SettingsFragmentAdapter(context, strideSettingsFeatureToggle, ottDriverCardFeatureToggle, appSharedPreferences, showTurbotaxInviteFeatureToggle);
  }
}
