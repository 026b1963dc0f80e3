/*
 * Sets the five injected members of DetailMapFragment, taking each one from its own Provider.
 * injectMembers hands the Android injector to the base-class injector and assigns the four app
 * fields through static setters that write the public fields directly. A value is requested from
 * each provider on every injectMembers call, and whether it is a new instance depends on how that
 * type is bound.
 */
package com.garvotia.driver.maps;

import com.garvotia.driver.analytics.MapsAnalyticsHelper;
import com.garvotia.driver.helpers.MapHelper;
import com.garvotia.driver.helpers.NavigationAppHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DetailMapFragment_MembersInjector
    implements MembersInjector<DetailMapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MapHelper> mMapHelperProvider;

  private final Provider<DetailMapViewModel> mViewModelProvider;

  private final Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider;

  private final Provider<NavigationAppHelper> navigationAppHelperProvider;

  public DetailMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MapHelper> mMapHelperProvider,
      Provider<DetailMapViewModel> mViewModelProvider,
      Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider,
      Provider<NavigationAppHelper> navigationAppHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mMapHelperProvider = mMapHelperProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mapsAnalyticsHelperProvider = mapsAnalyticsHelperProvider;
    this.navigationAppHelperProvider = navigationAppHelperProvider;
  }

  /**
   * A static factory that gives the same result as calling the constructor.
   */
  public static MembersInjector<DetailMapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MapHelper> mMapHelperProvider,
      Provider<DetailMapViewModel> mViewModelProvider,
      Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider,
      Provider<NavigationAppHelper> navigationAppHelperProvider) {
    return new DetailMapFragment_MembersInjector(androidInjectorProvider, mMapHelperProvider, mViewModelProvider, mapsAnalyticsHelperProvider, navigationAppHelperProvider);
  }

  @Override
  public void injectMembers(DetailMapFragment instance) {
    // The base-class member is injected first, then the app fields. All of them must be set before
    // onCreate uses mViewModel and mMapHelper.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMMapHelper(instance, mMapHelperProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
    injectMapsAnalyticsHelper(instance, mapsAnalyticsHelperProvider.get());
    injectNavigationAppHelper(instance, navigationAppHelperProvider.get());
  }

  /**
   * These static setters let a single field be assigned without building a full injector.
   */
  public static void injectMMapHelper(DetailMapFragment instance, MapHelper mMapHelper) {
    instance.mMapHelper = mMapHelper;
  }

  public static void injectMViewModel(DetailMapFragment instance,
      DetailMapViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectMapsAnalyticsHelper(DetailMapFragment instance,
      MapsAnalyticsHelper mapsAnalyticsHelper) {
    instance.mapsAnalyticsHelper = mapsAnalyticsHelper;
  }

  public static void injectNavigationAppHelper(DetailMapFragment instance,
      NavigationAppHelper navigationAppHelper) {
    instance.navigationAppHelper = navigationAppHelper;
  }
}
