package com.garvotia.driver.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.location.LocationManager;
import com.google.common.collect.ImmutableMap;
import com.garvotia.api.toggles.ToggleApi;
import com.garvotia.api.unauthenticated.UnauthenticatedApi;
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.data.memory.InMemoryStateRegistry;
import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.DriverValidator;
import com.garvotia.driver.GHActivity_MembersInjector;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.BatteryStatsManager;
import com.garvotia.driver.analytics.BrazeHelper;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.analytics.StartupAnalyticsHelper;
import com.garvotia.driver.analytics.startup.StartupAnalyticsEventFactory;
import com.garvotia.driver.di.module.ActivitiesModule_BindSoSActivity;
import com.garvotia.driver.di.module.ActivitiesModule_BindSplashScreenActivity;
import com.garvotia.driver.di.module.SoSModule_BindSoSFragment;
import com.garvotia.driver.di.module.SoSModule_BindWebFragment;
import com.garvotia.driver.di.module.ToggleModule_ProvideEnablePowerSaveModeWarningToggleFactory;
import com.garvotia.driver.helpers.AppInitializationTimeHelper;
import com.garvotia.driver.helpers.PlayStoreHelper;
import com.garvotia.driver.helpers.lifecycle.ServiceLifecycleHelper;
import com.garvotia.driver.alvotia.AlvotiaEventHelper;
import com.garvotia.driver.location.LocationHistoryManager;
import com.garvotia.driver.location.utils.LocationServiceAssistant;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.notification.FCMTokenManager;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.sos.SoSActivity;
import com.garvotia.driver.sos.SoSActivity_MembersInjector;
import com.garvotia.driver.sos.SoSFragment;
import com.garvotia.driver.sos.SoSFragment_MembersInjector;
import com.garvotia.driver.sos.SoSModel;
import com.garvotia.driver.startup.SplashScreenActivity;
import com.garvotia.driver.tasks.network.TasksFetchManager;
import com.garvotia.driver.tasks.pinVerification.UnresponsiveDinerManager;
import com.garvotia.driver.toggle.config.OttDriverCardConfig;
import com.garvotia.driver.toggle.feature.AirplaneModeWarningFeatureToggle;
import com.garvotia.driver.toggle.feature.AirplaneModeWarningFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.FeatureToggle_MembersInjector;
import com.garvotia.driver.toggle.feature.RapidSOSFrictionToggle;
import com.garvotia.driver.toggle.feature.VersionToggle;
import com.garvotia.driver.toggle.feature.VersionToggle_Factory;
import com.garvotia.services.domain.ToggleService;
import com.garvotia.services.util.SynchronizedValueMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Provider;

import java.util.Map;

public final class DaggerGHComponent {
  /**
   * Creates one splash-screen subcomponent per activity instance, all sharing the root
   * GHComponentImpl.
   */
  public static final class SplashScreenActivitySubcomponentFactory implements ActivitiesModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private SplashScreenActivitySubcomponentFactory(GHComponentImpl gHComponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
    }

    @Override
    public ActivitiesModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent create(
        SplashScreenActivity activity) {
      // A null activity throws a NullPointerException here, before any subcomponent is built.
      checkNotNull(activity);
      return new SplashScreenActivitySubcomponentImpl(gHComponentImpl, activity);
    }
  }

  public static final class SplashScreenActivitySubcomponentImpl implements ActivitiesModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent {
    private final GHComponentImpl gHComponentImpl;

    /**
     * Builds a new helper on every call. The arguments are passed by position, so their order must
     * match the ServiceLifecycleHelper constructor exactly. Swapping two arguments of the same
     * type would still compile.
     */
    public ServiceLifecycleHelper serviceLifecycleHelper() {
      return new ServiceLifecycleHelper(gHComponentImpl.context, gHComponentImpl.iRegionBoundsService(), contentfulContentSyncService(), (BrazeHelper) gHComponentImpl.brazeHelperProvider.get(), courierUpdateIntervalConfig(), gHComponentImpl.iDriverService(), gHComponentImpl.appDataStore(), (OttDriverCardConfig) gHComponentImpl.ottDriverCardConfigProvider.get(), gHComponentImpl.iDriverCardService(), gHComponentImpl.driverCardDataStore(), gHComponentImpl.iComsMessagingService(), toggleService(), gHComponentImpl.alertAnalyticsHelper(), gHComponentImpl.iPauseService(), gHComponentImpl.iDriverRepository(), (DeliveryTelemetryHelper) gHComponentImpl.deliveryTelemetryHelperProvider.get(), startupAnalyticsHelper(), (AppInitializationTimeHelper) gHComponentImpl.appInitializationTimeHelperProvider.get(), (AlvotiaEventHelper) gHComponentImpl.alvotiaEventHelperProvider.get(), (TasksFetchManager) gHComponentImpl.tasksFetchManagerProvider.get(), gHComponentImpl.iFCMTokenUpdateService(), (FCMTokenManager) gHComponentImpl.fCMTokenManagerProvider.get(), (UnresponsiveDinerManager) gHComponentImpl.unresponsiveDinerManagerProvider.get(), gHComponentImpl.featureToggleDataStore(), gHComponentImpl.authenticationService());
    }

    public StartupAnalyticsEventFactory startupAnalyticsEventFactory() {
      return new StartupAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public StartupAnalyticsHelper startupAnalyticsHelper() {
      // The helper and its event factory both get their AnalyticsHelper from the same provider.
      // Whether they share one instance depends on that provider's scope.
      return new StartupAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), startupAnalyticsEventFactory());
    }

    public ToggleService toggleService() {
      return new ToggleService(gHComponentImpl.context, (ToggleApi) gHComponentImpl.provideToggleApiProvider.get(), gHComponentImpl.iDriverRepository(), (IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get(), (UnauthenticatedApi) gHComponentImpl.provideUnauthenticatedApiProvider.get(), gHComponentImpl.iAuthenticationService());
    }

    /**
     * The toggle is not usable straight from the factory: its toggle data store is set afterwards
     * by member injection.
     */
    public VersionToggle versionToggle() {
      return injectVersionToggle(VersionToggle_Factory.newInstance((IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.defaultFeatureFilter(), (DriverProperties) gHComponentImpl.provideDriverPropertiesProvider.get(), gHComponentImpl.appDataStore()));
    }
  }

  /**
   * Holds both the root component and the owning activity's subcomponent, so fragments built from
   * it can use bindings from either level.
   */
  public static final class SoSFragmentSubcomponentFactory implements SoSModule_BindSoSFragment.SoSFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final SoSActivitySubcomponentImpl soSActivitySubcomponentImpl;

    private SoSFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        SoSActivitySubcomponentImpl soSActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.soSActivitySubcomponentImpl = soSActivitySubcomponentImpl;
    }

    @Override
    public SoSModule_BindSoSFragment.SoSFragmentSubcomponent create(SoSFragment fragment) {
      // A null fragment is rejected here with a NullPointerException. The new subcomponent shares
      // both the root component and this activity's subcomponent.
      checkNotNull(fragment);
      return new SoSFragmentSubcomponentImpl(gHComponentImpl, soSActivitySubcomponentImpl, fragment);
    }
  }

  public static final class SoSFragmentSubcomponentImpl implements SoSModule_BindSoSFragment.SoSFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final SoSActivitySubcomponentImpl soSActivitySubcomponentImpl;

    /**
     * Points at this same object, so code that must hand on the enclosing subcomponent can pass
     * this field. Field initializers run before the constructor body, so it is already set
     * whenever it is read.
     */
    private final SoSFragmentSubcomponentImpl soSFragmentSubcomponentImpl = this;

    public SoSFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        SoSActivitySubcomponentImpl soSActivitySubcomponentImpl, SoSFragment soSFragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.soSActivitySubcomponentImpl = soSActivitySubcomponentImpl;
    }

    private SoSFragment injectSoSFragment(SoSFragment instance) {
      // Each injection creates a new SoSModel. The fragment and its model each call
      // rapidSoSAnalyticsHelper() separately.
      SoSFragment_MembersInjector.injectViewModel(instance, soSModel());
      SoSFragment_MembersInjector.injectAnalyticsHelper(instance, soSActivitySubcomponentImpl.rapidSoSAnalyticsHelper());
      SoSFragment_MembersInjector.injectSosFrictionToggle(instance, (RapidSOSFrictionToggle) gHComponentImpl.rapidSOSFrictionToggleProvider.get());
      return instance;
    }

    public SoSModel soSModel() {
      return new SoSModel((LocationHistoryManager) gHComponentImpl.locationHistoryManagerProvider.get(), gHComponentImpl.iDriverService(), soSActivitySubcomponentImpl.rapidSoSAnalyticsHelper());
    }

    @Override
    public void inject(SoSFragment fragment) {
      injectSoSFragment(fragment);
    }
  }

  /**
   * Per-activity scope for SoSActivity. It owns the factory providers for the fragments hosted in
   * that activity.
   */
  public static final class SoSActivitySubcomponentImpl implements ActivitiesModule_BindSoSActivity.SoSActivitySubcomponent {
    private final GHComponentImpl gHComponentImpl;

    /**
     * Set before the constructor body runs, so the providers built in initialize() capture a
     * non-null reference to this subcomponent.
     */
    private final SoSActivitySubcomponentImpl soSActivitySubcomponentImpl = this;

    Provider soSFragmentSubcomponentFactoryProvider;

    Provider webFragmentSubcomponentFactoryProvider;

    public SoSActivitySubcomponentImpl(GHComponentImpl gHComponentImpl, SoSActivity soSActivity) {
      this.gHComponentImpl = gHComponentImpl;

      initialize(soSActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SoSActivity soSActivity) {
      // Each get() builds a new factory rather than returning a cached one. Every factory is tied
      // to this activity subcomponent, so fragment-level objects can reach activity-level bindings
      // such as rapidSoSAnalyticsHelper().
      this.soSFragmentSubcomponentFactoryProvider = new Provider<SoSModule_BindSoSFragment.SoSFragmentSubcomponent.Factory>() {
        @Override
        public SoSModule_BindSoSFragment.SoSFragmentSubcomponent.Factory get() {
          return new SoSFragmentSubcomponentFactory(gHComponentImpl, soSActivitySubcomponentImpl);
        }
      };
      this.webFragmentSubcomponentFactoryProvider = new Provider<SoSModule_BindWebFragment.WebFragmentSubcomponent.Factory>() {
        @Override
        public SoSModule_BindWebFragment.WebFragmentSubcomponent.Factory get() {
          return new SSM_BWF_WebFragmentSubcomponentFactory(gHComponentImpl, soSActivitySubcomponentImpl);
        }
      };
    }

    /**
     * The raw Map keeps the provider values untyped, which is why both unchecked and rawtypes
     * warnings are suppressed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      Map map = mapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
      // The first map, keyed by class, decides which types attached to this activity can be
      // injected. The second map, keyed by string, is always empty here. An instance whose class
      // has no entry fails injection instead of being skipped.
      return DispatchingAndroidInjector_Factory.newInstance(map, ImmutableMap.of());
    }

    public DriverValidator driverValidator() {
      return new DriverValidator((DriverProperties) gHComponentImpl.provideDriverPropertiesProvider.get());
    }

    /**
     * Sets the data store on the toggle's FeatureToggle members. Without this step the toggle has
     * no store to read from.
     */
    private AirplaneModeWarningFeatureToggle injectAirplaneModeWarningFeatureToggle(
        AirplaneModeWarningFeatureToggle instance) {
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    private SoSActivity injectSoSActivity(SoSActivity instance) {
      // Installs the injector that child fragments of this activity use, so it must be set before
      // any fragment asks for injection.
      AndroidSupportInjection.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The casts on provider.get() are checked only at run time. A binding of the wrong type
      // fails here with a ClassCastException, not at build time.
      GHActivity_MembersInjector.injectTracker(instance, (AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
      GHActivity_MembersInjector.injectAlertAnalyticsHelper(instance, gHComponentImpl.alertAnalyticsHelper());
      GHActivity_MembersInjector.injectGhNotificationPoster(instance, (GHNotificationPoster) gHComponentImpl.gHNotificationPosterProvider.get());
      GHActivity_MembersInjector.injectDriverProperties(instance, (DriverProperties) gHComponentImpl.provideDriverPropertiesProvider.get());
      // driverValidator(), darkModePreference() and airplaneModeWarningFeatureToggle() build a new
      // object for each injected activity, so these objects are never shared between activities.
      GHActivity_MembersInjector.injectDriverValidator(instance, driverValidator());
      GHActivity_MembersInjector.injectHeartbeatAnalyticsHelper(instance, (HeartbeatAnalyticsHelper) gHComponentImpl.heartbeatAnalyticsHelperProvider.get());
      GHActivity_MembersInjector.injectPlayStoreHelper(instance, (PlayStoreHelper) gHComponentImpl.playStoreHelperProvider.get());
      GHActivity_MembersInjector.injectDarkModePreferenceStore(instance, darkModePreference());
      GHActivity_MembersInjector.injectServiceLifecycleHelper(instance, gHComponentImpl.serviceLifecycleHelper());
      GHActivity_MembersInjector.injectVersionToggle(instance, versionToggle());
      GHActivity_MembersInjector.injectAppDataStore(instance, gHComponentImpl.appDataStore());
      GHActivity_MembersInjector.injectSetupAnalyticsHelper(instance, gHComponentImpl.setupAnalyticsHelper());
      GHActivity_MembersInjector.injectLocationManager(instance, (LocationManager) gHComponentImpl.provideLocationManagerProvider.get());
      GHActivity_MembersInjector.injectLocationServiceAssistant(instance, (LocationServiceAssistant) gHComponentImpl.locationServiceAssistantProvider.get());
      GHActivity_MembersInjector.injectOffersPauseRepository(instance, gHComponentImpl.iOffersPauseRepository());
      GHActivity_MembersInjector.injectDeliveryTelemetryHelper(instance, (DeliveryTelemetryHelper) gHComponentImpl.deliveryTelemetryHelperProvider.get());
      GHActivity_MembersInjector.injectComplianceController(instance, gHComponentImpl.complianceController());
      GHActivity_MembersInjector.injectStateRegistry(instance, (InMemoryStateRegistry) gHComponentImpl.inMemoryStateRegistryProvider.get());
      GHActivity_MembersInjector.injectAirplaneModeWarningFeatureToggle(instance, airplaneModeWarningFeatureToggle());
      GHActivity_MembersInjector.injectDriverRepository(instance, gHComponentImpl.iDriverRepository());
      // Reads the toggle straight from the module instance on each injection, without going
      // through a provider.
      GHActivity_MembersInjector.injectEnablePowerSaveModeWarning(instance, ToggleModule_ProvideEnablePowerSaveModeWarningToggleFactory.provideEnablePowerSaveModeWarningToggle(gHComponentImpl.toggleModule));
      GHActivity_MembersInjector.injectBatteryStatsManager(instance, (BatteryStatsManager) gHComponentImpl.batteryStatsManagerProvider.get());
      GHActivity_MembersInjector.injectBatteryAnalyticsHelper(instance, gHComponentImpl.batteryAnalyticsHelper());
      SoSActivity_MembersInjector.injectAnalyticsHelper(instance, rapidSoSAnalyticsHelper());
      SoSActivity_MembersInjector.injectSnackbarController(instance, (SnackbarController) gHComponentImpl.snackbarControllerProvider.get());
      SoSActivity_MembersInjector.injectDegradedPerformanceUtility(instance, (DegradedPerformanceUtil) gHComponentImpl.degradedPerformanceUtilProvider.get());
      return instance;
    }

    public SynchronizedValueMap.DarkModePreference darkModePreference() {
      return new SynchronizedValueMap.DarkModePreference(gHComponentImpl.iSynchronizedValuesService());
    }

    /**
     * Same step as for the airplane-mode toggle; every FeatureToggle built here needs its data
     * store set before it is handed out.
     */
    private VersionToggle injectVersionToggle(VersionToggle instance) {
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    public AirplaneModeWarningFeatureToggle airplaneModeWarningFeatureToggle() {
      return injectAirplaneModeWarningFeatureToggle(AirplaneModeWarningFeatureToggle_Factory.newInstance((IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.defaultFeatureFilter()));
    }

    @Override
    public void inject(SoSActivity activity) {
      injectSoSActivity(activity);
    }
  }
}
