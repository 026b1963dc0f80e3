/*
 * Fills the injectable fields of FutureDropOffOrderDetailsFragment from one Provider per
 * dependency. injectMembers sets the Android injector through DaggerFragment_MembersInjector, then
 * assigns the analytics helper, view model, navigation controller and Resources, calling each
 * provider's get once. The static inject methods assign a single field each and can be used
 * separately.
 */
package com.garvotia.driver.tasks.future;

import dagger.android.support.DaggerFragment_MembersInjector;
import android.content.res.Resources;

import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.tasks.TaskNavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FutureDropOffOrderDetailsFragment_MembersInjector implements MembersInjector<FutureDropOffOrderDetailsFragment> {
  /**
   * Supplies the injector that the base fragment type uses for its own children.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<FutureDropOffOrderDetailsViewModel> mViewModelProvider;

  private final Provider<TaskNavigationController> taskNavigationControllerProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Only stores the providers; no dependency is requested until injectMembers runs.
   */
  public FutureDropOffOrderDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<FutureDropOffOrderDetailsViewModel> mViewModelProvider,
      Provider<TaskNavigationController> taskNavigationControllerProvider,
      Provider<Resources> resourcesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.taskNavigationControllerProvider = taskNavigationControllerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Static entry point that is equivalent to the constructor.
   */
  public static MembersInjector<FutureDropOffOrderDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<FutureDropOffOrderDetailsViewModel> mViewModelProvider,
      Provider<TaskNavigationController> taskNavigationControllerProvider,
      Provider<Resources> resourcesProvider) {
    return new FutureDropOffOrderDetailsFragment_MembersInjector(androidInjectorProvider, tasksAnalyticsHelperProvider, mViewModelProvider, taskNavigationControllerProvider, resourcesProvider);
  }

  /**
   * The target field is public, so it can be assigned directly without reflection.
   */
  public static void injectTasksAnalyticsHelper(FutureDropOffOrderDetailsFragment instance,
      TasksAnalyticsHelper tasksAnalyticsHelper) {
    instance.tasksAnalyticsHelper = tasksAnalyticsHelper;
  }

  public static void injectMViewModel(FutureDropOffOrderDetailsFragment instance,
      FutureDropOffOrderDetailsViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectTaskNavigationController(FutureDropOffOrderDetailsFragment instance,
      TaskNavigationController taskNavigationController) {
    instance.taskNavigationController = taskNavigationController;
  }

  public static void injectResources(FutureDropOffOrderDetailsFragment instance,
      Resources resources) {
    instance.resources = resources;
  }

  @Override
  public void injectMembers(FutureDropOffOrderDetailsFragment instance) {
    // The base fragment's injector is set first, then the four fields declared by the fragment.
    // Each get may return a new or a shared instance, depending on how the provider is bound.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTasksAnalyticsHelper(instance, tasksAnalyticsHelperProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
    injectTaskNavigationController(instance, taskNavigationControllerProvider.get());
    injectResources(instance, resourcesProvider.get());
  }
}
