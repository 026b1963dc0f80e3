/*
 * Fills the injected fields of MapRouteFragment. The constructor keeps one Provider per
 * dependency. injectMembers takes a value from each Provider in turn and assigns it to the
 * fragment's public fields: first the Android injector, through DaggerFragment_MembersInjector,
 * and then the map helper, analytics helper, order type service and navigation helper. Each static
 * inject method sets one field and can be called on its own. The fields must be public or
 * package-visible for these direct assignments, which is why MapRouteFragment declares its @Inject
 * fields public.
 */
package com.garvotia.driver.maps;

import com.garvotia.driver.analytics.MapsAnalyticsHelper;
import com.garvotia.driver.helpers.MapHelper;
import com.garvotia.driver.helpers.NavigationAppHelper;
import com.garvotia.services.domain.PnpOrderTypeService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MapRouteFragment_MembersInjector implements MembersInjector<MapRouteFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MapHelper> mMapHelperProvider;

  private final Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider;

  private final Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider;

  private final Provider<NavigationAppHelper> navigationAppHelperProvider;

  public MapRouteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MapHelper> mMapHelperProvider,
      Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider,
      Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider,
      Provider<NavigationAppHelper> navigationAppHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mMapHelperProvider = mMapHelperProvider;
    this.mapsAnalyticsHelperProvider = mapsAnalyticsHelperProvider;
    this.pnpOrderTypeServiceProvider = pnpOrderTypeServiceProvider;
    this.navigationAppHelperProvider = navigationAppHelperProvider;
  }

  /**
   * Static factory that just calls the constructor with the same five providers.
   */
  public static MembersInjector<MapRouteFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MapHelper> mMapHelperProvider,
      Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider,
      Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider,
      Provider<NavigationAppHelper> navigationAppHelperProvider) {
    return new MapRouteFragment_MembersInjector(androidInjectorProvider, mMapHelperProvider, mapsAnalyticsHelperProvider, pnpOrderTypeServiceProvider, navigationAppHelperProvider);
  }

  public static void injectMMapHelper(MapRouteFragment instance, MapHelper mMapHelper) {
    instance.mMapHelper = mMapHelper;
  }

  public static void injectMapsAnalyticsHelper(MapRouteFragment instance,
      MapsAnalyticsHelper mapsAnalyticsHelper) {
    instance.mapsAnalyticsHelper = mapsAnalyticsHelper;
  }

  public static void injectPnpOrderTypeService(MapRouteFragment instance,
      PnpOrderTypeService pnpOrderTypeService) {
    instance.pnpOrderTypeService = pnpOrderTypeService;
  }

  public static void injectNavigationAppHelper(MapRouteFragment instance,
      NavigationAppHelper navigationAppHelper) {
    instance.navigationAppHelper = navigationAppHelper;
  }

  @Override
  public void injectMembers(MapRouteFragment instance) {
    // The superclass field is set first, then the four fields declared in MapRouteFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMMapHelper(instance, mMapHelperProvider.get());
    injectMapsAnalyticsHelper(instance, mapsAnalyticsHelperProvider.get());
    injectPnpOrderTypeService(instance, pnpOrderTypeServiceProvider.get());
    injectNavigationAppHelper(instance, navigationAppHelperProvider.get());
  }
}
