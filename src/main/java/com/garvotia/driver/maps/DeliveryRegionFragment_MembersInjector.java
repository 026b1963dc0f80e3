/*
 * Sets the dependency fields of a DeliveryRegionFragment from ten Providers held by this injector.
 * create or the constructor only stores the providers. injectMembers then calls get() once on each
 * provider and passes the result to a matching static inject method, which writes the field
 * directly, so those fields must be visible within this package. The base class's android injector
 * is set first, through DaggerFragment's own injector, and the rest follow the constructor's
 * parameter order. The static methods also let a single field be set without any provider.
 */
package com.garvotia.driver.maps;

import android.content.res.Resources;

import com.garvotia.data.callbackwrapper.boundaries.RegionBoundariesCallbackRepository;
import com.garvotia.driver.analytics.MapsAnalyticsHelper;
import com.garvotia.driver.helpers.MapHelper;
import com.garvotia.driver.tasks.TaskNavigationController;
import com.garvotia.driver.toggle.feature.ExpandedRegionToggle;
import com.garvotia.driver.toggle.feature.RestaurantWithoutBorders;
import com.garvotia.services.domain.mapdata.HeatMapDataService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Every provider is final and none is read before injectMembers, so one injector can fill any
 * number of fragment instances.
 */
public final class DeliveryRegionFragment_MembersInjector implements MembersInjector<DeliveryRegionFragment> {
  /**
   * Supplies the DispatchingAndroidInjector field declared in DaggerFragment; unlike the other
   * nine, it is written by DaggerFragment_MembersInjector rather than by a method here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<MapHelper> mMapHelperProvider;

  private final Provider<MapDataRequestController> mapDataRequestControllerProvider;

  private final Provider<TaskNavigationController> taskNavigationControllerProvider;

  private final Provider<ExpandedRegionToggle> expandedRegionToggleProvider;

  private final Provider<RestaurantWithoutBorders> restaurantWithoutBordersProvider;

  private final Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider;

  private final Provider<RegionBoundariesCallbackRepository> boundaryRepoProvider;

  private final Provider<HeatMapDataService> heatMapDataServiceProvider;

  /**
   * Only stores the providers and calls none of them, so creating the injector builds no
   * dependency; a null provider is not checked here and would only fail when injectMembers calls
   * get() on it.
   */
  public DeliveryRegionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Resources> mResourcesProvider, Provider<MapHelper> mMapHelperProvider,
      Provider<MapDataRequestController> mapDataRequestControllerProvider,
      Provider<TaskNavigationController> taskNavigationControllerProvider,
      Provider<ExpandedRegionToggle> expandedRegionToggleProvider,
      Provider<RestaurantWithoutBorders> restaurantWithoutBordersProvider,
      Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider,
      Provider<RegionBoundariesCallbackRepository> boundaryRepoProvider,
      Provider<HeatMapDataService> heatMapDataServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mMapHelperProvider = mMapHelperProvider;
    this.mapDataRequestControllerProvider = mapDataRequestControllerProvider;
    this.taskNavigationControllerProvider = taskNavigationControllerProvider;
    this.expandedRegionToggleProvider = expandedRegionToggleProvider;
    this.restaurantWithoutBordersProvider = restaurantWithoutBordersProvider;
    this.mapsAnalyticsHelperProvider = mapsAnalyticsHelperProvider;
    this.boundaryRepoProvider = boundaryRepoProvider;
    this.heatMapDataServiceProvider = heatMapDataServiceProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and adds nothing but a new
   * instance, so callers can depend on the MembersInjector interface alone.
   */
  public static MembersInjector<DeliveryRegionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Resources> mResourcesProvider, Provider<MapHelper> mMapHelperProvider,
      Provider<MapDataRequestController> mapDataRequestControllerProvider,
      Provider<TaskNavigationController> taskNavigationControllerProvider,
      Provider<ExpandedRegionToggle> expandedRegionToggleProvider,
      Provider<RestaurantWithoutBorders> restaurantWithoutBordersProvider,
      Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider,
      Provider<RegionBoundariesCallbackRepository> boundaryRepoProvider,
      Provider<HeatMapDataService> heatMapDataServiceProvider) {
    return new DeliveryRegionFragment_MembersInjector(androidInjectorProvider, mResourcesProvider, mMapHelperProvider, mapDataRequestControllerProvider, taskNavigationControllerProvider, expandedRegionToggleProvider, restaurantWithoutBordersProvider, mapsAnalyticsHelperProvider, boundaryRepoProvider, heatMapDataServiceProvider);
  }

  /**
   * Each static inject method writes one field with no null check or other side effect, so passing
   * null leaves that field null; these methods can be called on their own to set one dependency,
   * for example in a test.
   */
  public static void injectBoundaryRepo(DeliveryRegionFragment instance,
      RegionBoundariesCallbackRepository boundaryRepo) {
    instance.boundaryRepo = boundaryRepo;
  }

  public static void injectExpandedRegionToggle(DeliveryRegionFragment instance,
      ExpandedRegionToggle expandedRegionToggle) {
    instance.expandedRegionToggle = expandedRegionToggle;
  }

  public static void injectHeatMapDataService(DeliveryRegionFragment instance,
      HeatMapDataService heatMapDataService) {
    instance.heatMapDataService = heatMapDataService;
  }

  public static void injectMMapHelper(DeliveryRegionFragment instance, MapHelper mMapHelper) {
    instance.mMapHelper = mMapHelper;
  }

  public static void injectMResources(DeliveryRegionFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }

  public static void injectMapDataRequestController(DeliveryRegionFragment instance,
      MapDataRequestController mapDataRequestController) {
    instance.mapDataRequestController = mapDataRequestController;
  }

  public static void injectMapsAnalyticsHelper(DeliveryRegionFragment instance,
      MapsAnalyticsHelper mapsAnalyticsHelper) {
    instance.mapsAnalyticsHelper = mapsAnalyticsHelper;
  }

  public static void injectRestaurantWithoutBorders(DeliveryRegionFragment instance,
      RestaurantWithoutBorders restaurantWithoutBorders) {
    instance.restaurantWithoutBorders = restaurantWithoutBorders;
  }

  public static void injectTaskNavigationController(DeliveryRegionFragment instance,
      TaskNavigationController taskNavigationController) {
    instance.taskNavigationController = taskNavigationController;
  }

  /**
   * Works on an already constructed fragment; calling it a second time calls get() on every
   * provider again and overwrites all ten fields with what the providers return then.
   */
  @Override
  public void injectMembers(DeliveryRegionFragment instance) {
    // This field is the base class's, so DaggerFragment's own injector sets it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // If any provider's get() throws, injection stops at that point: fields earlier in this
    // sequence are already assigned and the later ones stay unset.
    injectMResources(instance, mResourcesProvider.get());
    injectMMapHelper(instance, mMapHelperProvider.get());
    injectMapDataRequestController(instance, mapDataRequestControllerProvider.get());
    injectTaskNavigationController(instance, taskNavigationControllerProvider.get());
    injectExpandedRegionToggle(instance, expandedRegionToggleProvider.get());
    injectRestaurantWithoutBorders(instance, restaurantWithoutBordersProvider.get());
    injectMapsAnalyticsHelper(instance, mapsAnalyticsHelperProvider.get());
    injectBoundaryRepo(instance, boundaryRepoProvider.get());
    injectHeatMapDataService(instance, heatMapDataServiceProvider.get());
  }
}
