/*
 * Fills the @Inject fields of PickupOrderListFragment from Dagger providers. The constructor or
 * create stores one provider per dependency. On every call, injectMembers asks each provider for
 * an instance and assigns them in a fixed order: the base fragment's Android injector first, then
 * the five fragment fields. Each static inject method writes a single field and can be used alone,
 * and its InjectedFieldSignature names that field.
 */
package com.garvotia.driver.tasks;

import dagger.android.support.DaggerFragment_MembersInjector;
import android.content.res.Resources;

import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.driver.tasks.network.TripRequestController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PickupOrderListFragment_MembersInjector implements MembersInjector<PickupOrderListFragment> {
  /**
   * Supplies the base fragment's Android injector, not a field declared in
   * PickupOrderListFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TripRequestController> mTripsControllerProvider;

  private final Provider<PickupOrderListViewModel> mViewModelProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<TripCache> mTripCacheProvider;

  private final Provider<PlaceOrderNavigationController> placeOrderNavigationControllerProvider;

  public PickupOrderListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TripRequestController> mTripsControllerProvider,
      Provider<PickupOrderListViewModel> mViewModelProvider,
      Provider<Resources> mResourcesProvider, Provider<TripCache> mTripCacheProvider,
      Provider<PlaceOrderNavigationController> placeOrderNavigationControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mTripsControllerProvider = mTripsControllerProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mTripCacheProvider = mTripCacheProvider;
    this.placeOrderNavigationControllerProvider = placeOrderNavigationControllerProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same argument order.
   */
  public static MembersInjector<PickupOrderListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TripRequestController> mTripsControllerProvider,
      Provider<PickupOrderListViewModel> mViewModelProvider,
      Provider<Resources> mResourcesProvider, Provider<TripCache> mTripCacheProvider,
      Provider<PlaceOrderNavigationController> placeOrderNavigationControllerProvider) {
    return new PickupOrderListFragment_MembersInjector(androidInjectorProvider, mTripsControllerProvider, mViewModelProvider, mResourcesProvider, mTripCacheProvider, placeOrderNavigationControllerProvider);
  }

  @Override
  public void injectMembers(PickupOrderListFragment instance) {
    // Base-class injection comes first, then the fragment's own fields; each get() returns a new
    // or a shared instance depending on the binding's scope.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMTripsController(instance, mTripsControllerProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
    injectMResources(instance, mResourcesProvider.get());
    injectMTripCache(instance, mTripCacheProvider.get());
    injectPlaceOrderNavigationController(instance, placeOrderNavigationControllerProvider.get());
  }

  @InjectedFieldSignature("com.garvotia.driver.tasks.PickupOrderListFragment.mResources")
  public static void injectMResources(PickupOrderListFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }

  @InjectedFieldSignature("com.garvotia.driver.tasks.PickupOrderListFragment.mTripCache")
  public static void injectMTripCache(PickupOrderListFragment instance, TripCache mTripCache) {
    instance.mTripCache = mTripCache;
  }

  @InjectedFieldSignature("com.garvotia.driver.tasks.PickupOrderListFragment.mTripsController")
  public static void injectMTripsController(PickupOrderListFragment instance,
      TripRequestController mTripsController) {
    instance.mTripsController = mTripsController;
  }

  @InjectedFieldSignature("com.garvotia.driver.tasks.PickupOrderListFragment.mViewModel")
  public static void injectMViewModel(PickupOrderListFragment instance,
      PickupOrderListViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  @InjectedFieldSignature("com.garvotia.driver.tasks.PickupOrderListFragment.placeOrderNavigationController")
  public static void injectPlaceOrderNavigationController(PickupOrderListFragment instance,
      PlaceOrderNavigationController placeOrderNavigationController) {
    instance.placeOrderNavigationController = placeOrderNavigationController;
  }
}
