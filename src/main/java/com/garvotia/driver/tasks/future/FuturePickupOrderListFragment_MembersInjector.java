/*
 * Dagger MembersInjector that fills the injected fields of FuturePickupOrderListFragment from
 * three providers. create is the static entry point that wraps the providers. injectMembers calls
 * get on each provider in turn: the Android injector goes through DaggerFragment's own setter,
 * then the view model and then the analytics helper through the static setters here. Those setters
 * assign the fragment's fields directly, so the fields must be visible from this package.
 */
package com.garvotia.driver.tasks.future;

import com.garvotia.driver.analytics.TasksAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FuturePickupOrderListFragment_MembersInjector implements MembersInjector<FuturePickupOrderListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FuturePickupOrderListViewModel> mViewModelProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  public FuturePickupOrderListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FuturePickupOrderListViewModel> mViewModelProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
  }

  public static MembersInjector<FuturePickupOrderListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FuturePickupOrderListViewModel> mViewModelProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider) {
    return new FuturePickupOrderListFragment_MembersInjector(androidInjectorProvider, mViewModelProvider, tasksAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(FuturePickupOrderListFragment instance) {
    // Each field goes through a static setter that works without an injector instance.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
    injectTasksAnalyticsHelper(instance, tasksAnalyticsHelperProvider.get());
  }

  /**
   * Assigns the fragment's view model field directly.
   */
  public static void injectMViewModel(FuturePickupOrderListFragment instance,
      FuturePickupOrderListViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  /**
   * Assigns the fragment's analytics helper field directly.
   */
  public static void injectTasksAnalyticsHelper(FuturePickupOrderListFragment instance,
      TasksAnalyticsHelper tasksAnalyticsHelper) {
    instance.tasksAnalyticsHelper = tasksAnalyticsHelper;
  }
}
