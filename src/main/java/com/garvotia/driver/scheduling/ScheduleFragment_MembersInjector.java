/*
 * Fills the dependency fields of a ScheduleFragment from ten providers that are held from
 * construction. injectMembers asks each provider for a value at injection time and hands it to a
 * static setter. It starts with the Android injector, set through DaggerFragment's own injector,
 * then sets the nine fragment fields in a fixed order. Each static inject method writes one field,
 * so any of them can also be called on its own. Because they assign the fields directly from this
 * package, those fields in ScheduleFragment cannot be private.
 */
package com.garvotia.driver.scheduling;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.NavigationAnalyticsHelper;
import com.garvotia.driver.analytics.SchedulingAnalyticsHelper;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.feature.PreferredSchedulingFeatureToggle;
import com.garvotia.services.domain.scheduling.ISchedulingService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  /**
   * Provider for the injector the DaggerFragment base class uses; it is the only dependency set
   * through another class's injector instead of a method here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsHelper> mTrackerProvider;

  private final Provider<MyScheduleViewModel> mViewModelProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<NavigationAnalyticsHelper> navigationAnalyticsHelperProvider;

  private final Provider<SchedulingAnalyticsHelper> schedulingAnalyticsHelperProvider;

  private final Provider<ISchedulingService> schedulingServiceProvider;

  private final Provider<PreferredSchedulingFeatureToggle> preferredSchedulingFeatureToggleProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  /**
   * Only stores the providers; no dependency is requested until injectMembers runs, so building
   * this object creates none of them.
   */
  public ScheduleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> mTrackerProvider,
      Provider<MyScheduleViewModel> mViewModelProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<NavigationAnalyticsHelper> navigationAnalyticsHelperProvider,
      Provider<SchedulingAnalyticsHelper> schedulingAnalyticsHelperProvider,
      Provider<ISchedulingService> schedulingServiceProvider,
      Provider<PreferredSchedulingFeatureToggle> preferredSchedulingFeatureToggleProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.navigationAnalyticsHelperProvider = navigationAnalyticsHelperProvider;
    this.schedulingAnalyticsHelperProvider = schedulingAnalyticsHelperProvider;
    this.schedulingServiceProvider = schedulingServiceProvider;
    this.preferredSchedulingFeatureToggleProvider = preferredSchedulingFeatureToggleProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  /**
   * Returns a new injector over the given providers on every call, in the same parameter order as
   * the constructor.
   */
  public static MembersInjector<ScheduleFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> mTrackerProvider,
      Provider<MyScheduleViewModel> mViewModelProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<NavigationAnalyticsHelper> navigationAnalyticsHelperProvider,
      Provider<SchedulingAnalyticsHelper> schedulingAnalyticsHelperProvider,
      Provider<ISchedulingService> schedulingServiceProvider,
      Provider<PreferredSchedulingFeatureToggle> preferredSchedulingFeatureToggleProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    return new ScheduleFragment_MembersInjector(androidInjectorProvider, mTrackerProvider, mViewModelProvider, appDataStoreProvider, navigationAnalyticsHelperProvider, schedulingAnalyticsHelperProvider, schedulingServiceProvider, preferredSchedulingFeatureToggleProvider, degradedPerformanceUtilProvider, snackbarControllerProvider);
  }

  /**
   * Each static inject method assigns one field with no checks, so a null argument leaves that
   * field null.
   */
  public static void injectAppDataStore(ScheduleFragment instance, AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }

  public static void injectDegradedPerformanceUtil(ScheduleFragment instance,
      DegradedPerformanceUtil degradedPerformanceUtil) {
    instance.degradedPerformanceUtil = degradedPerformanceUtil;
  }

  public static void injectMTracker(ScheduleFragment instance, AnalyticsHelper mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMViewModel(ScheduleFragment instance, MyScheduleViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectNavigationAnalyticsHelper(ScheduleFragment instance,
      NavigationAnalyticsHelper navigationAnalyticsHelper) {
    instance.navigationAnalyticsHelper = navigationAnalyticsHelper;
  }

  public static void injectPreferredSchedulingFeatureToggle(ScheduleFragment instance,
      PreferredSchedulingFeatureToggle preferredSchedulingFeatureToggle) {
    instance.preferredSchedulingFeatureToggle = preferredSchedulingFeatureToggle;
  }

  public static void injectSchedulingAnalyticsHelper(ScheduleFragment instance,
      SchedulingAnalyticsHelper schedulingAnalyticsHelper) {
    instance.schedulingAnalyticsHelper = schedulingAnalyticsHelper;
  }

  public static void injectSchedulingService(ScheduleFragment instance,
      ISchedulingService schedulingService) {
    instance.schedulingService = schedulingService;
  }

  public static void injectSnackbarController(ScheduleFragment instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }

  /**
   * Called once per fragment instance to be injected; every call requests a value from all ten
   * providers again.
   */
  @Override
  public void injectMembers(ScheduleFragment instance) {
    // The Android injector is set first, before any of the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Whether repeated injections receive the same object or a new one depends on how each
    // provider is bound, not on this class.
    injectMTracker(instance, mTrackerProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
    injectAppDataStore(instance, appDataStoreProvider.get());
    injectNavigationAnalyticsHelper(instance, navigationAnalyticsHelperProvider.get());
    injectSchedulingAnalyticsHelper(instance, schedulingAnalyticsHelperProvider.get());
    injectSchedulingService(instance, schedulingServiceProvider.get());
    injectPreferredSchedulingFeatureToggle(instance, preferredSchedulingFeatureToggleProvider.get());
    injectDegradedPerformanceUtil(instance, degradedPerformanceUtilProvider.get());
    // The snackbar controller is the last field set, so every dependency is in place once this
    // method returns.
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }
}
