/*
 * Copies dependencies from eleven providers into the fields of a FutureTaskDetailsFragment. The
 * constructor and create only store the providers; nothing is fetched until injectMembers runs,
 * and it calls get on each provider once per call. The static inject methods each write one field
 * directly, so injectMembers is built from them and other code can set a single field the same
 * way. Whether repeated injections share one instance depends on each provider's binding scope,
 * not on this class.
 */
package com.garvotia.driver.tasks.future;

import dagger.android.support.DaggerFragment_MembersInjector;
import android.content.res.Resources;

import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.MapsAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.MaskedPhoneNumberDialogHelper;
import com.garvotia.driver.helpers.NavigationAppHelper;
import com.garvotia.driver.tasks.MaskedPhoneNumberManager;
import com.garvotia.driver.tasks.TaskNavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injector for FutureTaskDetailsFragment; it keeps no state beyond the providers it was built
 * with.
 */
public final class FutureTaskDetailsFragment_MembersInjector implements MembersInjector<FutureTaskDetailsFragment> {
  /**
   * Supplies the injector that the fragment's DaggerFragment base class uses for its own child
   * injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsHelper> trackerProvider;

  /**
   * The view model is fetched through a provider like the helpers, so the fragment receives
   * whatever instance this binding yields at injection time.
   */
  private final Provider<FutureTaskDetailsViewModel> viewModelProvider;

  private final Provider<TaskNavigationController> taskNavigationControllerProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  private final Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider;

  private final Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<NavigationAppHelper> navigationAppHelperProvider;

  /**
   * Stores the providers without calling them and without null checks, so a null provider fails
   * only later, inside injectMembers.
   */
  public FutureTaskDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> trackerProvider,
      Provider<FutureTaskDetailsViewModel> viewModelProvider,
      Provider<TaskNavigationController> taskNavigationControllerProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider,
      Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<NavigationAppHelper> navigationAppHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.taskNavigationControllerProvider = taskNavigationControllerProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.maskedPhoneNumberManagerProvider = maskedPhoneNumberManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.maskedPhoneNumberDialogHelperProvider = maskedPhoneNumberDialogHelperProvider;
    this.mapsAnalyticsHelperProvider = mapsAnalyticsHelperProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.navigationAppHelperProvider = navigationAppHelperProvider;
  }

  /**
   * Factory with the same parameters in the same order as the constructor. Callers must keep that
   * order, because several parameters share no type that would catch a swap.
   */
  public static MembersInjector<FutureTaskDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> trackerProvider,
      Provider<FutureTaskDetailsViewModel> viewModelProvider,
      Provider<TaskNavigationController> taskNavigationControllerProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider,
      Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<NavigationAppHelper> navigationAppHelperProvider) {
    return new FutureTaskDetailsFragment_MembersInjector(androidInjectorProvider, trackerProvider, viewModelProvider, taskNavigationControllerProvider, callCareHelperProvider, maskedPhoneNumberManagerProvider, resourcesProvider, maskedPhoneNumberDialogHelperProvider, mapsAnalyticsHelperProvider, tasksAnalyticsHelperProvider, navigationAppHelperProvider);
  }

  /**
   * Each static injector assigns a field on the fragment directly, so these fields must stay
   * non-private and visible within this package.
   */
  public static void injectCallCareHelper(FutureTaskDetailsFragment instance,
      CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  public static void injectMapsAnalyticsHelper(FutureTaskDetailsFragment instance,
      MapsAnalyticsHelper mapsAnalyticsHelper) {
    instance.mapsAnalyticsHelper = mapsAnalyticsHelper;
  }

  public static void injectMaskedPhoneNumberDialogHelper(FutureTaskDetailsFragment instance,
      MaskedPhoneNumberDialogHelper maskedPhoneNumberDialogHelper) {
    instance.maskedPhoneNumberDialogHelper = maskedPhoneNumberDialogHelper;
  }

  public static void injectMaskedPhoneNumberManager(FutureTaskDetailsFragment instance,
      MaskedPhoneNumberManager maskedPhoneNumberManager) {
    instance.maskedPhoneNumberManager = maskedPhoneNumberManager;
  }

  public static void injectNavigationAppHelper(FutureTaskDetailsFragment instance,
      NavigationAppHelper navigationAppHelper) {
    instance.navigationAppHelper = navigationAppHelper;
  }

  /**
   * Sets the Resources instance from the provider; the fragment does not look it up from its own
   * context here.
   */
  public static void injectResources(FutureTaskDetailsFragment instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectTaskNavigationController(FutureTaskDetailsFragment instance,
      TaskNavigationController taskNavigationController) {
    instance.taskNavigationController = taskNavigationController;
  }

  public static void injectTasksAnalyticsHelper(FutureTaskDetailsFragment instance,
      TasksAnalyticsHelper tasksAnalyticsHelper) {
    instance.tasksAnalyticsHelper = tasksAnalyticsHelper;
  }

  /**
   * The fragment field is named tracker, while its type is AnalyticsHelper.
   */
  public static void injectTracker(FutureTaskDetailsFragment instance, AnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectViewModel(FutureTaskDetailsFragment instance,
      FutureTaskDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Sets the base-class injector first, then the fragment's own fields. Each call fetches fresh
   * values from every provider, so injecting the same fragment twice replaces all eleven
   * references.
   */
  @Override
  public void injectMembers(FutureTaskDetailsFragment instance) {
    // androidInjector goes through DaggerFragment's injector, as its field is package-private.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTracker(instance, trackerProvider.get());
    // A failure in any provider's get stops injection here, and the fields after it stay unset.
    injectViewModel(instance, viewModelProvider.get());
    injectTaskNavigationController(instance, taskNavigationControllerProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectMaskedPhoneNumberManager(instance, maskedPhoneNumberManagerProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectMaskedPhoneNumberDialogHelper(instance, maskedPhoneNumberDialogHelperProvider.get());
    injectMapsAnalyticsHelper(instance, mapsAnalyticsHelperProvider.get());
    injectTasksAnalyticsHelper(instance, tasksAnalyticsHelperProvider.get());
    // Last assignment; all fields are set once this returns without an exception.
    injectNavigationAppHelper(instance, navigationAppHelperProvider.get());
  }
}
