/*
 * Fills the six dependency fields of an UnresponsiveDinerFragment. The constructor keeps one
 * Provider per field; injectMembers pulls one value from each and stores it, routing the android
 * injector through DaggerFragment's own injector and the rest through the static setters below.
 * Because the instance is passed where a DaggerFragment is expected, the fragment must extend
 * DaggerFragment.
 */
package com.garvotia.driver.tasks.unresponsive_diner;

import com.garvotia.driver.analytics.UnresponsiveDinerAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.network.RequestController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UnresponsiveDinerFragment_MembersInjector implements MembersInjector<UnresponsiveDinerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider;
  private final Provider<UnresponsiveDinerAnalyticsHelper> trackerProvider;
  private final Provider<RequestController> requestControllerProvider;
  private final Provider<CallCareHelper> callCareHelperProvider;
  /**
   * Each injection asks this provider for a view model and stores it in the fragment field;
   * whether two fragments share one instance depends on how the provider is bound.
   */
  private final Provider<UnresponsiveDinerViewModel> unresponsiveDinerViewModelProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public UnresponsiveDinerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider,
      Provider<UnresponsiveDinerAnalyticsHelper> trackerProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<UnresponsiveDinerViewModel> unresponsiveDinerViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.unresponsiveDinerManagerProvider = unresponsiveDinerManagerProvider;
    this.trackerProvider = trackerProvider;
    this.requestControllerProvider = requestControllerProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.unresponsiveDinerViewModelProvider = unresponsiveDinerViewModelProvider;
  }

  public static MembersInjector<UnresponsiveDinerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider,
      Provider<UnresponsiveDinerAnalyticsHelper> trackerProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<UnresponsiveDinerViewModel> unresponsiveDinerViewModelProvider) {
    // Static factory equal to the constructor, typed as the MembersInjector interface.
    return new UnresponsiveDinerFragment_MembersInjector(androidInjectorProvider, unresponsiveDinerManagerProvider, trackerProvider, requestControllerProvider, callCareHelperProvider, unresponsiveDinerViewModelProvider);
  }

  @Override
  public void injectMembers(UnresponsiveDinerFragment instance) {
    // Set through DaggerFragment's injector. The static methods below cover only the other five
    // fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each get() runs once per injection, in the order written; if one throws, the fields set
    // above keep their values and the ones below remain unassigned.
    injectUnresponsiveDinerManager(instance, unresponsiveDinerManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectRequestController(instance, requestControllerProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectUnresponsiveDinerViewModel(instance, unresponsiveDinerViewModelProvider.get());
  }

  /**
   * Static so a single field can be set without building this injector. It writes the fragment
   * field directly, so that field must be visible within this package.
   */
  public static void injectUnresponsiveDinerManager(UnresponsiveDinerFragment instance,
      UnresponsiveDinerManager unresponsiveDinerManager) {
    instance.unresponsiveDinerManager = unresponsiveDinerManager;
  }

  public static void injectTracker(UnresponsiveDinerFragment instance,
      UnresponsiveDinerAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectRequestController(UnresponsiveDinerFragment instance,
      RequestController requestController) {
    instance.requestController = requestController;
  }

  public static void injectCallCareHelper(UnresponsiveDinerFragment instance,
      CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  public static void injectUnresponsiveDinerViewModel(UnresponsiveDinerFragment instance,
      UnresponsiveDinerViewModel unresponsiveDinerViewModel) {
    instance.unresponsiveDinerViewModel = unresponsiveDinerViewModel;
  }
}
