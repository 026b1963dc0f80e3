/*
 * Fills the injected fields of an AvailabilityFragment from a fixed set of twenty-four providers,
 * one per field. The constructor and create only store the providers, and nothing is resolved
 * until injectMembers runs. injectMembers calls get() on each provider in field order and writes
 * the result into the fragment. Twenty-three of the fields go through a public static inject
 * helper, so one field can be set without building the whole injector; androidInjector is assigned
 * directly. Every target field is written from outside AvailabilityFragment, so none of them can
 * be private.
 */
package com.garvotia.driver.availability;

import android.content.Context;
import android.location.LocationManager;

import com.garvotia.data.callbackwrapper.driver.DriverCallbackRepository;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.AvailabilityAnalyticsHelper;
import com.garvotia.driver.analytics.DataQualityAnalyticsHelper;
import com.garvotia.driver.analytics.LocationServicesAnalyticsHelper;
import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.analytics.ParkingAnalyticsHelper;
import com.garvotia.driver.availability.graceperiod.GracePeriodHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.driver.network.DriverRequestController;
import com.garvotia.driver.helpers.lifecycle.LifecycleInterceptGateway;
import com.garvotia.driver.location.LocationHistoryManager;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.preferences.AppSharedPreferences;
import com.garvotia.driver.toggle.config.CurrentToUConfig;
import com.garvotia.driver.toggle.feature.CurbFlowFeatureToggle;
import com.garvotia.driver.toggle.feature.RegionVerificationToggle;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AvailabilityFragment_MembersInjector implements MembersInjector<AvailabilityFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that the fragment keeps in androidInjector; it is the
   * only provider whose value is written without a static helper.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Whatever Context this provider returns is stored in mAppContext as is; the injector does not
   * turn it into an application context.
   */
  public final Provider<Context> mAppContextProvider;

  /**
   * This is the first of two providers typed AnalyticsHelper; it feeds mTracker, while
   * analyticsHelperProvider feeds analyticsHelper. Whether both fields receive the same object
   * depends on how the two providers are bound, not on this class.
   */
  public final Provider<AnalyticsHelper> mTrackerProvider;

  public final Provider<AvailabilityViewModel> mViewModelProvider;

  public final Provider<BannerController> mBannerControllerProvider;

  public final Provider<DriverRequestController> mDriverRequestControllerProvider;

  public final Provider<DriverProperties> mDriverPropertiesProvider;

  public final Provider<DriverCache> mDriverCacheProvider;

  public final Provider<LocationManager> mLocationManagerProvider;

  public final Provider<GHNotificationPoster> mGHNotificationPosterProvider;

  public final Provider<CurrentToUConfig> currentToUConfigProvider;

  public final Provider<RegionVerificationToggle> regionVerificationToggleProvider;

  public final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  /**
   * This has the same type as mTrackerProvider, so swapping the two in a call to the constructor
   * or create still compiles but writes each helper into the other field.
   */
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<CurbFlowFeatureToggle> curbFlowFeatureToggleProvider;

  public final Provider<AvailabilityAnalyticsHelper> availabilityAnalyticsHelperProvider;

  public final Provider<OttAnalyticsHelper> ottAnalyticsHelperProvider;

  public final Provider<DataQualityAnalyticsHelper> dataQualityAnalyticsHelperProvider;

  public final Provider<LocationServicesAnalyticsHelper> locationServicesAnalyticsHelperProvider;

  public final Provider<LocationHistoryManager> locationHistoryManagerProvider;

  public final Provider<LifecycleInterceptGateway> lifecycleInterceptGatewayProvider;

  public final Provider<ParkingAnalyticsHelper> parkingAnalyticsHelperProvider;

  public final Provider<GracePeriodHelper> gracePeriodHelperProvider;

  public final Provider<DriverCallbackRepository> driverRepoProvider;

  /**
   * Takes the providers in the same order as the fields and keeps them unchanged. No get() happens
   * here, so building the injector never creates a dependency. Arguments are positional, so a new
   * dependency has to go in at the same position here and in create.
   */
  public AvailabilityFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> mAppContextProvider,
      Provider<AnalyticsHelper> mTrackerProvider,
      Provider<AvailabilityViewModel> mViewModelProvider,
      Provider<BannerController> mBannerControllerProvider,
      Provider<DriverRequestController> mDriverRequestControllerProvider,
      Provider<DriverProperties> mDriverPropertiesProvider,
      Provider<DriverCache> mDriverCacheProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<GHNotificationPoster> mGHNotificationPosterProvider,
      Provider<CurrentToUConfig> currentToUConfigProvider,
      Provider<RegionVerificationToggle> regionVerificationToggleProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CurbFlowFeatureToggle> curbFlowFeatureToggleProvider,
      Provider<AvailabilityAnalyticsHelper> availabilityAnalyticsHelperProvider,
      Provider<OttAnalyticsHelper> ottAnalyticsHelperProvider,
      Provider<DataQualityAnalyticsHelper> dataQualityAnalyticsHelperProvider,
      Provider<LocationServicesAnalyticsHelper> locationServicesAnalyticsHelperProvider,
      Provider<LocationHistoryManager> locationHistoryManagerProvider,
      Provider<LifecycleInterceptGateway> lifecycleInterceptGatewayProvider,
      Provider<ParkingAnalyticsHelper> parkingAnalyticsHelperProvider,
      Provider<GracePeriodHelper> gracePeriodHelperProvider,
      Provider<DriverCallbackRepository> driverRepoProvider) {
    // These are plain assignments. A null provider is not rejected here and only fails with a
    // NullPointerException when injectMembers calls get() on it.
    this.androidInjectorProvider = androidInjectorProvider;
    this.mAppContextProvider = mAppContextProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mBannerControllerProvider = mBannerControllerProvider;
    this.mDriverRequestControllerProvider = mDriverRequestControllerProvider;
    this.mDriverPropertiesProvider = mDriverPropertiesProvider;
    this.mDriverCacheProvider = mDriverCacheProvider;
    this.mLocationManagerProvider = mLocationManagerProvider;
    this.mGHNotificationPosterProvider = mGHNotificationPosterProvider;
    this.currentToUConfigProvider = currentToUConfigProvider;
    this.regionVerificationToggleProvider = regionVerificationToggleProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.curbFlowFeatureToggleProvider = curbFlowFeatureToggleProvider;
    this.availabilityAnalyticsHelperProvider = availabilityAnalyticsHelperProvider;
    this.ottAnalyticsHelperProvider = ottAnalyticsHelperProvider;
    this.dataQualityAnalyticsHelperProvider = dataQualityAnalyticsHelperProvider;
    this.locationServicesAnalyticsHelperProvider = locationServicesAnalyticsHelperProvider;
    this.locationHistoryManagerProvider = locationHistoryManagerProvider;
    this.lifecycleInterceptGatewayProvider = lifecycleInterceptGatewayProvider;
    this.parkingAnalyticsHelperProvider = parkingAnalyticsHelperProvider;
    this.gracePeriodHelperProvider = gracePeriodHelperProvider;
    this.driverRepoProvider = driverRepoProvider;
  }

  /**
   * Forwards its twenty-four providers, in the same order, to the constructor and returns the
   * result as a MembersInjector. Each call builds a separate injector object.
   */
  public static MembersInjector<AvailabilityFragment> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, javax.inject.Provider<Context> mAppContextProvider, javax.inject.Provider<AnalyticsHelper> mTrackerProvider, javax.inject.Provider<AvailabilityViewModel> mViewModelProvider, javax.inject.Provider<BannerController> mBannerControllerProvider, javax.inject.Provider<DriverRequestController> mDriverRequestControllerProvider, javax.inject.Provider<DriverProperties> mDriverPropertiesProvider, javax.inject.Provider<DriverCache> mDriverCacheProvider, javax.inject.Provider<LocationManager> mLocationManagerProvider, javax.inject.Provider<GHNotificationPoster> mGHNotificationPosterProvider, javax.inject.Provider<CurrentToUConfig> currentToUConfigProvider, javax.inject.Provider<RegionVerificationToggle> regionVerificationToggleProvider, javax.inject.Provider<AppSharedPreferences> appSharedPreferencesProvider, javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider, javax.inject.Provider<CurbFlowFeatureToggle> curbFlowFeatureToggleProvider, javax.inject.Provider<AvailabilityAnalyticsHelper> availabilityAnalyticsHelperProvider, javax.inject.Provider<OttAnalyticsHelper> ottAnalyticsHelperProvider, javax.inject.Provider<DataQualityAnalyticsHelper> dataQualityAnalyticsHelperProvider, javax.inject.Provider<LocationServicesAnalyticsHelper> locationServicesAnalyticsHelperProvider, javax.inject.Provider<LocationHistoryManager> locationHistoryManagerProvider, javax.inject.Provider<LifecycleInterceptGateway> lifecycleInterceptGatewayProvider, javax.inject.Provider<ParkingAnalyticsHelper> parkingAnalyticsHelperProvider, javax.inject.Provider<GracePeriodHelper> gracePeriodHelperProvider, javax.inject.Provider<DriverCallbackRepository> driverRepoProvider) {
    return new AvailabilityFragment_MembersInjector(androidInjectorProvider, mAppContextProvider, mTrackerProvider, mViewModelProvider, mBannerControllerProvider, mDriverRequestControllerProvider, mDriverPropertiesProvider, mDriverCacheProvider, mLocationManagerProvider, mGHNotificationPosterProvider, currentToUConfigProvider, regionVerificationToggleProvider, appSharedPreferencesProvider, analyticsHelperProvider, curbFlowFeatureToggleProvider, availabilityAnalyticsHelperProvider, ottAnalyticsHelperProvider, dataQualityAnalyticsHelperProvider, locationServicesAnalyticsHelperProvider, locationHistoryManagerProvider, lifecycleInterceptGatewayProvider, parkingAnalyticsHelperProvider, gracePeriodHelperProvider, driverRepoProvider);
  }

  /**
   * Resolves every provider once per call and writes the values into the given fragment, from
   * androidInjector through driverRepo. Calling it again on the same fragment asks each provider
   * again and overwrites the fields. If any get() throws, the exception propagates and every later
   * field stays unset, leaving the fragment partly injected.
   */
  @Override
  public void injectMembers(AvailabilityFragment instance) {
    // Written straight onto the field rather than through a static helper; this is the only field
    // set this way.
    instance.androidInjector = androidInjectorProvider.get();
    injectMAppContext(instance, mAppContextProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    // Whether each fragment gets its own AvailabilityViewModel or shares one depends on the scope
    // behind mViewModelProvider, not on this injector.
    injectMViewModel(instance, mViewModelProvider.get());
    injectMBannerController(instance, mBannerControllerProvider.get());
    injectMDriverRequestController(instance, mDriverRequestControllerProvider.get());
    injectMDriverProperties(instance, mDriverPropertiesProvider.get());
    injectMDriverCache(instance, mDriverCacheProvider.get());
    // Whatever the provider returns, null included, is stored unchanged; this injector makes no
    // permission or null check.
    injectMLocationManager(instance, mLocationManagerProvider.get());
    injectMGHNotificationPoster(instance, mGHNotificationPosterProvider.get());
    injectCurrentToUConfig(instance, currentToUConfigProvider.get());
    injectRegionVerificationToggle(instance, regionVerificationToggleProvider.get());
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectCurbFlowFeatureToggle(instance, curbFlowFeatureToggleProvider.get());
    injectAvailabilityAnalyticsHelper(instance, availabilityAnalyticsHelperProvider.get());
    injectOttAnalyticsHelper(instance, ottAnalyticsHelperProvider.get());
    injectDataQualityAnalyticsHelper(instance, dataQualityAnalyticsHelperProvider.get());
    injectLocationServicesAnalyticsHelper(instance, locationServicesAnalyticsHelperProvider.get());
    injectLocationHistoryManager(instance, locationHistoryManagerProvider.get());
    injectLifecycleInterceptGateway(instance, lifecycleInterceptGatewayProvider.get());
    injectParkingAnalyticsHelper(instance, parkingAnalyticsHelperProvider.get());
    injectGracePeriodHelper(instance, gracePeriodHelperProvider.get());
    // This is the last assignment; only after it returns are all twenty-four fields populated.
    injectDriverRepo(instance, driverRepoProvider.get());
  }

  /**
   * Each static helper below is a single field assignment with no check or other logic, so passing
   * null clears that field. Being public and static, they can be called on a fragment without an
   * injector instance.
   */
  public static void injectMAppContext(AvailabilityFragment instance, Context mAppContext) {
    instance.mAppContext = mAppContext;
  }

  /**
   * Sets mTracker only. analyticsHelper has the same type but is set by injectAnalyticsHelper, and
   * the two are independent.
   */
  public static void injectMTracker(AvailabilityFragment instance, AnalyticsHelper mTracker) {
    instance.mTracker = mTracker;
  }

  /**
   * Replaces any view model already stored without calling anything on the previous one,
   * unregisterContentObservers included.
   */
  public static void injectMViewModel(AvailabilityFragment instance, AvailabilityViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectMBannerController(AvailabilityFragment instance, BannerController mBannerController) {
    instance.mBannerController = mBannerController;
  }

  public static void injectMDriverRequestController(AvailabilityFragment instance,
      DriverRequestController mDriverRequestController) {
    instance.mDriverRequestController = mDriverRequestController;
  }

  public static void injectMDriverProperties(AvailabilityFragment instance,
      DriverProperties mDriverProperties) {
    instance.mDriverProperties = mDriverProperties;
  }

  public static void injectMDriverCache(AvailabilityFragment instance, DriverCache mDriverCache) {
    instance.mDriverCache = mDriverCache;
  }

  public static void injectMLocationManager(AvailabilityFragment instance,
      LocationManager mLocationManager) {
    instance.mLocationManager = mLocationManager;
  }

  public static void injectMGHNotificationPoster(AvailabilityFragment instance,
      GHNotificationPoster mGHNotificationPoster) {
    instance.mGHNotificationPoster = mGHNotificationPoster;
  }

  public static void injectCurrentToUConfig(AvailabilityFragment instance,
      CurrentToUConfig currentToUConfig) {
    // The configuration and toggle objects are only stored by reference; nothing is read from them
    // during injection.
    instance.currentToUConfig = currentToUConfig;
  }

  public static void injectRegionVerificationToggle(AvailabilityFragment instance,
      RegionVerificationToggle regionVerificationToggle) {
    instance.regionVerificationToggle = regionVerificationToggle;
  }

  public static void injectAppSharedPreferences(AvailabilityFragment instance,
      AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }

  public static void injectAnalyticsHelper(AvailabilityFragment instance,
      AnalyticsHelper analyticsHelper) {
    // Counterpart of injectMTracker for the second AnalyticsHelper field.
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectCurbFlowFeatureToggle(AvailabilityFragment instance,
      CurbFlowFeatureToggle curbFlowFeatureToggle) {
    instance.curbFlowFeatureToggle = curbFlowFeatureToggle;
  }

  public static void injectAvailabilityAnalyticsHelper(AvailabilityFragment instance,
      AvailabilityAnalyticsHelper availabilityAnalyticsHelper) {
    // Each analytics helper from here down to parkingAnalyticsHelper has its own field and
    // provider, and none is derived from another.
    instance.availabilityAnalyticsHelper = availabilityAnalyticsHelper;
  }

  public static void injectOttAnalyticsHelper(AvailabilityFragment instance,
      OttAnalyticsHelper ottAnalyticsHelper) {
    instance.ottAnalyticsHelper = ottAnalyticsHelper;
  }

  public static void injectDataQualityAnalyticsHelper(AvailabilityFragment instance,
      DataQualityAnalyticsHelper dataQualityAnalyticsHelper) {
    instance.dataQualityAnalyticsHelper = dataQualityAnalyticsHelper;
  }

  public static void injectLocationServicesAnalyticsHelper(AvailabilityFragment instance,
      LocationServicesAnalyticsHelper locationServicesAnalyticsHelper) {
    instance.locationServicesAnalyticsHelper = locationServicesAnalyticsHelper;
  }

  public static void injectLocationHistoryManager(AvailabilityFragment instance,
      LocationHistoryManager locationHistoryManager) {
    instance.locationHistoryManager = locationHistoryManager;
  }

  public static void injectLifecycleInterceptGateway(AvailabilityFragment instance,
      LifecycleInterceptGateway lifecycleInterceptGateway) {
    instance.lifecycleInterceptGateway = lifecycleInterceptGateway;
  }

  public static void injectParkingAnalyticsHelper(AvailabilityFragment instance,
      ParkingAnalyticsHelper parkingAnalyticsHelper) {
    instance.parkingAnalyticsHelper = parkingAnalyticsHelper;
  }

  public static void injectGracePeriodHelper(AvailabilityFragment instance,
      GracePeriodHelper gracePeriodHelper) {
    instance.gracePeriodHelper = gracePeriodHelper;
  }

  public static void injectDriverRepo(AvailabilityFragment instance,
      DriverCallbackRepository driverRepo) {
    // Writes driverRepo, typed DriverCallbackRepository. It is a different type from the
    // IDriverRepository that AvailabilityViewModel receives through its own constructor.
    instance.driverRepo = driverRepo;
  }
}
