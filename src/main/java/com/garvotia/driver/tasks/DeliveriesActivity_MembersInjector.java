/*
 * Fills the injectable fields of a DeliveriesActivity from 42 javax.inject providers, following
 * Dagger's MembersInjector contract. The constructor or the static create factory captures the
 * providers once. Each later call to injectMembers then asks every provider for a value and writes
 * it into the activity. The writes go in a fixed order: the Android injector through
 * DaggerAppCompatActivity_MembersInjector, then thirteen GHActivity fields, then five
 * GHActivityWithBannerBar fields, and last the activity's own fields through the public static
 * inject methods declared here. Those static methods also let other code set a single field
 * without holding an injector instance.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.tasks.network.TasksFetchManager;
import android.location.LocationManager;

import com.garvotia.data.repos.accounts.IDriverRepository;
import com.garvotia.data.repos.contentful.IFullscreenMessagesRepository;
import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.DriverValidator;
import com.garvotia.driver.GHActivityWithBannerBar_MembersInjector;
import com.garvotia.driver.GHActivity_MembersInjector;
import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.DataQualityAnalyticsHelper;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.analytics.SetupAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.analytics.TripOffersAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.banner.BannerViewModel;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.helpers.DeepLinkNavigationController;
import com.garvotia.driver.helpers.FullscreenTakeoverHelper;
import com.garvotia.driver.helpers.PlayStoreHelper;
import com.garvotia.driver.helpers.WootricHelper;
import com.garvotia.driver.helpers.lifecycle.LifecycleInterceptGateway;
import com.garvotia.driver.helpers.lifecycle.ServiceLifecycleHelper;
import com.garvotia.driver.home.LegacyActivityLifecycleBridge;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.tasks.network.AvailabilityNavigationController;
import com.garvotia.driver.toggle.feature.AirplaneModeWarningFeatureToggle;
import com.garvotia.driver.toggle.feature.NeonFeatureToggle;
import com.garvotia.driver.toggle.feature.OfferScreenToggle;
import com.garvotia.driver.toggle.feature.Prop22FeatureToggle;
import com.garvotia.driver.toggle.feature.VersionToggle;
import com.garvotia.services.domain.PositionService;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the final provider references, so one instance can inject any number of
 * DeliveriesActivity objects. Whether those activities share dependency instances depends on what
 * each Provider returns from get().
 */
public final class DeliveriesActivity_MembersInjector implements MembersInjector<DeliveriesActivity> {
  /**
   * Supplies the DispatchingAndroidInjector that DaggerAppCompatActivity_MembersInjector installs
   * first in injectMembers, before any GHActivity field is written.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds the GHActivity tracker field through injectTracker. The field name differs from the
   * AnalyticsHelper type it yields, so match providers to fields by the inject call in
   * injectMembers, not by name.
   */
  private final Provider<AnalyticsHelper> trackerProvider;

  private final Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider;

  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  /**
   * First of three DriverProperties providers. This one feeds the GHActivity field,
   * driverPropertiesProvider2 feeds GHActivityWithBannerBar, and mDriverPropertiesProvider feeds
   * the activity's own mDriverProperties. Each is called separately, so each field receives
   * whatever its own provider returns.
   */
  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<DriverValidator> driverValidatorProvider;

  private final Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider;

  private final Provider<PlayStoreHelper> playStoreHelperProvider;

  /**
   * Yields the nested DarkModePreference type of SynchronizedValueMap, which
   * GHActivity_MembersInjector stores through injectDarkModePreferenceStore.
   */
  private final Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceStoreProvider;

  private final Provider<ServiceLifecycleHelper> serviceLifecycleHelperProvider;

  private final Provider<VersionToggle> versionToggleProvider;


  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<SetupAnalyticsHelper> setupAnalyticsHelperProvider;

  private final Provider<LocationManager> locationManagerProvider;



  /**
   * Start of the five providers consumed by GHActivityWithBannerBar_MembersInjector, running from
   * this field through driverRepositoryProvider.
   */
  private final Provider<BannerController> mBannerControllerProvider;

  private final Provider<BannerViewModel> mBannerViewModelProvider;

  private final Provider<DriverProperties> driverPropertiesProvider2;

  private final Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider;

  /**
   * First IDriverRepository provider, used only for the GHActivityWithBannerBar field.
   * driverRepositoryProvider2 is the one that reaches the activity's own driverRepository through
   * injectDriverRepository.
   */
  private final Provider<IDriverRepository> driverRepositoryProvider;

  /**
   * Start of the twenty-three providers whose values land in DeliveriesActivity's own fields via
   * the static inject methods below.
   */
  private final Provider<TripOffersAnalyticsHelper> tripOffersAnalyticsHelperProvider;

  /**
   * Typed as DeliveriesViewModel here, but its value passes through the Object parameter of
   * injectMViewModel and is cast back on assignment.
   */
  private final Provider<DeliveriesViewModel> mViewModelProvider;

  private final Provider<DriverCache> mDriverCacheProvider;

  /**
   * Feeds the activity's own mDriverProperties via injectMDriverProperties, kept apart from the
   * two DriverProperties providers that serve the inherited fields.
   */
  private final Provider<DriverProperties> mDriverPropertiesProvider;

  private final Provider<AvailabilityNavigationController> availabilityNavigationControllerProvider;

  private final Provider<DataQualityAnalyticsHelper> dataQualityAnalyticsHelperProvider;

  private final Provider<IDeliveryRepository> deliveryRepositoryProvider;

  private final Provider<PositionService> positionServiceProvider;

  private final Provider<NeonFeatureToggle> neonFeatureToggleProvider;

  private final Provider<IFullscreenMessagesRepository> contentfulRepositoryProvider;

  private final Provider<LifecycleInterceptGateway> lifecycleGatewayProvider;

  private final Provider<Prop22FeatureToggle> prop22FeatureToggleProvider;

  private final Provider<FullscreenTakeoverHelper> fullscreenTakeoverHelperProvider;

  private final Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider;

  private final Provider<IDriverRepository> driverRepositoryProvider2;

  private final Provider<WootricHelper> wootricHelperProvider;

  private final Provider<LegacyActivityLifecycleBridge> legacyActivityLifecycleBridgeProvider;

  private final Provider<DeepLinkNavigationController> deepLinkNavigationControllerProvider;

  private final Provider<OfferScreenToggle> offerScreenToggleProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  private final Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider;

  /**
   * Last provider, and used last in injectMembers. Adding a dependency means extending the field
   * list, the constructor, create and injectMembers in step, keeping the same parameter order in
   * all of them.
   */
  private final Provider<TasksFetchManager> tasksFetchManagerProvider;

  /**
   * Stores each provider without calling it or checking for null, so construction never creates a
   * dependency. A null provider surfaces only as a NullPointerException when injectMembers calls
   * get() on it.
   */
  public DeliveriesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> trackerProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<DriverValidator> driverValidatorProvider,
      Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider,
      Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceStoreProvider,
      Provider<ServiceLifecycleHelper> serviceLifecycleHelperProvider,
      Provider<VersionToggle> versionToggleProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<SetupAnalyticsHelper> setupAnalyticsHelperProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<BannerController> mBannerControllerProvider,
      Provider<BannerViewModel> mBannerViewModelProvider,
      Provider<DriverProperties> driverPropertiesProvider2,
      Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<TripOffersAnalyticsHelper> tripOffersAnalyticsHelperProvider,
      Provider<DeliveriesViewModel> mViewModelProvider,
      Provider<DriverCache> mDriverCacheProvider,
      Provider<DriverProperties> mDriverPropertiesProvider,
      Provider<AvailabilityNavigationController> availabilityNavigationControllerProvider,
      Provider<DataQualityAnalyticsHelper> dataQualityAnalyticsHelperProvider,
      Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<PositionService> positionServiceProvider,
      Provider<NeonFeatureToggle> neonFeatureToggleProvider,
      Provider<IFullscreenMessagesRepository> contentfulRepositoryProvider,
      Provider<LifecycleInterceptGateway> lifecycleGatewayProvider,
      Provider<Prop22FeatureToggle> prop22FeatureToggleProvider,
      Provider<FullscreenTakeoverHelper> fullscreenTakeoverHelperProvider,
      Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider,
      Provider<IDriverRepository> driverRepositoryProvider2,
      Provider<WootricHelper> wootricHelperProvider,
      Provider<LegacyActivityLifecycleBridge> legacyActivityLifecycleBridgeProvider,
      Provider<DeepLinkNavigationController> deepLinkNavigationControllerProvider,
      Provider<OfferScreenToggle> offerScreenToggleProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider,
      Provider<TasksFetchManager> tasksFetchManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackerProvider = trackerProvider;
    this.alertAnalyticsHelperProvider = alertAnalyticsHelperProvider;
    this.ghNotificationPosterProvider = ghNotificationPosterProvider;
    // driverPropertiesProvider, driverPropertiesProvider2 and mDriverPropertiesProvider share the
    // type Provider<DriverProperties>, so the compiler cannot catch a swapped argument. Only the
    // position in the parameter list decides which field each one fills.
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.driverValidatorProvider = driverValidatorProvider;
    this.heartbeatAnalyticsHelperProvider = heartbeatAnalyticsHelperProvider;
    this.playStoreHelperProvider = playStoreHelperProvider;
    this.darkModePreferenceStoreProvider = darkModePreferenceStoreProvider;
    this.serviceLifecycleHelperProvider = serviceLifecycleHelperProvider;
    this.versionToggleProvider = versionToggleProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.setupAnalyticsHelperProvider = setupAnalyticsHelperProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.mBannerControllerProvider = mBannerControllerProvider;
    this.mBannerViewModelProvider = mBannerViewModelProvider;
    this.driverPropertiesProvider2 = driverPropertiesProvider2;
    this.airplaneModeWarningFeatureToggleProvider = airplaneModeWarningFeatureToggleProvider;
    // Same positional rule as the DriverProperties providers: driverRepositoryProvider and
    // driverRepositoryProvider2 share a type, and their order alone keeps the banner-bar field and
    // the activity's own field apart.
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.tripOffersAnalyticsHelperProvider = tripOffersAnalyticsHelperProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mDriverCacheProvider = mDriverCacheProvider;
    this.mDriverPropertiesProvider = mDriverPropertiesProvider;
    this.availabilityNavigationControllerProvider = availabilityNavigationControllerProvider;
    this.dataQualityAnalyticsHelperProvider = dataQualityAnalyticsHelperProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.positionServiceProvider = positionServiceProvider;
    this.neonFeatureToggleProvider = neonFeatureToggleProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.lifecycleGatewayProvider = lifecycleGatewayProvider;
    this.prop22FeatureToggleProvider = prop22FeatureToggleProvider;
    this.fullscreenTakeoverHelperProvider = fullscreenTakeoverHelperProvider;
    this.taskNavigationControllerV2Provider = taskNavigationControllerV2Provider;
    this.driverRepositoryProvider2 = driverRepositoryProvider2;
    this.wootricHelperProvider = wootricHelperProvider;
    this.legacyActivityLifecycleBridgeProvider = legacyActivityLifecycleBridgeProvider;
    this.deepLinkNavigationControllerProvider = deepLinkNavigationControllerProvider;
    this.offerScreenToggleProvider = offerScreenToggleProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
    this.notificationsAnalyticsHelperProvider = notificationsAnalyticsHelperProvider;
    this.tasksFetchManagerProvider = tasksFetchManagerProvider;
  }

  /**
   * Static factory with the same 42-provider parameter list as the constructor, in the same order.
   */
  public static MembersInjector<DeliveriesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> trackerProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<DriverValidator> driverValidatorProvider,
      Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider,
      Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceStoreProvider,
      Provider<ServiceLifecycleHelper> serviceLifecycleHelperProvider,
      Provider<VersionToggle> versionToggleProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<SetupAnalyticsHelper> setupAnalyticsHelperProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<BannerController> mBannerControllerProvider,
      Provider<BannerViewModel> mBannerViewModelProvider,
      Provider<DriverProperties> driverPropertiesProvider2,
      Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<TripOffersAnalyticsHelper> tripOffersAnalyticsHelperProvider,
      Provider<DeliveriesViewModel> mViewModelProvider,
      Provider<DriverCache> mDriverCacheProvider,
      Provider<DriverProperties> mDriverPropertiesProvider,
      Provider<AvailabilityNavigationController> availabilityNavigationControllerProvider,
      Provider<DataQualityAnalyticsHelper> dataQualityAnalyticsHelperProvider,
      Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<PositionService> positionServiceProvider,
      Provider<NeonFeatureToggle> neonFeatureToggleProvider,
      Provider<IFullscreenMessagesRepository> contentfulRepositoryProvider,
      Provider<LifecycleInterceptGateway> lifecycleGatewayProvider,
      Provider<Prop22FeatureToggle> prop22FeatureToggleProvider,
      Provider<FullscreenTakeoverHelper> fullscreenTakeoverHelperProvider,
      Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider,
      Provider<IDriverRepository> driverRepositoryProvider2,
      Provider<WootricHelper> wootricHelperProvider,
      Provider<LegacyActivityLifecycleBridge> legacyActivityLifecycleBridgeProvider,
      Provider<DeepLinkNavigationController> deepLinkNavigationControllerProvider,
      Provider<OfferScreenToggle> offerScreenToggleProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider,
      Provider<TasksFetchManager> tasksFetchManagerProvider) {
    // Passes the 42 providers straight through to the constructor in declaration order and returns
    // the result as the MembersInjector interface type.
    return new DeliveriesActivity_MembersInjector(androidInjectorProvider, trackerProvider, alertAnalyticsHelperProvider, ghNotificationPosterProvider, driverPropertiesProvider, driverValidatorProvider, heartbeatAnalyticsHelperProvider, playStoreHelperProvider, darkModePreferenceStoreProvider, serviceLifecycleHelperProvider, versionToggleProvider, appDataStoreProvider, setupAnalyticsHelperProvider, locationManagerProvider, mBannerControllerProvider, mBannerViewModelProvider, driverPropertiesProvider2, airplaneModeWarningFeatureToggleProvider, driverRepositoryProvider, tripOffersAnalyticsHelperProvider, mViewModelProvider, mDriverCacheProvider, mDriverPropertiesProvider, availabilityNavigationControllerProvider, dataQualityAnalyticsHelperProvider, deliveryRepositoryProvider, positionServiceProvider, neonFeatureToggleProvider, contentfulRepositoryProvider, lifecycleGatewayProvider, prop22FeatureToggleProvider, fullscreenTakeoverHelperProvider, taskNavigationControllerV2Provider, driverRepositoryProvider2, wootricHelperProvider, legacyActivityLifecycleBridgeProvider, deepLinkNavigationControllerProvider, offerScreenToggleProvider, tasksAnalyticsHelperProvider, theresAProblemAnalyticsHelperProvider, notificationsAnalyticsHelperProvider, tasksFetchManagerProvider);
  }

  /**
   * Each static inject method below writes one field of the activity directly, with no null check
   * and no provider call, so passing null leaves that field null. Because they assign the fields
   * from this class, those fields must be accessible from this package.
   */
  public static void injectAvailabilityNavigationController(DeliveriesActivity instance,
      AvailabilityNavigationController availabilityNavigationController) {
    instance.availabilityNavigationController = availabilityNavigationController;
  }

  public static void injectContentfulRepository(DeliveriesActivity instance,
      IFullscreenMessagesRepository contentfulRepository) {
    instance.contentfulRepository = contentfulRepository;
  }

  public static void injectDataQualityAnalyticsHelper(DeliveriesActivity instance,
      DataQualityAnalyticsHelper dataQualityAnalyticsHelper) {
    instance.dataQualityAnalyticsHelper = dataQualityAnalyticsHelper;
  }

  public static void injectDeepLinkNavigationController(DeliveriesActivity instance,
      DeepLinkNavigationController deepLinkNavigationController) {
    instance.deepLinkNavigationController = deepLinkNavigationController;
  }

  public static void injectDeliveryRepository(DeliveriesActivity instance,
      IDeliveryRepository deliveryRepository) {
    instance.deliveryRepository = deliveryRepository;
  }

  /**
   * Assigns DeliveriesActivity's own driverRepository. injectMembers feeds it from
   * driverRepositoryProvider2, not from driverRepositoryProvider, which goes to
   * GHActivityWithBannerBar.
   */
  public static void injectDriverRepository(DeliveriesActivity instance,
      IDriverRepository driverRepository) {
    instance.driverRepository = driverRepository;
  }

  public static void injectFullscreenTakeoverHelper(DeliveriesActivity instance,
      FullscreenTakeoverHelper fullscreenTakeoverHelper) {
    instance.fullscreenTakeoverHelper = fullscreenTakeoverHelper;
  }

  public static void injectLegacyActivityLifecycleBridge(DeliveriesActivity instance,
      LegacyActivityLifecycleBridge legacyActivityLifecycleBridge) {
    instance.legacyActivityLifecycleBridge = legacyActivityLifecycleBridge;
  }

  public static void injectLifecycleGateway(DeliveriesActivity instance,
      LifecycleInterceptGateway lifecycleGateway) {
    instance.lifecycleGateway = lifecycleGateway;
  }

  public static void injectMDriverCache(DeliveriesActivity instance, DriverCache mDriverCache) {
    instance.mDriverCache = mDriverCache;
  }

  /**
   * Placed out of alphabetical order among these helpers, but called last in injectMembers, after
   * every other field has been set.
   */
  public static void injectTasksFetchManager(DeliveriesActivity instance, TasksFetchManager tasksFetchManager) {
    instance.tasksFetchManager = tasksFetchManager;
  }

  public static void injectMDriverProperties(DeliveriesActivity instance,
      DriverProperties mDriverProperties) {
    instance.mDriverProperties = mDriverProperties;
  }

  /**
   * Accepts any Object and casts it to DeliveriesViewModel on assignment. A DeliveriesViewModel is
   * stored as is, and null is stored as null. Any other type throws ClassCastException before the
   * field changes.
   */
  public static void injectMViewModel(DeliveriesActivity instance, Object mViewModel) {
    instance.mViewModel = (DeliveriesViewModel) mViewModel;
  }

  public static void injectNeonFeatureToggle(DeliveriesActivity instance,
      NeonFeatureToggle neonFeatureToggle) {
    instance.neonFeatureToggle = neonFeatureToggle;
  }

  public static void injectNotificationsAnalyticsHelper(DeliveriesActivity instance,
      NotificationsAnalyticsHelper notificationsAnalyticsHelper) {
    instance.notificationsAnalyticsHelper = notificationsAnalyticsHelper;
  }

  public static void injectOfferScreenToggle(DeliveriesActivity instance,
      OfferScreenToggle offerScreenToggle) {
    instance.offerScreenToggle = offerScreenToggle;
  }

  public static void injectPositionService(DeliveriesActivity instance,
      PositionService positionService) {
    instance.positionService = positionService;
  }

  public static void injectProp22FeatureToggle(DeliveriesActivity instance,
      Prop22FeatureToggle prop22FeatureToggle) {
    instance.prop22FeatureToggle = prop22FeatureToggle;
  }

  public static void injectTaskNavigationControllerV2(DeliveriesActivity instance,
      TaskNavigationControllerV2 taskNavigationControllerV2) {
    instance.taskNavigationControllerV2 = taskNavigationControllerV2;
  }

  public static void injectTasksAnalyticsHelper(DeliveriesActivity instance,
      TasksAnalyticsHelper tasksAnalyticsHelper) {
    instance.tasksAnalyticsHelper = tasksAnalyticsHelper;
  }

  public static void injectTheresAProblemAnalyticsHelper(DeliveriesActivity instance,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    instance.theresAProblemAnalyticsHelper = theresAProblemAnalyticsHelper;
  }

  public static void injectTripOffersAnalyticsHelper(DeliveriesActivity instance,
      TripOffersAnalyticsHelper tripOffersAnalyticsHelper) {
    instance.tripOffersAnalyticsHelper = tripOffersAnalyticsHelper;
  }

  public static void injectWootricHelper(DeliveriesActivity instance, WootricHelper wootricHelper) {
    instance.wootricHelper = wootricHelper;
  }

  /**
   * Does its full work on every call. Calling it twice on one activity asks each provider again
   * and overwrites all 42 fields with the new results.
   */
  @Override
  public void injectMembers(DeliveriesActivity instance) {
    // Writes go in the order DaggerAppCompatActivity, GHActivity, GHActivityWithBannerBar, then
    // the activity itself, and every get() runs at the moment of its own call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The thirteen calls from here through injectLocationManager hand values to
    // GHActivity_MembersInjector. A provider that builds a new object on each get() does so here,
    // during this sequence.
    GHActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
    GHActivity_MembersInjector.injectAlertAnalyticsHelper(instance, alertAnalyticsHelperProvider.get());
    GHActivity_MembersInjector.injectGhNotificationPoster(instance, ghNotificationPosterProvider.get());
    GHActivity_MembersInjector.injectDriverProperties(instance, driverPropertiesProvider.get());
    GHActivity_MembersInjector.injectDriverValidator(instance, driverValidatorProvider.get());
    GHActivity_MembersInjector.injectHeartbeatAnalyticsHelper(instance, heartbeatAnalyticsHelperProvider.get());
    GHActivity_MembersInjector.injectPlayStoreHelper(instance, playStoreHelperProvider.get());
    GHActivity_MembersInjector.injectDarkModePreferenceStore(instance, darkModePreferenceStoreProvider.get());
    GHActivity_MembersInjector.injectServiceLifecycleHelper(instance, serviceLifecycleHelperProvider.get());
    GHActivity_MembersInjector.injectVersionToggle(instance, versionToggleProvider.get());
    GHActivity_MembersInjector.injectAppDataStore(instance, appDataStoreProvider.get());
    GHActivity_MembersInjector.injectSetupAnalyticsHelper(instance, setupAnalyticsHelperProvider.get());
    GHActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    // Five banner-bar fields follow, including the second DriverProperties and the first
    // IDriverRepository.
    GHActivityWithBannerBar_MembersInjector.injectMBannerController(instance, mBannerControllerProvider.get());
    GHActivityWithBannerBar_MembersInjector.injectMBannerViewModel(instance, mBannerViewModelProvider.get());
    // Uses driverPropertiesProvider2 rather than driverPropertiesProvider, which has already gone
    // to GHActivity_MembersInjector above.
    GHActivityWithBannerBar_MembersInjector.injectDriverProperties(instance, driverPropertiesProvider2.get());
    GHActivityWithBannerBar_MembersInjector.injectAirplaneModeWarningFeatureToggle(instance, airplaneModeWarningFeatureToggleProvider.get());
    GHActivityWithBannerBar_MembersInjector.injectDriverRepository(instance, driverRepositoryProvider.get());
    // From here on, the activity's own twenty-three fields are set through this class's static
    // methods. All of these writes happen after every inherited field has been written.
    injectTripOffersAnalyticsHelper(instance, tripOffersAnalyticsHelperProvider.get());
    // The provider's value is a DeliveriesViewModel by its type, so the cast inside
    // injectMViewModel succeeds for it. A null value is simply stored as null.
    injectMViewModel(instance, mViewModelProvider.get());
    injectMDriverCache(instance, mDriverCacheProvider.get());
    injectMDriverProperties(instance, mDriverPropertiesProvider.get());
    injectAvailabilityNavigationController(instance, availabilityNavigationControllerProvider.get());
    injectDataQualityAnalyticsHelper(instance, dataQualityAnalyticsHelperProvider.get());
    injectDeliveryRepository(instance, deliveryRepositoryProvider.get());
    injectPositionService(instance, positionServiceProvider.get());
    injectNeonFeatureToggle(instance, neonFeatureToggleProvider.get());
    injectContentfulRepository(instance, contentfulRepositoryProvider.get());
    injectLifecycleGateway(instance, lifecycleGatewayProvider.get());
    injectProp22FeatureToggle(instance, prop22FeatureToggleProvider.get());
    injectFullscreenTakeoverHelper(instance, fullscreenTakeoverHelperProvider.get());
    injectTaskNavigationControllerV2(instance, taskNavigationControllerV2Provider.get());
    // driverRepositoryProvider2 fills the activity's own driverRepository. The other
    // IDriverRepository provider was already used for the banner-bar field above.
    injectDriverRepository(instance, driverRepositoryProvider2.get());
    injectWootricHelper(instance, wootricHelperProvider.get());
    injectLegacyActivityLifecycleBridge(instance, legacyActivityLifecycleBridgeProvider.get());
    injectDeepLinkNavigationController(instance, deepLinkNavigationControllerProvider.get());
    injectOfferScreenToggle(instance, offerScreenToggleProvider.get());
    injectTasksAnalyticsHelper(instance, tasksAnalyticsHelperProvider.get());
    injectTheresAProblemAnalyticsHelper(instance, theresAProblemAnalyticsHelperProvider.get());
    injectNotificationsAnalyticsHelper(instance, notificationsAnalyticsHelperProvider.get());
    // Final write. Once this returns, each field named in the provider list has been assigned
    // exactly once during this call, even if some of the values are null.
    injectTasksFetchManager(instance, tasksFetchManagerProvider.get());
  }
}
