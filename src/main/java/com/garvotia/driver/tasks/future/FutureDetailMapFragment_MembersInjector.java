/*
 * Fills the injectable fields of a FutureDetailMapFragment from five providers. The constructor
 * and create only store the providers. injectMembers asks each provider for one value and writes
 * it straight into the fragment. The Android injector goes in first, through the dagger-android
 * fragment helper, because that field belongs to the base fragment. The map helper, view model,
 * maps analytics helper and navigation app helper follow through the static setters. Because the
 * setters assign fields directly, those fields must be visible from this package, and any one
 * setter can fill a single field on its own.
 */
package com.garvotia.driver.tasks.future;

import dagger.android.support.DaggerFragment_MembersInjector;
import com.garvotia.driver.analytics.MapsAnalyticsHelper;
import com.garvotia.driver.helpers.MapHelper;
import com.garvotia.driver.helpers.NavigationAppHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The only state is the five providers, so one injector can fill any number of fragments. Whether
 * two fragments end up sharing a helper depends on the scope of the provider, not on this class.
 */
public final class FutureDetailMapFragment_MembersInjector implements MembersInjector<FutureDetailMapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MapHelper> mMapHelperProvider;

  private final Provider<FutureDetailMapViewModel> mViewModelProvider;

  private final Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider;

  private final Provider<NavigationAppHelper> navigationAppHelperProvider;

  public FutureDetailMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MapHelper> mMapHelperProvider,
      Provider<FutureDetailMapViewModel> mViewModelProvider,
      Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider,
      Provider<NavigationAppHelper> navigationAppHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mMapHelperProvider = mMapHelperProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mapsAnalyticsHelperProvider = mapsAnalyticsHelperProvider;
    this.navigationAppHelperProvider = navigationAppHelperProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. Like the constructor, it calls no
   * provider, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<FutureDetailMapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MapHelper> mMapHelperProvider,
      Provider<FutureDetailMapViewModel> mViewModelProvider,
      Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider,
      Provider<NavigationAppHelper> navigationAppHelperProvider) {
    return new FutureDetailMapFragment_MembersInjector(androidInjectorProvider, mMapHelperProvider, mViewModelProvider, mapsAnalyticsHelperProvider, navigationAppHelperProvider);
  }

  @Override
  public void injectMembers(FutureDetailMapFragment instance) {
    // The Android injector field is set through the dagger-android helper rather than a local
    // setter, because that field belongs to the base fragment. The remaining fields follow in the
    // order the providers were declared.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMMapHelper(instance, mMapHelperProvider.get());
    // The fragment receives whatever view model instance this provider hands out. It is not yet
    // initialized for a task; initialize(taskId, isPickup) must still be called on it.
    injectMViewModel(instance, mViewModelProvider.get());
    injectMapsAnalyticsHelper(instance, mapsAnalyticsHelperProvider.get());
    injectNavigationAppHelper(instance, navigationAppHelperProvider.get());
  }

  /**
   * There is no null check, so a null value from the provider reaches the fragment's field
   * unchanged.
   */
  public static void injectMMapHelper(FutureDetailMapFragment instance, MapHelper mMapHelper) {
    instance.mMapHelper = mMapHelper;
  }

  public static void injectMViewModel(FutureDetailMapFragment instance,
      FutureDetailMapViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectMapsAnalyticsHelper(FutureDetailMapFragment instance,
      MapsAnalyticsHelper mapsAnalyticsHelper) {
    instance.mapsAnalyticsHelper = mapsAnalyticsHelper;
  }

  public static void injectNavigationAppHelper(FutureDetailMapFragment instance,
      NavigationAppHelper navigationAppHelper) {
    instance.navigationAppHelper = navigationAppHelper;
  }
}
