/*
 * Fills the injected fields of a GetOrderPagerFragment from four providers. injectMembers sets the
 * Android injector through the base fragment's injector, then the trip cache, page controller and
 * analytics helper, asking each provider for a value on every call. The static inject methods make
 * the same assignments one field at a time, writing the fragment's public fields directly.
 */
package com.garvotia.driver.tasks;

import dagger.android.support.DaggerFragment_MembersInjector;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.tasks.network.TripCache;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GetOrderPagerFragment_MembersInjector
    implements MembersInjector<GetOrderPagerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TripCache> tripCacheProvider;

  private final Provider<GetOrderPageController> pageControllerProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  /**
   * Providers are held instead of values, so whether each injection gets a fresh or a shared
   * instance depends on what backs each provider.
   */
  public GetOrderPagerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TripCache> tripCacheProvider,
      Provider<GetOrderPageController> pageControllerProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.tripCacheProvider = tripCacheProvider;
    this.pageControllerProvider = pageControllerProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
  }

  public static MembersInjector<GetOrderPagerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TripCache> tripCacheProvider,
      Provider<GetOrderPageController> pageControllerProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider) {
    return new GetOrderPagerFragment_MembersInjector(androidInjectorProvider, tripCacheProvider, pageControllerProvider, tasksAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(GetOrderPagerFragment instance) {
    // The fragment reads tripCache and pageController in onCreate, so injectMembers must have run
    // on the instance before then.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTripCache(instance, tripCacheProvider.get());
    injectPageController(instance, pageControllerProvider.get());
    injectTasksAnalyticsHelper(instance, tasksAnalyticsHelperProvider.get());
  }

  /**
   * A plain field write with no null check, so a null from the provider is stored as is.
   */
  public static void injectTripCache(GetOrderPagerFragment instance, TripCache tripCache) {
    instance.tripCache = tripCache;
  }

  public static void injectPageController(GetOrderPagerFragment instance,
      GetOrderPageController pageController) {
    instance.pageController = pageController;
  }

  public static void injectTasksAnalyticsHelper(GetOrderPagerFragment instance,
      TasksAnalyticsHelper tasksAnalyticsHelper) {
    instance.tasksAnalyticsHelper = tasksAnalyticsHelper;
  }
}
