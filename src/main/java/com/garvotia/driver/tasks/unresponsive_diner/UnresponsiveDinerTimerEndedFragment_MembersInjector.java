/*
 * Sets the dependencies of an UnresponsiveDinerTimerEndedFragment by writing each one straight
 * into a field of the fragment. A component builds the injector through create, with one Provider
 * per dependency. injectMembers then calls get on every provider and passes each result to the
 * matching static inject method. The androidInjector field of the DaggerFragment supertype is set
 * first, then the fragment's own eight fields. Because the static methods assign fields from
 * outside the fragment class, none of those fields can be private.
 */
package com.garvotia.driver.tasks.unresponsive_diner;

import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.UnresponsiveDinerAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.tasks.RangeValidation;
import com.garvotia.driver.tasks.network.TripRequestController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than objects, so nothing is fetched until injectMembers runs, and every
 * run fetches again. Whether that yields a fresh or a shared object depends on how the component
 * scopes each binding.
 */
public final class UnresponsiveDinerTimerEndedFragment_MembersInjector implements MembersInjector<UnresponsiveDinerTimerEndedFragment> {
  /**
   * Feeds the androidInjector field that DaggerFragment declares, not a field of the fragment
   * itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider;

  private final Provider<TripRequestController> tripRequestControllerProvider;

  /**
   * Feeds the fragment field named tracker, whose type is UnresponsiveDinerAnalyticsHelper; the
   * provider is named after the field, not the type.
   */
  private final Provider<UnresponsiveDinerAnalyticsHelper> trackerProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  private final Provider<RequestController> requestControllerProvider;

  private final Provider<UnresponsiveDinerTimerEndedViewModel> unresponsiveDinerTimerEndedViewModelProvider;

  private final Provider<RangeValidation> rangeValidationProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector creates no
   * dependency yet.
   */
  public UnresponsiveDinerTimerEndedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider,
      Provider<TripRequestController> tripRequestControllerProvider,
      Provider<UnresponsiveDinerAnalyticsHelper> trackerProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<UnresponsiveDinerTimerEndedViewModel> unresponsiveDinerTimerEndedViewModelProvider,
      Provider<RangeValidation> rangeValidationProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.unresponsiveDinerManagerProvider = unresponsiveDinerManagerProvider;
    this.tripRequestControllerProvider = tripRequestControllerProvider;
    this.trackerProvider = trackerProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.requestControllerProvider = requestControllerProvider;
    this.unresponsiveDinerTimerEndedViewModelProvider = unresponsiveDinerTimerEndedViewModelProvider;
    this.rangeValidationProvider = rangeValidationProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
  }

  /**
   * Static entry point the component calls; returning the MembersInjector interface means callers
   * rely only on injectMembers.
   */
  public static MembersInjector<UnresponsiveDinerTimerEndedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider,
      Provider<TripRequestController> tripRequestControllerProvider,
      Provider<UnresponsiveDinerAnalyticsHelper> trackerProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<UnresponsiveDinerTimerEndedViewModel> unresponsiveDinerTimerEndedViewModelProvider,
      Provider<RangeValidation> rangeValidationProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider) {
    return new UnresponsiveDinerTimerEndedFragment_MembersInjector(
        androidInjectorProvider,
        unresponsiveDinerManagerProvider,
        tripRequestControllerProvider,
        trackerProvider,
        callCareHelperProvider,
        requestControllerProvider,
        unresponsiveDinerTimerEndedViewModelProvider,
        rangeValidationProvider,
        tasksAnalyticsHelperProvider);
  }

  /**
   * Each static inject method sets one field and can be called on its own, for example when a
   * component injects a single member. It does no null check, so a null argument leaves that field
   * null.
   */
  public static void injectCallCareHelper(
      UnresponsiveDinerTimerEndedFragment instance, CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  public static void injectRangeValidation(
      UnresponsiveDinerTimerEndedFragment instance, RangeValidation rangeValidation) {
    instance.rangeValidation = rangeValidation;
  }

  public static void injectRequestController(
      UnresponsiveDinerTimerEndedFragment instance, RequestController requestController) {
    instance.requestController = requestController;
  }

  public static void injectTasksAnalyticsHelper(
      UnresponsiveDinerTimerEndedFragment instance, TasksAnalyticsHelper tasksAnalyticsHelper) {
    instance.tasksAnalyticsHelper = tasksAnalyticsHelper;
  }

  public static void injectTracker(
      UnresponsiveDinerTimerEndedFragment instance,
      UnresponsiveDinerAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectTripRequestController(
      UnresponsiveDinerTimerEndedFragment instance,
      TripRequestController tripRequestController) {
    instance.tripRequestController = tripRequestController;
  }

  public static void injectUnresponsiveDinerManager(
      UnresponsiveDinerTimerEndedFragment instance,
      UnresponsiveDinerManager unresponsiveDinerManager) {
    instance.unresponsiveDinerManager = unresponsiveDinerManager;
  }

  public static void injectUnresponsiveDinerTimerEndedViewModel(
      UnresponsiveDinerTimerEndedFragment instance,
      UnresponsiveDinerTimerEndedViewModel unresponsiveDinerTimerEndedViewModel) {
    instance.unresponsiveDinerTimerEndedViewModel = unresponsiveDinerTimerEndedViewModel;
  }

  @Override
  public void injectMembers(UnresponsiveDinerTimerEndedFragment instance) {
      // Goes first so the supertype's injector is in place before the fragment's own fields. If
      // any later provider's get throws, the fields assigned before it stay set and the rest stay
      // unset.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      injectUnresponsiveDinerManager(instance, unresponsiveDinerManagerProvider.get());
      injectTripRequestController(instance, tripRequestControllerProvider.get());
      injectTracker(instance, trackerProvider.get());
      injectCallCareHelper(instance, callCareHelperProvider.get());
      injectRequestController(instance, requestControllerProvider.get());
      // Asks the provider again on every injectMembers call. The fragment then holds whatever view
      // model that binding returns instead of building one itself.
      injectUnresponsiveDinerTimerEndedViewModel(
              instance, unresponsiveDinerTimerEndedViewModelProvider.get());
      injectRangeValidation(instance, rangeValidationProvider.get());
      injectTasksAnalyticsHelper(instance, tasksAnalyticsHelperProvider.get());
  }
}
