package com.garvotia.driver.di;

import com.braze.Braze;
import com.google.common.collect.ImmutableMap;
import com.garvotia.api.toggles.ToggleApi;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.data.stores.DailyEarningsDataStore;
import com.garvotia.driver.AppStateController;
import com.garvotia.driver.DriverValidator;
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper;
import com.garvotia.driver.analytics.DropoffTaskDetailsAnalyticsHelper;
import com.garvotia.driver.analytics.alcohol.AlcoholAnalyticsEventFactory;
import com.garvotia.driver.analytics.authentication.AuthenticationAnalyticsEventFactory;
import com.garvotia.driver.analytics.dropoffTaskDetails.DropoffTaskDetailsEventFactory;
import com.garvotia.driver.availability.ClockOutIntentService;
import com.garvotia.driver.barcodescanner.screens.view.BarcodeXScanningActivity;
import com.garvotia.driver.di.module.ActivitiesModule_BindProfilePhotoActivity;
import com.garvotia.driver.di.module.ActivitiesModule_BindSplashScreenActivity;
import com.garvotia.driver.fullscreen_takeovers.HarassmentPolicyActivity;
import com.garvotia.driver.fullscreen_takeovers.SafetyTrainingActivity;
import com.garvotia.driver.help.ProblemActivity;
import com.garvotia.driver.helpers.AppInitializationTimeHelper;
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper;
import com.garvotia.driver.helpers.NavigationAppBroadcastReceiver;
import com.garvotia.driver.helpers.PlayStoreHelper;
import com.garvotia.driver.helpers.TermsOfUseActivity;
import com.garvotia.driver.home.HomeActivity;
import com.garvotia.driver.hybrid.HybridWebActivity;
import com.garvotia.driver.alvotia.AlvotiaEventHelper;
import com.garvotia.driver.location.AmazonKeyGeofenceReceiver;
import com.garvotia.driver.location.ArrivalGeofenceReceiver;
import com.garvotia.driver.location.LocationService;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.neon.account.driverCard.digitalCard.view.DigitalCardActivity;
import com.garvotia.driver.neon.account.personalinfo.editphoto.view.EditPhotoFragment;
import com.garvotia.driver.neon.account.personalinfo.editphoto.view.StartupProfilePhotoActivity;
import com.garvotia.driver.neon.account.screens.preferredschedule.view.PreferredSchedulingFragment;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.neon.common.locationinfo.view.LocationInfoActivity;
import com.garvotia.driver.neon.common.locationnag.view.LocationNagActivity;
import com.garvotia.driver.neon.photo.CropPhotoFullScreenActivity;
import com.garvotia.driver.notification.GHFirebaseMessagingService;
import com.garvotia.driver.notification.PushNotificationReceiver;
import com.garvotia.driver.offer_redesign.OfferActivity;
import com.garvotia.driver.onboarding.OnboardingActivity;
import com.garvotia.driver.scheduled_jobs.pause.PauseExpirationJobService;
import com.garvotia.driver.scheduling.ScheduleWalkthroughActivity;
import com.garvotia.driver.scheduling.network.FetchScheduleService;
import com.garvotia.driver.sos.SoSActivity;
import com.garvotia.driver.startup.DeepLinkingActivity;
import com.garvotia.driver.startup.SplashScreenActivity;
import com.garvotia.driver.startup.SplashScreenActivity_MembersInjector;
import com.garvotia.driver.tasks.TaskNavigationControllerV2;
import com.garvotia.driver.tasks.alcohol.delivery.view.AlcoholDeliveryActivity;
import com.garvotia.driver.tasks.alcohol.returns.model.StartReturnModel;
import com.garvotia.driver.tasks.alcohol.returns.view.StartReturnFragment;
import com.garvotia.driver.tasks.alcohol.returns.view.StartReturnFragment_MembersInjector;
import com.garvotia.driver.tasks.alcohol.returns.view.StartReturnFragment_Module_ContributeInjector;
import com.garvotia.driver.tasks.reapStreak.ReapStreakActivity;
import com.garvotia.driver.toggle.config.Config_MembersInjector;
import com.garvotia.driver.toggle.config.CourierUpdateIntervalConfig;
import com.garvotia.driver.toggle.config.CourierUpdateIntervalConfig_Factory;
import com.garvotia.driver.toggle.feature.FeatureToggle_MembersInjector;
import com.garvotia.driver.toggle.feature.VersionToggle;
import com.garvotia.driver.toggle.feature.VersionToggle_Factory;
import com.garvotia.driver.views.WebViewActivity;
import com.garvotia.driver.views.passwordvalidationbottomsheet.PasswordValidationBottomSheet;
import com.garvotia.driver.widgets.view.CashoutWidget;
import com.garvotia.services.domain.TurboTaxService;
import com.garvotia.services.domain.contentful.ContentfulContentSyncService;
import com.garvotia.services.domain.contentful.FullScreenContentProcessor;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Per-component implementations for the start-return fragment, the startup profile photo activity
 * and the splash screen activity. Each holds a reference to the root GHComponentImpl and reads its
 * shared providers and accessor methods from it.
 */
public final class DaggerGHComponent {
  /**
   * Builds a StartReturnFragment subcomponent that sits under a HomeActivity subcomponent. It
   * needs both parents so it can reach root-level and activity-level bindings.
   */
  public static final class StartReturnFragmentSubcomponentFactory implements StartReturnFragment_Module_ContributeInjector.StartReturnFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private StartReturnFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }

    @Override
    public StartReturnFragment_Module_ContributeInjector.StartReturnFragmentSubcomponent create(
        StartReturnFragment instance) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new StartReturnFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Subcomponent for a single StartReturnFragment. Every helper and model below is built fresh on
   * each call; only the values from the root providers can be shared.
   */
  public static final class StartReturnFragmentSubcomponentImpl implements StartReturnFragment_Module_ContributeInjector.StartReturnFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final StartReturnFragmentSubcomponentImpl startReturnFragmentSubcomponentImpl = this;

    /**
     * The fragment is not kept. Its members are set later, when inject is called with it.
     */
    public StartReturnFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        StartReturnFragment instance) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public void inject(StartReturnFragment fragment) {
      injectStartReturnFragment(fragment);
    }

    /**
     * The model and tracker come from separate calls. The tracker set on the fragment and the
     * helper inside the model are therefore two distinct AlcoholAnalyticsHelper objects.
     */
    private StartReturnFragment injectStartReturnFragment(StartReturnFragment instance) {
      StartReturnFragment_MembersInjector.injectViewModel(instance, startReturnModel());
      StartReturnFragment_MembersInjector.injectTracker(instance, alcoholAnalyticsHelper());
      // The root providers are untyped, so each get() result is cast to the member's type.
      StartReturnFragment_MembersInjector.injectTaskNavigationControllerV2(instance, (TaskNavigationControllerV2) gHComponentImpl.taskNavigationControllerV2Provider.get());
      StartReturnFragment_MembersInjector.injectSnackbarController(instance, (SnackbarController) gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }

    /**
     * Asks the root provider for AnalyticsHelper twice: once for this helper and once inside its
     * event factory.
     */
    public AlcoholAnalyticsHelper alcoholAnalyticsHelper() {
      return new AlcoholAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), alcoholAnalyticsEventFactory());
    }

    public AlcoholAnalyticsEventFactory alcoholAnalyticsEventFactory(
        ) {
      return new AlcoholAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Arguments are passed by position, so their order must match the StartReturnModel
     * constructor. Swapping two values of the same type would compile but wire the wrong
     * dependency.
     */
    public StartReturnModel startReturnModel() {
      return new StartReturnModel(gHComponentImpl.iDeliveryRepository(), gHComponentImpl.iTasksService(), alcoholAnalyticsHelper(), (DeliveryCompletionRateEventHelper) gHComponentImpl.deliveryCompletionRateEventHelperProvider.get(), (DailyEarningsDataStore) gHComponentImpl.dailyEarningsDataStoreProvider.get(), gHComponentImpl.onboardingAppsflyerAnalyticsHelper(), gHComponentImpl.unavailableItemService(), gHComponentImpl.deliveryFunnelAnalyticsHelper());
    }
  }

  /**
   * Builds a subcomponent for one StartupProfilePhotoActivity and hands it only the root
   * component.
   */
  public static final class StartupProfilePhotoActivitySubcomponentFactory implements ActivitiesModule_BindProfilePhotoActivity.StartupProfilePhotoActivitySubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private StartupProfilePhotoActivitySubcomponentFactory(GHComponentImpl gHComponentImpl) {
      this.gHComponentImpl = gHComponentImpl;

    }

    @Override
    public ActivitiesModule_BindProfilePhotoActivity.StartupProfilePhotoActivitySubcomponent create(
        StartupProfilePhotoActivity instance) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new StartupProfilePhotoActivitySubcomponentImpl(gHComponentImpl, instance);
    }
  }

  public static final class StartupProfilePhotoActivitySubcomponentImpl implements ActivitiesModule_BindProfilePhotoActivity.StartupProfilePhotoActivitySubcomponent {
    private final GHComponentImpl gHComponentImpl;

    /**
     * Placed in the injector map under EditPhotoFragment. ImmutableMap rejects null values, so
     * this field must be assigned before the map is built.
     */
    Provider editPhotoFragmentSubcomponentFactoryProvider;

    /**
     * Returns a new validator on every call, built on the root DriverProperties.
     */
    public DriverValidator driverValidator() {
      return new DriverValidator((DriverProperties) gHComponentImpl.provideDriverPropertiesProvider.get());
    }

    /**
     * Built in two steps: the factory constructs the toggle, then injectVersionToggle sets its
     * members before it is returned.
     */
    public VersionToggle versionToggle() {
      return injectVersionToggle(VersionToggle_Factory.newInstance((IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.defaultFeatureFilter(), (DriverProperties) gHComponentImpl.provideDriverPropertiesProvider.get(), gHComponentImpl.appDataStore()));
    }

    /**
     * Maps each injectable Android class to the provider of its injector factory. Of the 35
     * entries, 34 come from the root component and EditPhotoFragment comes from this subcomponent.
     * The size passed to the builder is only a hint; it does not have to match the count.
     * buildOrThrow throws IllegalArgumentException if the same class is put twice. The map is
     * rebuilt on every call.
     */
    public Map<Class<?>, javax.inject.Provider> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, javax.inject.Provider>builderWithExpectedSize(35).put(SplashScreenActivity.class, gHComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(WebViewActivity.class, gHComponentImpl.webViewActivitySubcomponentFactoryProvider).put(HarassmentPolicyActivity.class, gHComponentImpl.harassmentPolicyActivitySubcomponentFactoryProvider).put(SafetyTrainingActivity.class, gHComponentImpl.safetyTrainingActivitySubcomponentFactoryProvider).put(BarcodeXScanningActivity.class, gHComponentImpl.barcodeXScanningActivitySubcomponentFactoryProvider).put(OfferActivity.class, gHComponentImpl.offerActivitySubcomponentFactoryProvider).put(HomeActivity.class, gHComponentImpl.homeActivitySubcomponentFactoryProvider).put(CropPhotoFullScreenActivity.class, gHComponentImpl.cropPhotoFullScreenActivitySubcomponentFactoryProvider).put(LocationInfoActivity.class, gHComponentImpl.locationInfoActivitySubcomponentFactoryProvider).put(LocationNagActivity.class, gHComponentImpl.locationNagActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, gHComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(AlcoholDeliveryActivity.class, gHComponentImpl.alcoholDeliveryActivitySubcomponentFactoryProvider).put(SoSActivity.class, gHComponentImpl.soSActivitySubcomponentFactoryProvider).put(ProblemActivity.class, gHComponentImpl.problemActivitySubcomponentFactoryProvider).put(ScheduleWalkthroughActivity.class, gHComponentImpl.scheduleWalkthroughActivitySubcomponentFactoryProvider).put(ReapStreakActivity.class, gHComponentImpl.reapStreakActivitySubcomponentFactoryProvider).put(TermsOfUseActivity.class, gHComponentImpl.termsOfUseActivitySubcomponentFactoryProvider).put(DeepLinkingActivity.class, gHComponentImpl.deepLinkingActivitySubcomponentFactoryProvider).put(PreferredSchedulingFragment.class, gHComponentImpl.preferredSchedulingFragmentSubcomponentFactoryProvider).put(HybridWebActivity.class, gHComponentImpl.hybridWebActivitySubcomponentFactoryProvider).put(StartupProfilePhotoActivity.class, gHComponentImpl.startupProfilePhotoActivitySubcomponentFactoryProvider).put(PasswordValidationBottomSheet.class, gHComponentImpl.passwordValidationBottomSheetSubcomponentFactoryProvider).put(DigitalCardActivity.class, gHComponentImpl.digitalCardActivitySubcomponentFactoryProvider).put(LocationService.class, gHComponentImpl.locationServiceSubcomponentFactoryProvider).put(FetchScheduleService.class, gHComponentImpl.fetchScheduleServiceSubcomponentFactoryProvider).put(ClockOutIntentService.class, gHComponentImpl.clockOutIntentServiceSubcomponentFactoryProvider).put(TurboTaxService.class, gHComponentImpl.turboTaxServiceSubcomponentFactoryProvider).put(PauseExpirationJobService.class, gHComponentImpl.pauseExpirationJobServiceSubcomponentFactoryProvider).put(GHFirebaseMessagingService.class, gHComponentImpl.gHFirebaseMessagingServiceSubcomponentFactoryProvider).put(PushNotificationReceiver.class, gHComponentImpl.pushNotificationReceiverSubcomponentFactoryProvider).put(ArrivalGeofenceReceiver.class, gHComponentImpl.arrivalGeofenceReceiverSubcomponentFactoryProvider).put(NavigationAppBroadcastReceiver.class, gHComponentImpl.navigationAppBroadcastReceiverSubcomponentFactoryProvider).put(CashoutWidget.class, gHComponentImpl.cashoutWidgetSubcomponentFactoryProvider).put(AmazonKeyGeofenceReceiver.class, gHComponentImpl.amazonKeyGeofenceReceiverSubcomponentFactoryProvider).put(EditPhotoFragment.class, editPhotoFragmentSubcomponentFactoryProvider).buildOrThrow();
    }
  }

  /**
   * Subcomponent for one SplashScreenActivity. Its analytics helpers and configs are rebuilt each
   * time they are requested.
   */
  public static final class SplashScreenActivitySubcomponentImpl implements ActivitiesModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl = this;

    /**
     * The activity is not kept. Its members are set by inject.
     */
    public SplashScreenActivitySubcomponentImpl(GHComponentImpl gHComponentImpl,
        SplashScreenActivity instance) {
      this.gHComponentImpl = gHComponentImpl;


    }

    @Override
    public void inject(SplashScreenActivity splashScreenActivity) {
      injectSplashScreenActivity(splashScreenActivity);
    }

    /**
     * Sets the dispatching injector first, then every field the activity reads. All members are
     * assigned before the instance is returned, so the activity must be injected before it uses
     * any of them.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      // Gives the activity the root's dispatching injector, so objects it hosts can look up their
      // own factories.
      AndroidSupportInjection.injectAndroidInjector(instance, gHComponentImpl.dispatchingAndroidInjectorOfObject());
      SplashScreenActivity_MembersInjector.injectAppDataStore(instance, gHComponentImpl.appDataStore());
      SplashScreenActivity_MembersInjector.injectAppStateController(instance, (AppStateController) gHComponentImpl.appStateControllerProvider.get());
      SplashScreenActivity_MembersInjector.injectVersionToggle(instance, versionToggle());
      SplashScreenActivity_MembersInjector.injectDriverService(instance, gHComponentImpl.iDriverService());
      SplashScreenActivity_MembersInjector.injectAuthenticationAnalyticsHelper(instance, authenticationAnalyticsHelper());
      SplashScreenActivity_MembersInjector.injectAppsflyerIntializationHelper(instance, gHComponentImpl.appsflyerIntializationHelper());
      SplashScreenActivity_MembersInjector.injectDeepLinkingAnalyticsHelper(instance, gHComponentImpl.deepLinkingAnalyticsHelper());
      SplashScreenActivity_MembersInjector.injectToggleService(instance, toggleService());
      SplashScreenActivity_MembersInjector.injectServiceLifecycleHelper(instance, serviceLifecycleHelper());
      SplashScreenActivity_MembersInjector.injectAlertAnalyticsHelper(instance, gHComponentImpl.alertAnalyticsHelper());
      SplashScreenActivity_MembersInjector.injectPlayStoreHelper(instance, (PlayStoreHelper) gHComponentImpl.playStoreHelperProvider.get());
      SplashScreenActivity_MembersInjector.injectAppInitializationTimeHelper(instance, (AppInitializationTimeHelper) gHComponentImpl.appInitializationTimeHelperProvider.get());
      SplashScreenActivity_MembersInjector.injectGarvotiaAuthenticatorWrapper(instance, gHComponentImpl.garvotiaAuthenticatorWrapper());
      SplashScreenActivity_MembersInjector.injectTutorialsDataStore(instance, gHComponentImpl.tutorialsDataStore());
      SplashScreenActivity_MembersInjector.injectAlvotiaEventHelper(instance, (AlvotiaEventHelper) gHComponentImpl.alvotiaEventHelperProvider.get());
      SplashScreenActivity_MembersInjector.injectStartupAnalyticsHelper(instance, startupAnalyticsHelper());
      SplashScreenActivity_MembersInjector.injectDegradedPerformanceUtil(instance, (DegradedPerformanceUtil) gHComponentImpl.degradedPerformanceUtilProvider.get());
      SplashScreenActivity_MembersInjector.injectDropoffTaskDetailsAnalyticsHelper(instance, dropoffTaskDetailsAnalyticsHelper());
      return instance;
    }

    /**
     * Builds a new helper and its own event factory on each call; nothing is cached here.
     */
    public DropoffTaskDetailsAnalyticsHelper dropoffTaskDetailsAnalyticsHelper() {
      return new DropoffTaskDetailsAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), dropoffTaskDetailsEventFactory());
    }

    public DropoffTaskDetailsEventFactory dropoffTaskDetailsEventFactory() {
      return new DropoffTaskDetailsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Same pattern: a new helper paired with a new event factory. Both take AnalyticsHelper from
     * the root provider.
     */
    public AuthenticationAnalyticsHelper authenticationAnalyticsHelper() {
      return new AuthenticationAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), authenticationAnalyticsEventFactory());
    }

    public AuthenticationAnalyticsEventFactory authenticationAnalyticsEventFactory() {
      return new AuthenticationAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * The data store is set through FeatureToggle's injector, not a VersionToggle one. The setter
     * is reached through that type.
     */
    private VersionToggle injectVersionToggle(VersionToggle instance) {
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    /**
     * Built in two steps: the factory constructs the config, then
     * injectCourierUpdateIntervalConfig sets its toggle data store.
     */
    public CourierUpdateIntervalConfig courierUpdateIntervalConfig() {
      return injectCourierUpdateIntervalConfig(CourierUpdateIntervalConfig_Factory.newInstance((IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.appDataStore()));
    }

    private CourierUpdateIntervalConfig injectCourierUpdateIntervalConfig(
        CourierUpdateIntervalConfig instance) {
      // The data store goes in through Config's injector, as with VersionToggle above.
      Config_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    /**
     * Arguments are matched by position to the ContentfulContentSyncService constructor. The
     * full-screen processor is created fresh here, while the rest come from the root.
     */
    public ContentfulContentSyncService contentfulContentSyncService() {
      return new ContentfulContentSyncService(gHComponentImpl.context, (Braze) gHComponentImpl.provideBrazeProvider.get(), (ToggleApi) gHComponentImpl.provideToggleApiProvider.get(), gHComponentImpl.iFullscreenMessagesRepository(), gHComponentImpl.iContentfulStateRepository(), gHComponentImpl.iDriverService(), gHComponentImpl.iDriverRepository(), gHComponentImpl.cDAClient(), gHComponentImpl.contentfulSyncInterval(), gHComponentImpl.contentfulAnalyticsHelper(), fullScreenContentProcessor());
    }

    /**
     * Reads the same fullscreen messages repository accessor that contentfulContentSyncService
     * passes directly.
     */
    public FullScreenContentProcessor fullScreenContentProcessor() {
      return new FullScreenContentProcessor(gHComponentImpl.iFullscreenMessagesRepository());
    }
  }
}
