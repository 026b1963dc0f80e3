package com.garvotia.driver.di;

import com.garvotia.driver.analytics.LocationServicesAnalyticsHelper;
import com.garvotia.driver.analytics.ReapStreakAnalyticsHelper;
import com.garvotia.driver.analytics.locationServices.LocationServicesAnalyticsEventFactory;
import com.garvotia.driver.analytics.reapStreak.ReapStreakAnalyticsEventFactory;
import com.garvotia.driver.di.module.AccountModule_BindLabeledProgressBarTestFragment;
import com.garvotia.driver.di.module.AccountModule_BindListTestFragment;
import com.garvotia.driver.di.module.AccountModule_BindLocalResponseOverrideFragment;
import com.garvotia.driver.di.module.ActivitiesModule_BindLocationInfoActivity;
import com.garvotia.driver.di.module.ActivitiesModule_BindLocationNagActivity;
import com.garvotia.driver.di.module.Onboarding2Module_BindLoginFragment;
import com.garvotia.driver.di.module.ServicesModule_BindLocationService;
import com.garvotia.driver.location.AmazonKeyGeofenceManager;
import com.garvotia.driver.location.ArrivalGeofenceManager;
import com.garvotia.driver.location.LocationService;
import com.garvotia.driver.location.LocationService_MembersInjector;
import com.garvotia.driver.neon.MviDaggerActivity_MembersInjector;
import com.garvotia.driver.neon.account.screens.debug.listtestfragment.ListTestFragment;
import com.garvotia.driver.neon.account.screens.debug.localResponseOverride.LocalResponseOverrideFragment;
import com.garvotia.driver.neon.account.screens.debug.localResponseOverride.LocalResponseOverrideFragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.debug.localResponseOverride.LocalResponseOverrideModel;
import com.garvotia.driver.neon.common.locationinfo.model.LocationInfoModel;
import com.garvotia.driver.neon.common.locationinfo.view.LocationInfoActivity;
import com.garvotia.driver.neon.common.locationinfo.view.LocationInfoActivity_MembersInjector;
import com.garvotia.driver.neon.common.locationnag.model.LocationNagModel;
import com.garvotia.driver.neon.common.locationnag.view.LocationNagActivity;
import com.garvotia.driver.neon.common.locationnag.view.LocationNagActivity_MembersInjector;
import com.garvotia.driver.tasks.reapStreak.ReapStreakManager;
import com.garvotia.driver.tasks.reapStreak.TrackedOfferStore;
import com.garvotia.driver.toggle.config.ArrivalDwellConfig;
import com.garvotia.driver.toggle.config.ArrivalDwellConfig_Factory;
import com.garvotia.driver.toggle.config.Config_MembersInjector;
import com.garvotia.driver.toggle.config.ShowRegionWarningsConfig;
import com.garvotia.driver.toggle.config.ShowRegionWarningsConfig_Factory;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Preconditions;

/*
 * Dagger component wiring the app's dependency graph: subcomponent factories and
 * implementations for activities, fragments and services.
 */
public final class DaggerGHComponent {
  /**
   * Factory for login fragments under the onboarding activity. It keeps both the root component
   * and the onboarding activity subcomponent so the fragment subcomponent can reach bindings from
   * either level.
   */
  public static final class LoginFragmentSubcomponentFactory implements Onboarding2Module_BindLoginFragment.LoginFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private LoginFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }
  }

  /**
   * Subcomponent for one LocationService. Apart from the members fetched through provider get()
   * calls, each accessor below returns a new object on every call.
   */
  public static final class LocationServiceSubcomponentImpl implements ServicesModule_BindLocationService.LocationServiceSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final LocationServiceSubcomponentImpl locationServiceSubcomponentImpl = this;

    /**
     * The service passed here is not kept. inject works only on the object handed to it, so the
     * same service has to be passed again.
     */
    public LocationServiceSubcomponentImpl(GHComponentImpl gHComponentImpl, LocationService arg0) {
      this.gHComponentImpl = gHComponentImpl;
    }

    @Override
    public void inject(LocationService arg0) {
      injectLocationService(arg0);
    }

    public ArrivalDwellConfig arrivalDwellConfig() {
      // Two steps are needed: the factory takes only the toggle repository, and the toggle data
      // store is set afterwards. Building the config through the factory alone leaves the data
      // store unset.
      return injectArrivalDwellConfig(ArrivalDwellConfig_Factory.newInstance(gHComponentImpl.provideToggleRepositoryProvider.get()));
    }

    public ArrivalGeofenceManager arrivalGeofenceManager() {
      return new ArrivalGeofenceManager(arrivalDwellConfig(), gHComponentImpl.iGeolocationService());
    }

    public AmazonKeyGeofenceManager amazonKeyGeofenceManager() {
      return new AmazonKeyGeofenceManager(gHComponentImpl.amazonKeyService(), gHComponentImpl.amazonKeyDataStore(), gHComponentImpl.amazonKeyConfigProvider.get(), gHComponentImpl.degradedPerformanceUtilProvider.get());
    }

    public ShowRegionWarningsConfig showRegionWarningsConfig() {
      return injectShowRegionWarningsConfig(ShowRegionWarningsConfig_Factory.newInstance(gHComponentImpl.provideToggleRepositoryProvider.get()));
    }

    public LocationServicesAnalyticsEventFactory locationServicesAnalyticsEventFactory() {
      // The event factory reads the location patch interval config from the root component, so
      // that config is resolved each time this factory is built.
      return new LocationServicesAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get(), gHComponentImpl.locationPatchIntervalConfig());
    }

    public LocationServicesAnalyticsHelper locationServicesAnalyticsHelper() {
      return new LocationServicesAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), locationServicesAnalyticsEventFactory());
    }

    public ReapStreakManager reapStreakManager() {
      // The TrackedOfferStore is built from the root component's context, and every manager gets
      // its own store.
      return new ReapStreakManager(gHComponentImpl.context, gHComponentImpl.iDeliveryRepository(), trackedOfferStore(), gHComponentImpl.iDriverRepository(), gHComponentImpl.complianceController(), reapStreakAnalyticsHelper(), gHComponentImpl.gHNotificationPosterProvider.get(), gHComponentImpl.iAvailabilityService(), gHComponentImpl.legacyAvailabilityUpdateBridge());
    }

    public ReapStreakAnalyticsHelper reapStreakAnalyticsHelper() {
      return new ReapStreakAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), reapStreakAnalyticsEventFactory());
    }

    public ReapStreakAnalyticsEventFactory reapStreakAnalyticsEventFactory() {
      return new ReapStreakAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public TrackedOfferStore trackedOfferStore() {
      return new TrackedOfferStore(gHComponentImpl.context);
    }

    /**
     * Sets every member of the service one after another, resolving each argument just before its
     * setter. If a provider throws, the fields set before it stay set and the later ones stay
     * unset. Nothing else runs between the setters, so only the position of a setter in this list
     * decides when its argument is built.
     */
    private LocationService injectLocationService(LocationService instance) {
      LocationService_MembersInjector.injectLocationManager(instance, gHComponentImpl.provideLocationManagerProvider.get());
      LocationService_MembersInjector.injectAlertAnalyticsHelper(instance, gHComponentImpl.alertAnalyticsHelper());
      LocationService_MembersInjector.injectPersistentNotificationManager(instance, gHComponentImpl.persistentNotificationManagerProvider.get());
      LocationService_MembersInjector.injectDriverProperties(instance, gHComponentImpl.provideDriverPropertiesProvider.get());
      LocationService_MembersInjector.injectGhNotificationPoster(instance, gHComponentImpl.gHNotificationPosterProvider.get());
      LocationService_MembersInjector.injectLocationHistoryManager(instance, gHComponentImpl.locationHistoryManagerProvider.get());
      LocationService_MembersInjector.injectNotificationChannelManager(instance, gHComponentImpl.notificationChannelManager());
      LocationService_MembersInjector.injectShowRegionWarningsConfig(instance, showRegionWarningsConfig());
      LocationService_MembersInjector.injectTaskPollingManager(instance, gHComponentImpl.taskPollingManagerProvider.get());
      LocationService_MembersInjector.injectHeartbeatMonitor(instance, gHComponentImpl.heartbeatMonitorProvider.get());
      LocationService_MembersInjector.injectRegionBoundsManager(instance, gHComponentImpl.regionBoundsManagerProvider.get());
      LocationService_MembersInjector.injectHeartbeatAnalyticsHelper(instance, gHComponentImpl.heartbeatAnalyticsHelperProvider.get());
      LocationService_MembersInjector.injectLocationServicesAnalyticsHelper(instance, locationServicesAnalyticsHelper());
      LocationService_MembersInjector.injectDeliveryRepository(instance, gHComponentImpl.iDeliveryRepository());
      LocationService_MembersInjector.injectDeliveryTelemetryHelper(instance, gHComponentImpl.deliveryTelemetryHelperProvider.get());
      LocationService_MembersInjector.injectLocationHealthIntervalConfig(instance, gHComponentImpl.locationHealthIntervalConfigProvider.get());
      LocationService_MembersInjector.injectNotificationsAnalyticsHelper(instance, gHComponentImpl.notificationsAnalyticsHelper());
      // Built fresh on every injection, together with its own ArrivalDwellConfig, so geofence
      // state is never shared between two injected services.
      LocationService_MembersInjector.injectArrivalGeofenceManager(instance, arrivalGeofenceManager());
      LocationService_MembersInjector.injectTasksFetchManager(instance, gHComponentImpl.tasksFetchManagerProvider.get());
      LocationService_MembersInjector.injectAppDataStore(instance, gHComponentImpl.appDataStore());
      LocationService_MembersInjector.injectAmazonKeyGeofenceManager(instance, amazonKeyGeofenceManager());
      LocationService_MembersInjector.injectAmazonKeyDataStore(instance, gHComponentImpl.amazonKeyDataStore());
      LocationService_MembersInjector.injectExcludeStaleLocationUpdates(instance, gHComponentImpl.excludeStaleLocationUpdatesProvider.get());
      LocationService_MembersInjector.injectPowerManager(instance, gHComponentImpl.providePowerManagerProvider.get());
      LocationService_MembersInjector.injectDriverService(instance, gHComponentImpl.iDriverService());
      LocationService_MembersInjector.injectInMemoryPositionRepository(instance, gHComponentImpl.inMemoryPositionRepositoryProvider.get());
      LocationService_MembersInjector.injectAutoConnectionService(instance, gHComponentImpl.androidAutoConnectionServiceProvider.get());
      // Each call builds a new manager with its own TrackedOfferStore, analytics helper and event
      // factory. Nothing in this list is reused from an earlier injection.
      LocationService_MembersInjector.injectReapStreakManager(instance, reapStreakManager());
      return instance;
    }

    private ArrivalDwellConfig injectArrivalDwellConfig(ArrivalDwellConfig instance) {
      // Runs after construction, so the config has no data store while its constructor runs.
      Config_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    private ShowRegionWarningsConfig injectShowRegionWarningsConfig(ShowRegionWarningsConfig instance) {
      Config_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }
  }

  /**
   * Factory for LocationService subcomponents. It holds only the root component, because a service
   * has no activity parent.
   */
  public static final class LocationServiceSubcomponentFactory implements ServicesModule_BindLocationService.LocationServiceSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private LocationServiceSubcomponentFactory(GHComponentImpl gHComponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
    }

    @Override
    public ServicesModule_BindLocationService.LocationServiceSubcomponent create(LocationService arg0) {
      // Fails fast on a null service, at creation rather than at the later inject call.
      Preconditions.checkNotNull(arg0);
      return new LocationServiceSubcomponentImpl(gHComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for one LocationNagActivity. Like the other activity subcomponents, it keeps only
   * the root component.
   */
  public static final class LocationNagActivitySubcomponentImpl implements ActivitiesModule_BindLocationNagActivity.LocationNagActivitySubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final LocationNagActivitySubcomponentImpl locationNagActivitySubcomponentImpl = this;

    public LocationNagActivitySubcomponentImpl(GHComponentImpl gHComponentImpl,
        LocationNagActivity arg0) {
      this.gHComponentImpl = gHComponentImpl;
    }

    @Override
    public void inject(LocationNagActivity arg0) {
      injectLocationNagActivity(arg0);
    }

    public LocationNagModel locationNagModel() {
      return new LocationNagModel(gHComponentImpl.locationServiceAssistantProvider.get());
    }

    private LocationNagActivity injectLocationNagActivity(LocationNagActivity instance) {
      // The activity gets the root component's dispatching injector, so anything it injects
      // through that injector resolves against root-level bindings.
      MviDaggerActivity_MembersInjector.injectAndroidInjector(instance, gHComponentImpl.dispatchingAndroidInjectorOfObject());
      // Each injection gets a new model, which shares the location service assistant from the root
      // provider.
      LocationNagActivity_MembersInjector.injectViewModel(instance, locationNagModel());
      return instance;
    }
  }

  /**
   * Creates one LocationNagActivity subcomponent per activity instance and rejects a null
   * activity.
   */
  public static final class LocationNagActivitySubcomponentFactory implements ActivitiesModule_BindLocationNagActivity.LocationNagActivitySubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private LocationNagActivitySubcomponentFactory(GHComponentImpl gHComponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
    }

    @Override
    public ActivitiesModule_BindLocationNagActivity.LocationNagActivitySubcomponent create(
        LocationNagActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LocationNagActivitySubcomponentImpl(gHComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for one LocationInfoActivity. It needs nothing from the root component except the
   * dispatching injector.
   */
  public static final class LocationInfoActivitySubcomponentImpl implements ActivitiesModule_BindLocationInfoActivity.LocationInfoActivitySubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final LocationInfoActivitySubcomponentImpl locationInfoActivitySubcomponentImpl = this;

    public LocationInfoActivitySubcomponentImpl(GHComponentImpl gHComponentImpl,
        LocationInfoActivity arg0) {
      this.gHComponentImpl = gHComponentImpl;
    }

    @Override
    public void inject(LocationInfoActivity arg0) {
      injectLocationInfoActivity(arg0);
    }

    private LocationInfoActivity injectLocationInfoActivity(LocationInfoActivity instance) {
      MviDaggerActivity_MembersInjector.injectAndroidInjector(instance, gHComponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model has no dependencies and is created new on every injection. It is not kept
      // across activity recreation by this wiring.
      LocationInfoActivity_MembersInjector.injectViewModel(instance, new LocationInfoModel());
      return instance;
    }
  }

  public static final class LocationInfoActivitySubcomponentFactory implements ActivitiesModule_BindLocationInfoActivity.LocationInfoActivitySubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private LocationInfoActivitySubcomponentFactory(GHComponentImpl gHComponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
    }

    @Override
    public ActivitiesModule_BindLocationInfoActivity.LocationInfoActivitySubcomponent create(
        LocationInfoActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LocationInfoActivitySubcomponentImpl(gHComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for one LocalResponseOverrideFragment, created under the home activity
   * subcomponent.
   */
  public static final class LocalResponseOverrideFragmentSubcomponentImpl implements AccountModule_BindLocalResponseOverrideFragment.LocalResponseOverrideFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final LocalResponseOverrideFragmentSubcomponentImpl localResponseOverrideFragmentSubcomponentImpl = this;

    public LocalResponseOverrideFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        LocalResponseOverrideFragment arg0) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(LocalResponseOverrideFragment arg0) {
      injectLocalResponseOverrideFragment(arg0);
    }

    private LocalResponseOverrideFragment injectLocalResponseOverrideFragment(
        LocalResponseOverrideFragment instance) {
      // A new model on every injection, so any overrides it holds last only as long as this
      // fragment instance.
      LocalResponseOverrideFragment_MembersInjector.injectViewModel(instance, new LocalResponseOverrideModel());
      return instance;
    }
  }

  /**
   * Keeps the home activity subcomponent so that every fragment subcomponent it creates is tied to
   * that same parent.
   */
  public static final class LocalResponseOverrideFragmentSubcomponentFactory implements AccountModule_BindLocalResponseOverrideFragment.LocalResponseOverrideFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private LocalResponseOverrideFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindLocalResponseOverrideFragment.LocalResponseOverrideFragmentSubcomponent create(
        LocalResponseOverrideFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LocalResponseOverrideFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for one ListTestFragment, nested under the home activity subcomponent.
   */
  public static final class ListTestFragmentSubcomponentImpl implements AccountModule_BindListTestFragment.ListTestFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final ListTestFragmentSubcomponentImpl listTestFragmentSubcomponentImpl = this;

    public ListTestFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, ListTestFragment arg0) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(ListTestFragment arg0) {
      injectListTestFragment(arg0);
    }

    private ListTestFragment injectListTestFragment(ListTestFragment instance) {
      // Unlike the activities, this fragment gets the home activity's dispatching injector.
      // Anything it injects in turn therefore resolves through the home activity subcomponent, not
      // the root component.
      AndroidSupportInjection.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Passes its home activity subcomponent to each fragment subcomponent, so the fragment's
   * injector comes from that parent.
   */
  public static final class ListTestFragmentSubcomponentFactory implements AccountModule_BindListTestFragment.ListTestFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private ListTestFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindListTestFragment.ListTestFragmentSubcomponent create(ListTestFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ListTestFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, arg0);
    }
  }

  public static final class LabeledProgressBarFragmentSubcomponentImpl implements AccountModule_BindLabeledProgressBarTestFragment.LabeledProgressBarFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final LabeledProgressBarFragmentSubcomponentImpl labeledProgressBarFragmentSubcomponentImpl = this;
  }
}
