/*
 * Sets the @Inject fields of OnboardingActivity and its superclasses from providers that the
 * dependency graph passes in. The constructor and create only store the providers. The work
 * happens in injectMembers, which calls get on the providers it uses and hands each result to the
 * inject helpers of DaggerAppCompatActivity, GHActivity, GHActivityWithBannerBar and then this
 * class. Several types appear more than once because separate classes in the hierarchy each
 * declare their own field of that type, so each field has its own provider.
 */
package com.garvotia.driver.startup;

import com.garvotia.driver.ConnectionBarViewModel;
import com.garvotia.driver.DriverValidator;
import com.garvotia.driver.GHActivityWithBannerBar_MembersInjector;
import com.garvotia.driver.GHActivity_MembersInjector;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.analytics.StartupAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.banner.BannerViewModel;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.helpers.PlayStoreHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.preferences.AppSharedPreferences;
import com.garvotia.driver.toggle.feature.AirplaneModeWarningFeatureToggle;
import com.garvotia.driver.toggle.feature.DarkModeFeatureToggle;
import com.garvotia.services.domain.ToggleService;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  /**
   * Feeds the dispatching injector kept by the dagger-android base class; fragments hosted by this
   * activity look it up to inject themselves.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<RequestController> mRequestControllerProvider;

  public final Provider<AnalyticsHelper> mTrackerProvider;

  public final Provider<ConnectionBarViewModel> mConnectionBarVMProvider;

  public final Provider<GHNotificationPoster> mGHNotificationPosterProvider;

  /**
   * One of three DriverProperties providers. This one feeds GHActivity's field,
   * driverPropertiesProvider2 feeds GHActivityWithBannerBar's field, and mDriverPropertiesProvider
   * feeds OnboardingActivity.mDriverProperties.
   */
  public final Provider<DriverProperties> driverPropertiesProvider;

  public final Provider<DriverValidator> driverValidatorProvider;

  public final Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider;

  public final Provider<PlayStoreHelper> playStoreHelperProvider;

  /**
   * toggleServiceProvider feeds the GHActivity field, and toggleServiceProvider2 feeds the field
   * that OnboardingActivity declares itself. mTrackerProvider and mTrackerProvider2 are split the
   * same way.
   */
  public final Provider<ToggleService> toggleServiceProvider;

  public final Provider<DarkModeFeatureToggle> darkModeFeatureToggleProvider;

  public final Provider<BannerController> mBannerControllerProvider;

  public final Provider<BannerViewModel> mBannerViewModelProvider;

  /**
   * Read only for GHActivityWithBannerBar's DriverProperties field.
   */
  public final Provider<DriverProperties> driverPropertiesProvider2;

  public final Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider;

  /**
   * Counterpart of mTrackerProvider, filling OnboardingActivity.mTracker, while GHActivity's
   * tracker field comes from mTrackerProvider.
   */
  public final Provider<AnalyticsHelper> mTrackerProvider2;

  /**
   * Read only for the DriverProperties field that OnboardingActivity declares itself.
   */
  public final Provider<DriverProperties> mDriverPropertiesProvider;

  public final Provider<AppSharedPreferences> mAppSharedPreferencesProvider;

  public final Provider<DriverCache> mDriverCacheProvider;

  /**
   * The instance it supplies is connected in onCreate on older API levels and disconnected in
   * onDestroy, so it has to be set before the body of onCreate runs.
   */
  public final Provider<GoogleApiClientManager> mGoogleApiClientManagerProvider;

  public final Provider<AuthenticationAnalyticsHelper> authenticationAnalyticsHelperProvider;

  public final Provider<StartupAnalyticsHelper> startupAnalyticsHelperProvider;

  public final Provider<ToggleService> toggleServiceProvider2;

  /**
   * Parameters are positional, so the caller must pass providers in exactly this order. Three
   * parameters share the DriverProperties type, two share AnalyticsHelper and two share
   * ToggleService, so swapping any of them still compiles but fills the wrong field.
   */
  public OnboardingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RequestController> mRequestControllerProvider,
      Provider<AnalyticsHelper> mTrackerProvider,
      Provider<ConnectionBarViewModel> mConnectionBarVMProvider,
      Provider<GHNotificationPoster> mGHNotificationPosterProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<DriverValidator> driverValidatorProvider,
      Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider,
      Provider<ToggleService> toggleServiceProvider,
      Provider<DarkModeFeatureToggle> darkModeFeatureToggleProvider,
      Provider<BannerController> mBannerControllerProvider,
      Provider<BannerViewModel> mBannerViewModelProvider,
      Provider<DriverProperties> driverPropertiesProvider2,
      Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider,
      Provider<AnalyticsHelper> mTrackerProvider2,
      Provider<DriverProperties> mDriverPropertiesProvider,
      Provider<AppSharedPreferences> mAppSharedPreferencesProvider,
      Provider<DriverCache> mDriverCacheProvider,
      Provider<GoogleApiClientManager> mGoogleApiClientManagerProvider,
      Provider<AuthenticationAnalyticsHelper> authenticationAnalyticsHelperProvider,
      Provider<StartupAnalyticsHelper> startupAnalyticsHelperProvider,
      Provider<ToggleService> toggleServiceProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mRequestControllerProvider = mRequestControllerProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mConnectionBarVMProvider = mConnectionBarVMProvider;
    this.mGHNotificationPosterProvider = mGHNotificationPosterProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.driverValidatorProvider = driverValidatorProvider;
    this.heartbeatAnalyticsHelperProvider = heartbeatAnalyticsHelperProvider;
    this.playStoreHelperProvider = playStoreHelperProvider;
    this.toggleServiceProvider = toggleServiceProvider;
    this.darkModeFeatureToggleProvider = darkModeFeatureToggleProvider;
    this.mBannerControllerProvider = mBannerControllerProvider;
    this.mBannerViewModelProvider = mBannerViewModelProvider;
    this.driverPropertiesProvider2 = driverPropertiesProvider2;
    this.airplaneModeWarningFeatureToggleProvider = airplaneModeWarningFeatureToggleProvider;
    this.mTrackerProvider2 = mTrackerProvider2;
    this.mDriverPropertiesProvider = mDriverPropertiesProvider;
    this.mAppSharedPreferencesProvider = mAppSharedPreferencesProvider;
    this.mDriverCacheProvider = mDriverCacheProvider;
    this.mGoogleApiClientManagerProvider = mGoogleApiClientManagerProvider;
    this.authenticationAnalyticsHelperProvider = authenticationAnalyticsHelperProvider;
    this.startupAnalyticsHelperProvider = startupAnalyticsHelperProvider;
    this.toggleServiceProvider2 = toggleServiceProvider2;
  }

  /**
   * Static factory for the dependency component; it adds nothing beyond the constructor and takes
   * the same positional order.
   */
  public static MembersInjector<OnboardingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RequestController> mRequestControllerProvider,
      Provider<AnalyticsHelper> mTrackerProvider,
      Provider<ConnectionBarViewModel> mConnectionBarVMProvider,
      Provider<GHNotificationPoster> mGHNotificationPosterProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<DriverValidator> driverValidatorProvider,
      Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider,
      Provider<ToggleService> toggleServiceProvider,
      Provider<DarkModeFeatureToggle> darkModeFeatureToggleProvider,
      Provider<BannerController> mBannerControllerProvider,
      Provider<BannerViewModel> mBannerViewModelProvider,
      Provider<DriverProperties> driverPropertiesProvider2,
      Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider,
      Provider<AnalyticsHelper> mTrackerProvider2,
      Provider<DriverProperties> mDriverPropertiesProvider,
      Provider<AppSharedPreferences> mAppSharedPreferencesProvider,
      Provider<DriverCache> mDriverCacheProvider,
      Provider<GoogleApiClientManager> mGoogleApiClientManagerProvider,
      Provider<AuthenticationAnalyticsHelper> authenticationAnalyticsHelperProvider,
      Provider<StartupAnalyticsHelper> startupAnalyticsHelperProvider,
      Provider<ToggleService> toggleServiceProvider2) {
    return new OnboardingActivity_MembersInjector(
        androidInjectorProvider,
        mRequestControllerProvider,
        mTrackerProvider,
        mConnectionBarVMProvider,
        mGHNotificationPosterProvider,
        driverPropertiesProvider,
        driverValidatorProvider,
        heartbeatAnalyticsHelperProvider,
        playStoreHelperProvider,
        toggleServiceProvider,
        darkModeFeatureToggleProvider,
        mBannerControllerProvider,
        mBannerViewModelProvider,
        driverPropertiesProvider2,
        airplaneModeWarningFeatureToggleProvider,
        mTrackerProvider2,
        mDriverPropertiesProvider,
        mAppSharedPreferencesProvider,
        mDriverCacheProvider,
        mGoogleApiClientManagerProvider,
        authenticationAnalyticsHelperProvider,
        startupAnalyticsHelperProvider,
        toggleServiceProvider2);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Order runs down the class hierarchy: the dagger-android base field first, then GHActivity,
    // GHActivityWithBannerBar and finally OnboardingActivity's own fields. Each get happens at
    // injection time, so the provider's binding decides whether the activity receives a shared or
    // a fresh instance.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    GHActivity_MembersInjector.injectTracker(instance, mTrackerProvider.get());
    GHActivity_MembersInjector.injectGhNotificationPoster(instance, mGHNotificationPosterProvider.get());
    GHActivity_MembersInjector.injectDriverProperties(instance, driverPropertiesProvider.get());
    GHActivity_MembersInjector.injectDriverValidator(instance, driverValidatorProvider.get());
    GHActivity_MembersInjector.injectHeartbeatAnalyticsHelper(instance, heartbeatAnalyticsHelperProvider.get());
    GHActivity_MembersInjector.injectPlayStoreHelper(instance, playStoreHelperProvider.get());
    // The banner controller and view model land in GHActivityWithBannerBar's fields, not in fields
    // of this activity.
    GHActivityWithBannerBar_MembersInjector.injectMBannerController(instance, mBannerControllerProvider.get());
    GHActivityWithBannerBar_MembersInjector.injectMBannerViewModel(instance, mBannerViewModelProvider.get());
    GHActivityWithBannerBar_MembersInjector.injectDriverProperties(instance, driverPropertiesProvider2.get());
    GHActivityWithBannerBar_MembersInjector.injectAirplaneModeWarningFeatureToggle(instance, airplaneModeWarningFeatureToggleProvider.get());
    // From here on, the fields belong to OnboardingActivity itself and are written through the
    // static helpers below.
    injectMTracker(instance, mTrackerProvider2.get());
    injectMDriverProperties(instance, mDriverPropertiesProvider.get());
    injectMAppSharedPreferences(instance, mAppSharedPreferencesProvider.get());
    injectMDriverCache(instance, mDriverCacheProvider.get());
    injectMGoogleApiClientManager(instance, mGoogleApiClientManagerProvider.get());
    injectAuthenticationAnalyticsHelper(instance, authenticationAnalyticsHelperProvider.get());
    injectStartupAnalyticsHelper(instance, startupAnalyticsHelperProvider.get());
    // Uses toggleServiceProvider2, which supplies the ToggleService that onCreate calls
    // fetchTogglesAsync on.
    injectToggleService(instance, toggleServiceProvider2.get());
  }

  /**
   * Each helper writes the field directly, so the matching OnboardingActivity field must stay
   * non-private; making it private breaks this helper at compile time.
   */
  public static void injectMTracker(OnboardingActivity instance, AnalyticsHelper mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMDriverProperties(OnboardingActivity instance,
      DriverProperties mDriverProperties) {
    instance.mDriverProperties = mDriverProperties;
  }

  public static void injectMAppSharedPreferences(OnboardingActivity instance,
      AppSharedPreferences mAppSharedPreferences) {
    instance.mAppSharedPreferences = mAppSharedPreferences;
  }

  public static void injectMDriverCache(OnboardingActivity instance, DriverCache mDriverCache) {
    instance.mDriverCache = mDriverCache;
  }

  public static void injectMGoogleApiClientManager(OnboardingActivity instance,
      GoogleApiClientManager mGoogleApiClientManager) {
    // There is no null check here, so the field holds whatever the provider returned.
    instance.mGoogleApiClientManager = mGoogleApiClientManager;
  }

  public static void injectAuthenticationAnalyticsHelper(OnboardingActivity instance,
      AuthenticationAnalyticsHelper authenticationAnalyticsHelper) {
    instance.authenticationAnalyticsHelper = authenticationAnalyticsHelper;
  }

  public static void injectStartupAnalyticsHelper(OnboardingActivity instance,
      StartupAnalyticsHelper startupAnalyticsHelper) {
    instance.startupAnalyticsHelper = startupAnalyticsHelper;
  }

  public static void injectToggleService(OnboardingActivity instance,
      ToggleService toggleService) {
    // Sets the subclass's own ToggleService field, which is separate from the GHActivity field.
    instance.toggleService = toggleService;
  }
}
