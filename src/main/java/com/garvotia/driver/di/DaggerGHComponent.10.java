package com.garvotia.driver.di;
import android.content.res.Resources;
import android.location.LocationManager;

import com.google.common.collect.ImmutableMap;
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.data.memory.InMemoryStateRegistry;
import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.DriverValidator;
import com.garvotia.driver.GHActivity_MembersInjector;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.BatteryStatsManager;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.availability.ClockOutIntentService;
import com.garvotia.driver.barcodescanner.screens.view.BarcodeXScanningActivity;
import com.garvotia.driver.di.module.ActivitiesModule_BindSchedulewalthroughActivity;
import com.garvotia.driver.di.module.ToggleModule_ProvideEnablePowerSaveModeWarningToggleFactory;
import com.garvotia.driver.fullscreen_takeovers.HarassmentPolicyActivity;
import com.garvotia.driver.fullscreen_takeovers.SafetyTrainingActivity;
import com.garvotia.driver.help.ProblemActivity;
import com.garvotia.driver.helpers.NavigationAppBroadcastReceiver;
import com.garvotia.driver.helpers.PlayStoreHelper;
import com.garvotia.driver.helpers.TermsOfUseActivity;
import com.garvotia.driver.home.HomeActivity;
import com.garvotia.driver.hybrid.HybridWebActivity;
import com.garvotia.driver.location.AmazonKeyGeofenceReceiver;
import com.garvotia.driver.location.ArrivalGeofenceReceiver;
import com.garvotia.driver.location.LocationService;
import com.garvotia.driver.location.utils.LocationServiceAssistant;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.neon.account.driverCard.digitalCard.view.DigitalCardActivity;
import com.garvotia.driver.neon.account.personalinfo.editphoto.view.StartupProfilePhotoActivity;
import com.garvotia.driver.neon.account.screens.preferredschedule.view.PreferredSchedulingFragment;
import com.garvotia.driver.neon.common.locationinfo.view.LocationInfoActivity;
import com.garvotia.driver.neon.common.locationnag.view.LocationNagActivity;
import com.garvotia.driver.neon.photo.CropPhotoFullScreenActivity;
import com.garvotia.driver.notification.GHFirebaseMessagingService;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.notification.PushNotificationReceiver;
import com.garvotia.driver.offer_redesign.OfferActivity;
import com.garvotia.driver.onboarding.OnboardingActivity;
import com.garvotia.driver.scheduled_jobs.pause.PauseExpirationJobService;
import com.garvotia.driver.scheduling.ScheduleFragment;
import com.garvotia.driver.scheduling.ScheduleFragment_Module_ContributeInjector;
import com.garvotia.driver.scheduling.ScheduleWalkthroughActivity;
import com.garvotia.driver.scheduling.ScheduleWalkthroughActivityViewModel;
import com.garvotia.driver.scheduling.ScheduleWalkthroughActivity_MembersInjector;
import com.garvotia.driver.scheduling.ScheduleWalkthroughPageFragment;
import com.garvotia.driver.scheduling.ScheduleWalkthroughPageFragmentViewModel;
import com.garvotia.driver.scheduling.ScheduleWalkthroughPageFragmentViewModel_Factory;
import com.garvotia.driver.scheduling.ScheduleWalkthroughPageFragmentViewModel_MembersInjector;
import com.garvotia.driver.scheduling.ScheduleWalkthroughPageFragment_Module_ContributeInjector;
import com.garvotia.driver.scheduling.network.FetchScheduleService;
import com.garvotia.driver.sos.SoSActivity;
import com.garvotia.driver.startup.DeepLinkingActivity;
import com.garvotia.driver.startup.SplashScreenActivity;
import com.garvotia.driver.tasks.alcohol.delivery.view.AlcoholDeliveryActivity;
import com.garvotia.driver.tasks.reapStreak.ReapStreakActivity;
import com.garvotia.driver.toggle.feature.AirplaneModeWarningFeatureToggle;
import com.garvotia.driver.toggle.feature.AirplaneModeWarningFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.FeatureToggle_MembersInjector;
import com.garvotia.driver.toggle.feature.VersionToggle;
import com.garvotia.driver.toggle.feature.VersionToggle_Factory;
import com.garvotia.driver.views.WebViewActivity;
import com.garvotia.driver.views.passwordvalidationbottomsheet.PasswordValidationBottomSheet;
import com.garvotia.driver.widgets.view.CashoutWidget;
import com.garvotia.services.domain.TurboTaxService;
import com.garvotia.services.util.SynchronizedValueMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class DaggerGHComponent {

    /**
     * Injector for ScheduleFragment inside a HomeActivity. It holds references to both the
     * application component and the home activity subcomponent.
     */
    public static final class ScheduleFragmentSubcomponentImpl
            implements ScheduleFragment_Module_ContributeInjector.ScheduleFragmentSubcomponent {
        /**
         * Self-reference in the same pattern as the walkthrough subcomponent; nothing shown here
         * reads it.
         */
        private final ScheduleFragmentSubcomponentImpl scheduleFragmentSubcomponentImpl = this;
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        @Override
        public void inject(Object o) {
            // The untyped entry point casts, so anything but a ScheduleFragment fails with
            // ClassCastException.
            inject((ScheduleFragment) o);
        }

        public void inject(ScheduleFragment fragment) {
            injectScheduleFragment(fragment);
        }

        /**
         * The fragment argument is not kept; only the parent references are stored.
         */
        public ScheduleFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, ScheduleFragment fragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }
    }

    /**
     * Injector for one ScheduleWalkthroughActivity. It is created per activity by
     * ScheduleWalkthroughActivitySubcomponentFactory, and most bindings come from the parent
     * component.
     */
    public static final class ScheduleWalkthroughActivitySubcomponentImpl
            implements ActivitiesModule_BindSchedulewalthroughActivity.ScheduleWalkthroughActivitySubcomponent {
        Provider scheduleWalkthroughPageFragmentSubcomponentFactoryProvider;
        /**
         * Self-reference kept so the anonymous provider above can hand this subcomponent to the
         * page fragment factory.
         */
        private final ScheduleWalkthroughActivitySubcomponentImpl scheduleWalkthroughActivitySubcomponentImpl = this;
        private final GHComponentImpl gHComponentImpl;

        @Override
        public void inject(Object o) {
            // Same cast rule: only a ScheduleWalkthroughActivity is accepted.
            inject((ScheduleWalkthroughActivity) o);
        }

        public void inject(ScheduleWalkthroughActivity activity) {
            injectScheduleWalkthroughActivity(activity);
        }

        public ScheduleWalkthroughActivitySubcomponentImpl(GHComponentImpl gHComponentImpl,
                ScheduleWalkthroughActivity activity) {
            this.gHComponentImpl = gHComponentImpl;
            initialize(activity);
        }

        /**
         * Runs once from the constructor. It must finish before the map method below reads the
         * page fragment provider; that read would see null before this runs.
         */
        private void initialize(ScheduleWalkthroughActivity activity) {
            // Each get() returns a new factory bound to this subcomponent. The trailing 0 only
            // selects the public constructor and carries no value.
            scheduleWalkthroughPageFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public ScheduleWalkthroughPageFragment_Module_ContributeInjector.ScheduleWalkthroughPageFragmentSubcomponent.Factory get() {
                    return new ScheduleWalkthroughPageFragmentSubcomponentFactory(ScheduleWalkthroughActivitySubcomponentImpl.this.gHComponentImpl,
                            ScheduleWalkthroughActivitySubcomponentImpl.this.scheduleWalkthroughActivitySubcomponentImpl,
                            0);
                }
            };
        }

        private AirplaneModeWarningFeatureToggle injectAirplaneModeWarningFeatureToggle(AirplaneModeWarningFeatureToggle toggle) {
            FeatureToggle_MembersInjector.injectSetToggleDataStore(toggle, gHComponentImpl.featureToggleDataStore());
            return toggle;
        }

        /**
         * Fills the GHActivity members first, then the members declared on
         * ScheduleWalkthroughActivity, and returns the same activity instance.
         */
        private ScheduleWalkthroughActivity injectScheduleWalkthroughActivity(ScheduleWalkthroughActivity activity) {
            // The activity's own dispatching injector is set before the other members, so
            // fragments created by the activity look up their factories in the map of this
            // subcomponent and not the application's.
            AndroidSupportInjection.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
            GHActivity_MembersInjector.injectTracker(activity,
                    (AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
            GHActivity_MembersInjector.injectAlertAnalyticsHelper(activity, gHComponentImpl.alertAnalyticsHelper());
            GHActivity_MembersInjector.injectGhNotificationPoster(activity,
                    (GHNotificationPoster) gHComponentImpl.gHNotificationPosterProvider.get());
            GHActivity_MembersInjector.injectDriverProperties(activity,
                    (DriverProperties) gHComponentImpl.provideDriverPropertiesProvider.get());
            GHActivity_MembersInjector.injectDriverValidator(activity, driverValidator());
            GHActivity_MembersInjector.injectHeartbeatAnalyticsHelper(activity,
                    (HeartbeatAnalyticsHelper) gHComponentImpl.heartbeatAnalyticsHelperProvider.get());
            GHActivity_MembersInjector.injectPlayStoreHelper(activity,
                    (PlayStoreHelper) gHComponentImpl.playStoreHelperProvider.get());
            GHActivity_MembersInjector.injectDarkModePreferenceStore(activity, darkModePreference());
            GHActivity_MembersInjector.injectServiceLifecycleHelper(activity, gHComponentImpl.serviceLifecycleHelper());
            GHActivity_MembersInjector.injectVersionToggle(activity, versionToggle());
            GHActivity_MembersInjector.injectAppDataStore(activity, gHComponentImpl.appDataStore());
            GHActivity_MembersInjector.injectSetupAnalyticsHelper(activity, gHComponentImpl.setupAnalyticsHelper());
            GHActivity_MembersInjector.injectLocationManager(activity,
                    (LocationManager) gHComponentImpl.provideLocationManagerProvider.get());
            GHActivity_MembersInjector.injectLocationServiceAssistant(activity,
                    (LocationServiceAssistant) gHComponentImpl.locationServiceAssistantProvider.get());
            GHActivity_MembersInjector.injectOffersPauseRepository(activity, gHComponentImpl.iOffersPauseRepository());
            GHActivity_MembersInjector.injectDeliveryTelemetryHelper(activity,
                    (DeliveryTelemetryHelper) gHComponentImpl.deliveryTelemetryHelperProvider.get());
            GHActivity_MembersInjector.injectComplianceController(activity, gHComponentImpl.complianceController());
            GHActivity_MembersInjector.injectStateRegistry(activity,
                    (InMemoryStateRegistry) gHComponentImpl.inMemoryStateRegistryProvider.get());
            GHActivity_MembersInjector.injectAirplaneModeWarningFeatureToggle(activity,
                    airplaneModeWarningFeatureToggle());
            GHActivity_MembersInjector.injectDriverRepository(activity, gHComponentImpl.iDriverRepository());
            // The power save warning toggle is read from the toggle module once, at injection
            // time. A later change is not seen by an activity that is already injected.
            GHActivity_MembersInjector.injectEnablePowerSaveModeWarning(activity,
                    ToggleModule_ProvideEnablePowerSaveModeWarningToggleFactory.provideEnablePowerSaveModeWarningToggle(gHComponentImpl.toggleModule));
            GHActivity_MembersInjector.injectBatteryStatsManager(activity,
                    (BatteryStatsManager) gHComponentImpl.batteryStatsManagerProvider.get());
            GHActivity_MembersInjector.injectBatteryAnalyticsHelper(activity, gHComponentImpl.batteryAnalyticsHelper());
            ScheduleWalkthroughActivity_MembersInjector.injectMSchedulingAnalyticsHelper(activity,
                    gHComponentImpl.schedulingAnalyticsHelper());
            ScheduleWalkthroughActivity_MembersInjector.injectAppDataStore(activity, gHComponentImpl.appDataStore());
            // Every injected activity gets its own new view model; none is shared with another
            // activity.
            ScheduleWalkthroughActivity_MembersInjector.injectMViewModel(activity,
                    new ScheduleWalkthroughActivityViewModel());
            return activity;
        }

        private VersionToggle injectVersionToggle(VersionToggle toggle) {
            FeatureToggle_MembersInjector.injectSetToggleDataStore(toggle, gHComponentImpl.featureToggleDataStore());
            return toggle;
        }

        /**
         * Builds a new toggle on every call, then sets its toggle data store after construction. A
         * toggle used before that step has no data store.
         */
        public AirplaneModeWarningFeatureToggle airplaneModeWarningFeatureToggle() {
            return injectAirplaneModeWarningFeatureToggle(AirplaneModeWarningFeatureToggle_Factory.newInstance((IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get(),
                    gHComponentImpl.defaultFeatureFilter()));
        }

        /**
         * A new preference wrapper per call over the parent's synchronized values service.
         */
        public SynchronizedValueMap.DarkModePreference darkModePreference() {
            return new SynchronizedValueMap.DarkModePreference(gHComponentImpl.iSynchronizedValuesService());
        }

        /**
         * Each call rebuilds the full class map and returns a new dispatcher; nothing is cached
         * between calls.
         */
        public DispatchingAndroidInjector dispatchingAndroidInjectorOfObject() {
            Map map = mapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
            // All lookups go through the class-keyed map; the second, empty map adds no entries.
            return new DispatchingAndroidInjector(map, ImmutableMap.of());
        }

        public DriverValidator driverValidator() {
            // A new validator per call, built from the driver properties of the parent component.
            return new DriverValidator((DriverProperties) gHComponentImpl.provideDriverPropertiesProvider.get());
        }

        // Injector factories of the application, plus the page fragment factory of this subcomponent
        public Map<Class<?>, javax.inject.Provider> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Sized for exactly the 35 entries below: 34 factory providers of the parent component
            // plus the page fragment provider that exists only in this subcomponent. Keep the
            // number in step when an entry is added or removed.
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(35);
            builder.put(SplashScreenActivity.class, gHComponentImpl.splashScreenActivitySubcomponentFactoryProvider);
            builder.put(WebViewActivity.class, gHComponentImpl.webViewActivitySubcomponentFactoryProvider);
            builder.put(HarassmentPolicyActivity.class,
                    gHComponentImpl.harassmentPolicyActivitySubcomponentFactoryProvider);
            builder.put(SafetyTrainingActivity.class,
                    gHComponentImpl.safetyTrainingActivitySubcomponentFactoryProvider);
            builder.put(BarcodeXScanningActivity.class,
                    gHComponentImpl.barcodeXScanningActivitySubcomponentFactoryProvider);
            builder.put(OfferActivity.class, gHComponentImpl.offerActivitySubcomponentFactoryProvider);
            builder.put(HomeActivity.class, gHComponentImpl.homeActivitySubcomponentFactoryProvider);
            builder.put(CropPhotoFullScreenActivity.class,
                    gHComponentImpl.cropPhotoFullScreenActivitySubcomponentFactoryProvider);
            builder.put(LocationInfoActivity.class, gHComponentImpl.locationInfoActivitySubcomponentFactoryProvider);
            builder.put(LocationNagActivity.class, gHComponentImpl.locationNagActivitySubcomponentFactoryProvider);
            builder.put(OnboardingActivity.class, gHComponentImpl.onboardingActivitySubcomponentFactoryProvider);
            builder.put(AlcoholDeliveryActivity.class,
                    gHComponentImpl.alcoholDeliveryActivitySubcomponentFactoryProvider);
            builder.put(SoSActivity.class, gHComponentImpl.soSActivitySubcomponentFactoryProvider);
            builder.put(ProblemActivity.class, gHComponentImpl.problemActivitySubcomponentFactoryProvider);
            builder.put(ScheduleWalkthroughActivity.class,
                    gHComponentImpl.scheduleWalkthroughActivitySubcomponentFactoryProvider);
            builder.put(ReapStreakActivity.class, gHComponentImpl.reapStreakActivitySubcomponentFactoryProvider);
            builder.put(TermsOfUseActivity.class, gHComponentImpl.termsOfUseActivitySubcomponentFactoryProvider);
            builder.put(DeepLinkingActivity.class, gHComponentImpl.deepLinkingActivitySubcomponentFactoryProvider);
            builder.put(PreferredSchedulingFragment.class,
                    gHComponentImpl.preferredSchedulingFragmentSubcomponentFactoryProvider);
            builder.put(HybridWebActivity.class, gHComponentImpl.hybridWebActivitySubcomponentFactoryProvider);
            builder.put(StartupProfilePhotoActivity.class,
                    gHComponentImpl.startupProfilePhotoActivitySubcomponentFactoryProvider);
            builder.put(PasswordValidationBottomSheet.class,
                    gHComponentImpl.passwordValidationBottomSheetSubcomponentFactoryProvider);
            builder.put(DigitalCardActivity.class, gHComponentImpl.digitalCardActivitySubcomponentFactoryProvider);
            builder.put(LocationService.class, gHComponentImpl.locationServiceSubcomponentFactoryProvider);
            builder.put(FetchScheduleService.class, gHComponentImpl.fetchScheduleServiceSubcomponentFactoryProvider);
            builder.put(ClockOutIntentService.class,
                    gHComponentImpl.clockOutIntentServiceSubcomponentFactoryProvider);
            builder.put(TurboTaxService.class, gHComponentImpl.turboTaxServiceSubcomponentFactoryProvider);
            builder.put(PauseExpirationJobService.class,
                    gHComponentImpl.pauseExpirationJobServiceSubcomponentFactoryProvider);
            builder.put(GHFirebaseMessagingService.class,
                    gHComponentImpl.gHFirebaseMessagingServiceSubcomponentFactoryProvider);
            builder.put(PushNotificationReceiver.class,
                    gHComponentImpl.pushNotificationReceiverSubcomponentFactoryProvider);
            builder.put(ArrivalGeofenceReceiver.class,
                    gHComponentImpl.arrivalGeofenceReceiverSubcomponentFactoryProvider);
            builder.put(NavigationAppBroadcastReceiver.class,
                    gHComponentImpl.navigationAppBroadcastReceiverSubcomponentFactoryProvider);
            builder.put(CashoutWidget.class, gHComponentImpl.cashoutWidgetSubcomponentFactoryProvider);
            builder.put(AmazonKeyGeofenceReceiver.class,
                    gHComponentImpl.amazonKeyGeofenceReceiverSubcomponentFactoryProvider);
            // Only this entry makes ScheduleWalkthroughPageFragment injectable. Its provider lives
            // in this subcomponent, so a page fragment gets its injector only from within a
            // ScheduleWalkthroughActivity.
            builder.put(ScheduleWalkthroughPageFragment.class,
                    scheduleWalkthroughPageFragmentSubcomponentFactoryProvider);
            // buildOrThrow rejects a class key that appears twice with IllegalArgumentException,
            // so each injectable type may be listed only once.
            return builder.buildOrThrow();
        }

        /**
         * Like the airplane mode toggle, a new instance is made per call. Its data store is set
         * after construction with the same feature filter and repository.
         */
        public VersionToggle versionToggle() {
            return injectVersionToggle(VersionToggle_Factory.newInstance((IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get(),
                    gHComponentImpl.defaultFeatureFilter(),
                    (DriverProperties) gHComponentImpl.provideDriverPropertiesProvider.get(),
                    gHComponentImpl.appDataStore()));
        }
    }

    /**
     * Creates one walkthrough subcomponent per activity passed to create.
     */
    public static final class ScheduleWalkthroughActivitySubcomponentFactory
            implements ActivitiesModule_BindSchedulewalthroughActivity.ScheduleWalkthroughActivitySubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;

        /**
         * The int argument is ignored; the constructor only forwards the component.
         */
        public ScheduleWalkthroughActivitySubcomponentFactory(GHComponentImpl gHComponentImpl, int i) {
            this(gHComponentImpl);
        }

        public ActivitiesModule_BindSchedulewalthroughActivity.ScheduleWalkthroughActivitySubcomponent create(ScheduleWalkthroughActivity activity) {
            // A null activity fails here with NullPointerException before any subcomponent is
            // built.
            Preconditions.checkNotNull(activity);
            return new ScheduleWalkthroughActivitySubcomponentImpl(gHComponentImpl, activity);
        }

        private ScheduleWalkthroughActivitySubcomponentFactory(GHComponentImpl gHComponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
        }

        @Override
        public AndroidInjector create(Object o) {
            return create((ScheduleWalkthroughActivity) o);
        }
    }

    /**
     * Injector for one walkthrough page fragment, built by
     * ScheduleWalkthroughPageFragmentSubcomponentFactory.
     */
    public static final class ScheduleWalkthroughPageFragmentSubcomponentImpl
            implements ScheduleWalkthroughPageFragment_Module_ContributeInjector.ScheduleWalkthroughPageFragmentSubcomponent {
        private final GHComponentImpl gHComponentImpl;

        /**
         * Resources are set after construction, so the model must not read them in its
         * constructor.
         */
        private ScheduleWalkthroughPageFragmentViewModel injectScheduleWalkthroughPageFragmentViewModel(ScheduleWalkthroughPageFragmentViewModel model) {
            ScheduleWalkthroughPageFragmentViewModel_MembersInjector.injectMResources(model,
                    (Resources) gHComponentImpl.provideResourcesProvider.get());
            return model;
        }

        public ScheduleWalkthroughPageFragmentViewModel scheduleWalkthroughPageFragmentViewModel() {
            // Each call yields a new, separately injected page view model.
            return injectScheduleWalkthroughPageFragmentViewModel(ScheduleWalkthroughPageFragmentViewModel_Factory.newInstance());
        }
    }

    /**
     * Bound to one walkthrough activity subcomponent, which is passed to every page subcomponent
     * it creates.
     */
    public static final class ScheduleWalkthroughPageFragmentSubcomponentFactory
            implements ScheduleWalkthroughPageFragment_Module_ContributeInjector.ScheduleWalkthroughPageFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;
        private final ScheduleWalkthroughActivitySubcomponentImpl scheduleWalkthroughActivitySubcomponentImpl;

        /**
         * The int argument is ignored, as in the activity factory.
         */
        public ScheduleWalkthroughPageFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
                ScheduleWalkthroughActivitySubcomponentImpl scheduleWalkthroughActivitySubcomponentImpl, int i) {
            this(gHComponentImpl, scheduleWalkthroughActivitySubcomponentImpl);
        }

        public ScheduleWalkthroughPageFragment_Module_ContributeInjector.ScheduleWalkthroughPageFragmentSubcomponent create(ScheduleWalkthroughPageFragment fragment) {
            // A null fragment fails with NullPointerException before a subcomponent is made.
            Preconditions.checkNotNull(fragment);
            return new ScheduleWalkthroughPageFragmentSubcomponentImpl(gHComponentImpl,
                    scheduleWalkthroughActivitySubcomponentImpl, fragment);
        }

        private ScheduleWalkthroughPageFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
                ScheduleWalkthroughActivitySubcomponentImpl scheduleWalkthroughActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.scheduleWalkthroughActivitySubcomponentImpl = scheduleWalkthroughActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector create(Object o) {
            // Only a ScheduleWalkthroughPageFragment is accepted; other types fail on the cast.
            return create((ScheduleWalkthroughPageFragment) o);
        }
    }
}
