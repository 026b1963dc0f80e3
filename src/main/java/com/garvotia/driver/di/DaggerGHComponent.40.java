package com.garvotia.driver.di;
import android.content.Context;
import com.garvotia.data.memory.InMemoryArrivalsRepository_Factory;
import com.garvotia.data.memory.InMemoryStateRegistry_Factory;
import com.garvotia.driver.analytics.DigitalCardAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.digitalCard.DigitalCardEventFactory_Factory;
import com.garvotia.driver.analytics.heartbeat.HeartbeatAnalyticsEventFactory_Factory;
import com.garvotia.driver.analytics.heartbeat.HeartbeatMonitor_Factory;
import com.garvotia.driver.availability.v2.LegacyAvailabilityUpdateBridge_Factory;
import com.garvotia.driver.di.module.ActivitiesModule_BindAlcoholDeliveryActivity;
import com.garvotia.driver.di.module.ActivitiesModule_BindBarcodeActivity;
import com.garvotia.driver.di.module.ActivitiesModule_BindCropPhotoFullScreenActivity;
import com.garvotia.driver.di.module.ActivitiesModule_BindDeepLinkingActivity;
import com.garvotia.driver.di.module.ActivitiesModule_BindHarassmentPolicyActivity;
import com.garvotia.driver.di.module.ActivitiesModule_BindHomeActivity;
import com.garvotia.driver.di.module.ActivitiesModule_BindHybridWebActivity;
import com.garvotia.driver.di.module.ActivitiesModule_BindLocationInfoActivity;
import com.garvotia.driver.di.module.ActivitiesModule_BindLocationNagActivity;
import com.garvotia.driver.di.module.ActivitiesModule_BindOfferRedesignActivty;
import com.garvotia.driver.di.module.ActivitiesModule_BindOnboarding2Activity;
import com.garvotia.driver.di.module.ActivitiesModule_BindPasswordValidationBottomSheet;
import com.garvotia.driver.di.module.ActivitiesModule_BindPreferredSchedulingFragment;
import com.garvotia.driver.di.module.ActivitiesModule_BindProblemActivity;
import com.garvotia.driver.di.module.ActivitiesModule_BindProfilePhotoActivity;
import com.garvotia.driver.di.module.ActivitiesModule_BindReapStreakActivity;
import com.garvotia.driver.di.module.ActivitiesModule_BindSafetyTrainingActivity;
import com.garvotia.driver.di.module.ActivitiesModule_BindSchedulewalthroughActivity;
import com.garvotia.driver.di.module.ActivitiesModule_BindSoSActivity;
import com.garvotia.driver.di.module.ActivitiesModule_BindSplashScreenActivity;
import com.garvotia.driver.di.module.ActivitiesModule_BindTermsOfUseActivity;
import com.garvotia.driver.di.module.ActivitiesModule_BindWebViewActivity;
import com.garvotia.driver.di.module.ActivitiesModule_DigitalCardActivity;
import com.garvotia.driver.di.module.AndroidModule_ProvideLocationManagerFactory;
import com.garvotia.driver.di.module.CoroutineDispatchersModule;
import com.garvotia.driver.di.module.GHModule;
import com.garvotia.driver.di.module.GHModule_ProvideAvailabilityServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideDriverCardServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideShopAndPayApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvidesAmazonKeyApiFactory;
import com.garvotia.driver.di.module.GrubAPIModule;
import com.garvotia.driver.di.module.LocationServicesModule;
import com.garvotia.driver.di.module.NamedStringModule;
import com.garvotia.driver.di.module.RepositoryModule;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIClockInRestrictionRepositoryFactory;
import com.garvotia.driver.di.module.ServicesModule_BindFetchScheduleService;
import com.garvotia.driver.di.module.ServicesModule_BindLocationService;
import com.garvotia.driver.di.module.ThirdPartyModule;
import com.garvotia.driver.di.module.ToggleModule;
import com.garvotia.driver.maps.MapDataRequestController_Factory;
import com.garvotia.driver.offer.StreakManager_Factory;
import com.garvotia.driver.pay.PaymentRateDataStore_Factory;
import com.garvotia.driver.toggle.config.AmazonKeyConfig_Factory;
import com.garvotia.driver.toggle.config.UpdateAddressReminderConfig_Factory;
import com.garvotia.driver.toggle.feature.DisableArrivalDwell_Factory;
import com.garvotia.driver.toggle.feature.ExpandedRegionToggle_Factory;
import com.garvotia.driver.toggle.feature.OttDriverCardNagFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.TripOfferExperimentFeatureToggle_Factory;
import com.garvotia.services.domain.DriverCardService_Factory;
import com.garvotia.services.domain.availability.AvailabilityService_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the component implementation for the driver app's object graph.
 */
public final class DaggerGHComponent {

  /**
   * Every Provider field below is null until the initialize methods assign it. Those methods must
   * finish before any get() call on this component or on a subcomponent created from it. Fields
   * are raw Provider so one declaration fits every binding type.
   */
  public static final class GHComponentImpl implements GHComponent {
    /**
     * Handed to every subcomponent factory so child graphs read the parent's Provider fields
     * directly rather than copies of them.
     */
    private final GHComponentImpl gHComponentImpl = this;
    Provider splashScreenActivitySubcomponentFactoryProvider;
    Provider webViewActivitySubcomponentFactoryProvider;
    Provider harassmentPolicyActivitySubcomponentFactoryProvider;
    Provider safetyTrainingActivitySubcomponentFactoryProvider;
    Provider barcodeXScanningActivitySubcomponentFactoryProvider;
    Provider offerActivitySubcomponentFactoryProvider;
    Provider homeActivitySubcomponentFactoryProvider;
    Provider cropPhotoFullScreenActivitySubcomponentFactoryProvider;
    Provider locationInfoActivitySubcomponentFactoryProvider;
    Provider locationNagActivitySubcomponentFactoryProvider;
    Provider onboardingActivitySubcomponentFactoryProvider;
    Provider alcoholDeliveryActivitySubcomponentFactoryProvider;
    Provider soSActivitySubcomponentFactoryProvider;
    Provider problemActivitySubcomponentFactoryProvider;
    Provider scheduleWalkthroughActivitySubcomponentFactoryProvider;
    Provider reapStreakActivitySubcomponentFactoryProvider;
    Provider termsOfUseActivitySubcomponentFactoryProvider;
    Provider deepLinkingActivitySubcomponentFactoryProvider;
    Provider preferredSchedulingFragmentSubcomponentFactoryProvider;
    Provider hybridWebActivitySubcomponentFactoryProvider;
    Provider startupProfilePhotoActivitySubcomponentFactoryProvider;
    Provider passwordValidationBottomSheetSubcomponentFactoryProvider;
    Provider digitalCardActivitySubcomponentFactoryProvider;
    Provider locationServiceSubcomponentFactoryProvider;
    Provider fetchScheduleServiceSubcomponentFactoryProvider;
    Provider availabilityServiceProvider;
    Provider provideLocationManagerProvider;
    Provider inMemoryArrivalsRepositoryProvider;
    Provider inMemoryDriverRepositoryProvider;
    Provider inMemoryStateRegistryProvider;
    Provider paymentRateDataStoreProvider;
    Provider tripOfferExperimentFeatureToggleProvider;
    Provider gHNotificationPosterProvider;
    Provider notificationsAnalyticsHelperProvider;
    Provider tripOffersAnalyticsHelperProvider;
    Provider streakManagerProvider;
    Provider provideShopAndPayApiProvider;
    Provider providesAmazonKeyApiProvider;
    Provider inMemoryClockInRestrictionRepositoryProvider;
    Provider provideIClockInRestrictionRepositoryProvider;
    Provider provideAvailabilityApiProvider;
    Provider provideAvailabilityServiceProvider;
    Provider amazonKeyConfigProvider;
    Provider batteryStatsManagerProvider;
    Provider analyticsHelperProvider;
    Provider heartbeatMonitorProvider;
    Provider heartbeatAnalyticsEventFactoryProvider;
    Provider heartbeatAnalyticsHelperProvider;
    Provider contextProvider;
    Provider featureToggleDataStoreProvider;
    Provider defaultFeatureFilterProvider;
    Provider expandedRegionToggleProvider;
    Provider updateAddressReminderConfigProvider;
    Provider ottDriverCardNagFeatureToggleProvider;
    Provider driverCardServiceProvider;
    Provider digitalCardEventFactoryProvider;
    Provider digitalCardAnalyticsHelperProvider;
    Provider appDataStoreProvider;
    Provider provideIDriverRepositoryProvider;
    Provider legacyAvailabilityUpdateBridgeProvider;
    Provider provideDriverCardApiProvider;
    Provider provideIDriverCardRepositoryProvider;
    Provider provideDriverCardServiceProvider;
    Provider provideRetrofitProvider;
    Provider provideToggleRepositoryProvider;
    Provider disableArrivalDwellProvider;
    Provider provideDriverPropertiesProvider;
    Provider provideDriverServiceProvider;
    Provider requestControllerProvider;
    Provider mapsAnalyticsHelperProvider;
    Provider mapDataRequestControllerProvider;

    /**
     * Assigns only the subcomponent factory providers. None of them reads another field, so their
     * order among themselves does not matter. They can also be assigned before any other binding
     * is set up. The module and context parameters are not read here.
     */
    private void initialize(
        final CoroutineDispatchersModule coroutineDispatchersModuleParam,
        final RepositoryModule repositoryModuleParam,
        final ThirdPartyModule thirdPartyModuleParam,
        final NamedStringModule namedStringModuleParam, final ToggleModule toggleModuleParam,
        final LocationServicesModule locationServicesModuleParam, final GrubAPIModule grubAPIModuleParam,
        final GHModule ghModuleParam, final Context contextParam) {
      // Each get() returns a new factory. Nothing is cached, but a factory only stores the parent
      // reference, so repeated calls stay cheap. The Activity and Fragment providers that follow
      // use the same pattern.
      this.splashScreenActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory get(
            ) {
          return new SplashScreenActivitySubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.webViewActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_BindWebViewActivity.WebViewActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_BindWebViewActivity.WebViewActivitySubcomponent.Factory get(
            ) {
          return new WebViewActivitySubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.harassmentPolicyActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_BindHarassmentPolicyActivity.HarassmentPolicyActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_BindHarassmentPolicyActivity.HarassmentPolicyActivitySubcomponent.Factory get(
            ) {
          return new HarassmentPolicyActivitySubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.safetyTrainingActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_BindSafetyTrainingActivity.SafetyTrainingActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_BindSafetyTrainingActivity.SafetyTrainingActivitySubcomponent.Factory get(
            ) {
          return new SafetyTrainingActivitySubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.barcodeXScanningActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_BindBarcodeActivity.BarcodeXScanningActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_BindBarcodeActivity.BarcodeXScanningActivitySubcomponent.Factory get(
            ) {
          return new BarcodeXScanningActivitySubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.offerActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_BindOfferRedesignActivty.OfferActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_BindOfferRedesignActivty.OfferActivitySubcomponent.Factory get(
            ) {
          return new OfferActivitySubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.homeActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_BindHomeActivity.HomeActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_BindHomeActivity.HomeActivitySubcomponent.Factory get() {
          return new HomeActivitySubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.cropPhotoFullScreenActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_BindCropPhotoFullScreenActivity.CropPhotoFullScreenActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_BindCropPhotoFullScreenActivity.CropPhotoFullScreenActivitySubcomponent.Factory get(
            ) {
          return new CropPhotoFullScreenActivitySubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.locationInfoActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_BindLocationInfoActivity.LocationInfoActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_BindLocationInfoActivity.LocationInfoActivitySubcomponent.Factory get(
            ) {
          return new LocationInfoActivitySubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.locationNagActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_BindLocationNagActivity.LocationNagActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_BindLocationNagActivity.LocationNagActivitySubcomponent.Factory get(
            ) {
          return new LocationNagActivitySubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.onboardingActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_BindOnboarding2Activity.OnboardingActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_BindOnboarding2Activity.OnboardingActivitySubcomponent.Factory get(
            ) {
          return new OnboardingActivitySubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.alcoholDeliveryActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_BindAlcoholDeliveryActivity.AlcoholDeliveryActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_BindAlcoholDeliveryActivity.AlcoholDeliveryActivitySubcomponent.Factory get(
            ) {
          return new AlcoholDeliveryActivitySubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.soSActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_BindSoSActivity.SoSActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_BindSoSActivity.SoSActivitySubcomponent.Factory get(
            ) {
          return new SoSActivitySubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.problemActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_BindProblemActivity.ProblemActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_BindProblemActivity.ProblemActivitySubcomponent.Factory get(
            ) {
          return new ProblemActivitySubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.scheduleWalkthroughActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_BindSchedulewalthroughActivity.ScheduleWalkthroughActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_BindSchedulewalthroughActivity.ScheduleWalkthroughActivitySubcomponent.Factory get(
            ) {
          return new ScheduleWalkthroughActivitySubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.reapStreakActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_BindReapStreakActivity.ReapStreakActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_BindReapStreakActivity.ReapStreakActivitySubcomponent.Factory get(
            ) {
          return new ReapStreakActivitySubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.termsOfUseActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_BindTermsOfUseActivity.TermsOfUseActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_BindTermsOfUseActivity.TermsOfUseActivitySubcomponent.Factory get(
            ) {
          return new TermsOfUseActivitySubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.deepLinkingActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory get(
            ) {
          return new DeepLinkingActivitySubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.preferredSchedulingFragmentSubcomponentFactoryProvider = new Provider<ActivitiesModule_BindPreferredSchedulingFragment.PreferredSchedulingFragmentSubcomponent.Factory>() {
        @Override
        public ActivitiesModule_BindPreferredSchedulingFragment.PreferredSchedulingFragmentSubcomponent.Factory get(
            ) {
          return new PreferredSchedulingFragmentSubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.hybridWebActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_BindHybridWebActivity.HybridWebActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_BindHybridWebActivity.HybridWebActivitySubcomponent.Factory get(
            ) {
          return new HybridWebActivitySubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.startupProfilePhotoActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_BindProfilePhotoActivity.StartupProfilePhotoActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_BindProfilePhotoActivity.StartupProfilePhotoActivitySubcomponent.Factory get(
            ) {
          return new StartupProfilePhotoActivitySubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.passwordValidationBottomSheetSubcomponentFactoryProvider = new Provider<ActivitiesModule_BindPasswordValidationBottomSheet.PasswordValidationBottomSheetSubcomponent.Factory>() {
        @Override
        public ActivitiesModule_BindPasswordValidationBottomSheet.PasswordValidationBottomSheetSubcomponent.Factory get(
            ) {
          return new PasswordValidationBottomSheetSubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.digitalCardActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_DigitalCardActivity.DigitalCardActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_DigitalCardActivity.DigitalCardActivitySubcomponent.Factory get(
            ) {
          return new DigitalCardActivitySubcomponentFactory(gHComponentImpl, 0);
        }
      };
      // Services are bound the same way as the Activities and Fragments above, through their own
      // subcomponent factories.
      this.locationServiceSubcomponentFactoryProvider = new Provider<ServicesModule_BindLocationService.LocationServiceSubcomponent.Factory>() {
        @Override
        public ServicesModule_BindLocationService.LocationServiceSubcomponent.Factory get() {
          return new LocationServiceSubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.fetchScheduleServiceSubcomponentFactoryProvider = new Provider<ServicesModule_BindFetchScheduleService.FetchScheduleServiceSubcomponent.Factory>() {
        @Override
        public ServicesModule_BindFetchScheduleService.FetchScheduleServiceSubcomponent.Factory get(
            ) {
          return new FetchScheduleServiceSubcomponentFactory(gHComponentImpl, 0);
        }
      };
    }

    /**
     * Factory.create reads each Provider field at the moment it is called, not later. Every field
     * passed in must therefore already hold its final Provider when its line runs. Moving a line
     * above the assignment of a field it uses would leave that factory holding the earlier value,
     * possibly null, and the failure would only show on get().
     */
    private void initialize10(
        final CoroutineDispatchersModule coroutineDispatchersModuleParam,
        final RepositoryModule repositoryModuleParam,
        final ThirdPartyModule thirdPartyModuleParam,
        final NamedStringModule namedStringModuleParam, final ToggleModule toggleModuleParam,
        final LocationServicesModule locationServicesModuleParam, final GrubAPIModule grubAPIModuleParam,
        final GHModule ghModuleParam, final Context contextParam) {
      // Must stay above the LegacyAvailabilityUpdateBridge line, which captures this provider.
      // requestControllerProvider, mapsAnalyticsHelperProvider and provideDriverServiceProvider
      // must already be set when this method runs. DoubleCheck makes the controller a single
      // lazily built instance for this component.
      this.mapDataRequestControllerProvider = DoubleCheck.provider((Provider) MapDataRequestController_Factory.create(requestControllerProvider, mapsAnalyticsHelperProvider, provideDriverServiceProvider));
      // The raw (Provider) cast lets the typed factory be passed to DoubleCheck.provider and
      // stored in a raw field.
      this.disableArrivalDwellProvider = DoubleCheck.provider((Provider) DisableArrivalDwell_Factory.create(provideToggleRepositoryProvider, defaultFeatureFilterProvider, featureToggleDataStoreProvider));
      // Takes no dependencies, so its position in this method does not matter. Wrapped once, so
      // every consumer shares the same in-memory arrivals state.
      this.inMemoryArrivalsRepositoryProvider = DoubleCheck.provider((Provider) InMemoryArrivalsRepository_Factory.create());
      // Not wrapped in DoubleCheck, so each get() builds a new toggle object. Must be assigned
      // before the StreakManager line, which captures it.
      this.tripOfferExperimentFeatureToggleProvider = TripOfferExperimentFeatureToggle_Factory.create(provideToggleRepositoryProvider, defaultFeatureFilterProvider, featureToggleDataStoreProvider);
      // Reads repositoryModuleParam, so it can only be built inside a method that receives the
      // module. Must come before the AvailabilityService line, which captures it.
      this.provideIClockInRestrictionRepositoryProvider = RepositoryModule_ProvideIClockInRestrictionRepositoryFactory.create(repositoryModuleParam, inMemoryClockInRestrictionRepositoryProvider);
      // Unscoped here, so each get() constructs a new AvailabilityService from the three captured
      // providers.
      this.availabilityServiceProvider = AvailabilityService_Factory.create(contextProvider, provideAvailabilityApiProvider, provideIClockInRestrictionRepositoryProvider);
      // Wraps the provider from the previous line, so the two must stay in this order. Must also
      // come before StreakManager.
      this.provideAvailabilityServiceProvider = GHModule_ProvideAvailabilityServiceFactory.create(ghModuleParam, availabilityServiceProvider);
      this.paymentRateDataStoreProvider = PaymentRateDataStore_Factory.create(contextProvider);
      // Depends on paymentRateDataStoreProvider and mapDataRequestControllerProvider from earlier
      // lines in this method. The bridge itself is unscoped, so each get() creates a new instance.
      this.legacyAvailabilityUpdateBridgeProvider = LegacyAvailabilityUpdateBridge_Factory.create(contextProvider, provideIDriverRepositoryProvider, paymentRateDataStoreProvider, gHNotificationPosterProvider, notificationsAnalyticsHelperProvider, mapDataRequestControllerProvider);
      // Placed after every provider it captures: the trip-offer toggle, the availability service
      // and the legacy bridge. Scoped, so only the first get() pulls from those providers. Later
      // calls return the same StreakManager.
      this.streakManagerProvider = DoubleCheck.provider((Provider) StreakManager_Factory.create(appDataStoreProvider, provideIDriverRepositoryProvider, provideDriverPropertiesProvider, tripOfferExperimentFeatureToggleProvider, gHNotificationPosterProvider, tripOffersAnalyticsHelperProvider, provideAvailabilityServiceProvider, legacyAvailabilityUpdateBridgeProvider));
      // Both API providers share provideRetrofitProvider. Each is scoped, so each API object is
      // created at most once per component.
      this.provideShopAndPayApiProvider = DoubleCheck.provider((Provider) GHModule_ProvideShopAndPayApiFactory.create(provideRetrofitProvider));
      this.providesAmazonKeyApiProvider = DoubleCheck.provider((Provider) GHModule_ProvidesAmazonKeyApiFactory.create(provideRetrofitProvider));
      this.amazonKeyConfigProvider = DoubleCheck.provider((Provider) AmazonKeyConfig_Factory.create(provideToggleRepositoryProvider, featureToggleDataStoreProvider));
      // Has no dependencies. It must still come before the two heartbeat lines that capture it.
      this.heartbeatMonitorProvider = DoubleCheck.provider((Provider) HeartbeatMonitor_Factory.create());
      // Unscoped, so each event factory built from here receives its own get() results. The
      // monitor comes from the single scoped instance above, so every event factory shares one
      // HeartbeatMonitor.
      this.heartbeatAnalyticsEventFactoryProvider = HeartbeatAnalyticsEventFactory_Factory.create(analyticsHelperProvider, heartbeatMonitorProvider, batteryStatsManagerProvider);
      // Scoped, so the helper's event factory is built once, on the helper's first get(), and then
      // reused.
      this.heartbeatAnalyticsHelperProvider = DoubleCheck.provider((Provider) HeartbeatAnalyticsHelper_Factory.create(analyticsHelperProvider, heartbeatAnalyticsEventFactoryProvider));
      // Scoped so the location manager is looked up from the context at most once per component.
      this.provideLocationManagerProvider = DoubleCheck.provider((Provider) AndroidModule_ProvideLocationManagerFactory.create(contextProvider));
      // inMemoryDriverRepositoryProvider must already be set. Otherwise the registry captures
      // whatever the field held at this point.
      this.inMemoryStateRegistryProvider = DoubleCheck.provider((Provider) InMemoryStateRegistry_Factory.create(inMemoryDriverRepositoryProvider));
      // The toggle and config providers below all share provideToggleRepositoryProvider and
      // featureToggleDataStoreProvider. The ones that also take defaultFeatureFilterProvider need
      // that field set before this method runs.
      this.expandedRegionToggleProvider = DoubleCheck.provider((Provider) ExpandedRegionToggle_Factory.create(provideToggleRepositoryProvider, defaultFeatureFilterProvider, featureToggleDataStoreProvider));
      this.updateAddressReminderConfigProvider = DoubleCheck.provider((Provider) UpdateAddressReminderConfig_Factory.create(provideToggleRepositoryProvider, featureToggleDataStoreProvider));
      this.ottDriverCardNagFeatureToggleProvider = DoubleCheck.provider((Provider) OttDriverCardNagFeatureToggle_Factory.create(provideToggleRepositoryProvider, defaultFeatureFilterProvider, featureToggleDataStoreProvider));
      // Same layering as the availability service: an unscoped concrete service is wrapped by the
      // GHModule provider on the next line. The two lines must stay in that order.
      this.driverCardServiceProvider = DriverCardService_Factory.create(contextProvider, provideDriverCardApiProvider, provideIDriverCardRepositoryProvider);
      this.provideDriverCardServiceProvider = GHModule_ProvideDriverCardServiceFactory.create(ghModuleParam, driverCardServiceProvider);
      // Both digital-card bindings are unscoped. Each helper built from the next line gets a new
      // event factory.
      this.digitalCardEventFactoryProvider = DigitalCardEventFactory_Factory.create(analyticsHelperProvider);
      this.digitalCardAnalyticsHelperProvider = DigitalCardAnalyticsHelper_Factory.create(analyticsHelperProvider, digitalCardEventFactoryProvider);
    }
  }
}
