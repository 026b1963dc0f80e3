/*
 * Fills the dependency fields of an existing HomeFragment instance for the Dagger graph instead of
 * constructing one. Twelve providers are stored at construction, and injectMembers pulls one value
 * from each and writes it through a matching static inject method. Each static method assigns a
 * single field, so code can also set one field on its own without any provider. One of the values
 * is a HomeFragmentModel, the type that HomeFragmentModel_Factory builds.
 */
package com.garvotia.driver.home;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.driver.analytics.PayAnalyticsHelper;
import com.garvotia.driver.analytics.TasksV2AnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.FullscreenTakeoverHelper;
import com.garvotia.driver.helpers.HomeScreenRenderTimeHelper;
import com.garvotia.driver.helpers.availability.ClockInRestrictionsUIHelper;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.pay.PaymentRateDataStore;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.tasks.TaskNavigationControllerV2;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Implements Dagger's MembersInjector contract for injecting into an object created elsewhere; it
 * holds nothing but the final provider fields below.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Queried once per injectMembers call, so each injection gets whatever this provider returns at
   * that moment, which can be a new model per call if the provider builds one per request.
   */
  private final Provider<HomeFragmentModel> homeFragmentModelProvider;

  private final Provider<FullscreenTakeoverHelper> fullscreenTakeoverHelperProvider;

  private final Provider<PayAnalyticsHelper> payAnalyticsHelperProvider;

  private final Provider<PaymentRateDataStore> paymentRateDataStoreProvider;

  private final Provider<HomeScreenRenderTimeHelper> homeScreenRenderTimeHelperProvider;

  private final Provider<TasksV2AnalyticsHelper> tasksV2AnalyticsHelperProvider;

  private final Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  private final Provider<ClockInRestrictionsUIHelper> clockInRestrictionsUIHelperProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  /**
   * Needs to run before the fragment reads any of these fields; until then the fields keep
   * whatever values they had before injection.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    // Providers are queried and fields assigned one at a time in this order; if a provider throws
    // partway through, the earlier fields are already set and the later ones keep their previous
    // values.
    injectHomeFragmentModel(instance, homeFragmentModelProvider.get());
    injectFullscreenTakeoverHelper(instance, fullscreenTakeoverHelperProvider.get());
    injectPayAnalyticsHelper(instance, payAnalyticsHelperProvider.get());
    injectPaymentRateDataStore(instance, paymentRateDataStoreProvider.get());
    injectHomeScreenRenderTimeHelper(instance, homeScreenRenderTimeHelperProvider.get());
    injectTasksV2AnalyticsHelper(instance, tasksV2AnalyticsHelperProvider.get());
    injectTaskNavigationControllerV2(instance, taskNavigationControllerV2Provider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectAppDataStore(instance, appDataStoreProvider.get());
    injectDegradedPerformanceUtil(instance, degradedPerformanceUtilProvider.get());
    injectClockInRestrictionsUIHelper(instance, clockInRestrictionsUIHelperProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }

  /**
   * Keeps the providers without resolving or null-checking them; a null one fails only when
   * injectMembers calls get() on it.
   */
  public HomeFragment_MembersInjector(Provider<HomeFragmentModel> homeFragmentModelProvider,
      Provider<FullscreenTakeoverHelper> fullscreenTakeoverHelperProvider,
      Provider<PayAnalyticsHelper> payAnalyticsHelperProvider,
      Provider<PaymentRateDataStore> paymentRateDataStoreProvider,
      Provider<HomeScreenRenderTimeHelper> homeScreenRenderTimeHelperProvider,
      Provider<TasksV2AnalyticsHelper> tasksV2AnalyticsHelperProvider,
      Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      Provider<ClockInRestrictionsUIHelper> clockInRestrictionsUIHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    this.homeFragmentModelProvider = homeFragmentModelProvider;
    this.fullscreenTakeoverHelperProvider = fullscreenTakeoverHelperProvider;
    this.payAnalyticsHelperProvider = payAnalyticsHelperProvider;
    this.paymentRateDataStoreProvider = paymentRateDataStoreProvider;
    this.homeScreenRenderTimeHelperProvider = homeScreenRenderTimeHelperProvider;
    this.tasksV2AnalyticsHelperProvider = tasksV2AnalyticsHelperProvider;
    this.taskNavigationControllerV2Provider = taskNavigationControllerV2Provider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
    this.clockInRestrictionsUIHelperProvider = clockInRestrictionsUIHelperProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so holders of the result
   * only see injectMembers; the parameter order matches the constructor.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<HomeFragmentModel> homeFragmentModelProvider,
      Provider<FullscreenTakeoverHelper> fullscreenTakeoverHelperProvider,
      Provider<PayAnalyticsHelper> payAnalyticsHelperProvider,
      Provider<PaymentRateDataStore> paymentRateDataStoreProvider,
      Provider<HomeScreenRenderTimeHelper> homeScreenRenderTimeHelperProvider,
      Provider<TasksV2AnalyticsHelper> tasksV2AnalyticsHelperProvider,
      Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      Provider<ClockInRestrictionsUIHelper> clockInRestrictionsUIHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    return new HomeFragment_MembersInjector(homeFragmentModelProvider, fullscreenTakeoverHelperProvider, payAnalyticsHelperProvider, paymentRateDataStoreProvider, homeScreenRenderTimeHelperProvider, tasksV2AnalyticsHelperProvider, taskNavigationControllerV2Provider, callCareHelperProvider, appDataStoreProvider, degradedPerformanceUtilProvider, clockInRestrictionsUIHelperProvider, snackbarControllerProvider);
  }

  /**
   * Writes the field directly, so HomeFragment.homeFragmentModel must be visible from this
   * package; the value is stored as given, null included, and replaces any earlier model.
   */
  public static void injectHomeFragmentModel(HomeFragment instance,
      HomeFragmentModel homeFragmentModel) {
    instance.homeFragmentModel = homeFragmentModel;
  }

  public static void injectFullscreenTakeoverHelper(HomeFragment instance,
      FullscreenTakeoverHelper fullscreenTakeoverHelper) {
    instance.fullscreenTakeoverHelper = fullscreenTakeoverHelper;
  }

  public static void injectPayAnalyticsHelper(HomeFragment instance,
      PayAnalyticsHelper payAnalyticsHelper) {
    instance.payAnalyticsHelper = payAnalyticsHelper;
  }

  public static void injectPaymentRateDataStore(HomeFragment instance,
      PaymentRateDataStore paymentRateDataStore) {
    instance.paymentRateDataStore = paymentRateDataStore;
  }

  public static void injectHomeScreenRenderTimeHelper(HomeFragment instance,
      HomeScreenRenderTimeHelper homeScreenRenderTimeHelper) {
    instance.homeScreenRenderTimeHelper = homeScreenRenderTimeHelper;
  }

  public static void injectTasksV2AnalyticsHelper(HomeFragment instance,
      TasksV2AnalyticsHelper tasksV2AnalyticsHelper) {
    instance.tasksV2AnalyticsHelper = tasksV2AnalyticsHelper;
  }

  public static void injectTaskNavigationControllerV2(HomeFragment instance,
      TaskNavigationControllerV2 taskNavigationControllerV2) {
    instance.taskNavigationControllerV2 = taskNavigationControllerV2;
  }

  /**
   * Follows the same single-field pattern as the other inject methods: there are no checks, the
   * latest call wins, and nothing else on the fragment changes.
   */
  public static void injectCallCareHelper(HomeFragment instance, CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  /**
   * AppDataStore, PaymentRateDataStore and TasksV2AnalyticsHelper also reach HomeFragmentModel
   * through its factory; the fragment's references match the model's only if those providers hand
   * out shared instances.
   */
  public static void injectAppDataStore(HomeFragment instance, AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }

  public static void injectDegradedPerformanceUtil(HomeFragment instance,
      DegradedPerformanceUtil degradedPerformanceUtil) {
    instance.degradedPerformanceUtil = degradedPerformanceUtil;
  }

  public static void injectClockInRestrictionsUIHelper(HomeFragment instance,
      ClockInRestrictionsUIHelper clockInRestrictionsUIHelper) {
    instance.clockInRestrictionsUIHelper = clockInRestrictionsUIHelper;
  }

  /**
   * Last of the twelve setters, and injectMembers calls it last, so the snackbar controller is the
   * final field set during injection.
   */
  public static void injectSnackbarController(HomeFragment instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }
}
