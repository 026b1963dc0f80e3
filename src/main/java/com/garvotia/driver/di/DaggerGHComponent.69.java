package com.garvotia.driver.di;

import com.google.common.collect.ImmutableMap;
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.alcohol.AlcoholAnalyticsEventFactory;
import com.garvotia.driver.analytics.alcohol.AlcoholAnalyticsEventFactory_Factory;
import com.garvotia.driver.availability.ClockOutIntentService;
import com.garvotia.driver.barcodescanner.screens.view.BarcodeXScanningActivity;
import com.garvotia.driver.di.module.ActivitiesModule_BindAlcoholDeliveryActivity;
import com.garvotia.driver.fullscreen_takeovers.HarassmentPolicyActivity;
import com.garvotia.driver.fullscreen_takeovers.SafetyTrainingActivity;
import com.garvotia.driver.help.ProblemActivity;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.NavigationAppBroadcastReceiver;
import com.garvotia.driver.helpers.TermsOfUseActivity;
import com.garvotia.driver.home.HomeActivity;
import com.garvotia.driver.hybrid.HybridWebActivity;
import com.garvotia.driver.location.AmazonKeyGeofenceReceiver;
import com.garvotia.driver.location.ArrivalGeofenceReceiver;
import com.garvotia.driver.location.LocationService;
import com.garvotia.driver.neon.MviDaggerActivity_MembersInjector;
import com.garvotia.driver.neon.account.driverCard.digitalCard.view.DigitalCardActivity;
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
import com.garvotia.driver.tasks.MaskedPhoneNumberManager;
import com.garvotia.driver.tasks.alcohol.delivery.model.AlcoholDeliveryModel;
import com.garvotia.driver.tasks.alcohol.delivery.model.AlcoholDeliveryModel_Factory;
import com.garvotia.driver.tasks.alcohol.delivery.view.AlcoholDeliveryActivity;
import com.garvotia.driver.tasks.alcohol.delivery.view.AlcoholDeliveryActivity_MembersInjector;
import com.garvotia.driver.tasks.alcohol.failure.model.AlcoholFailureModel;
import com.garvotia.driver.tasks.alcohol.failure.view.AlcoholFailureFragment;
import com.garvotia.driver.tasks.alcohol.failure.view.AlcoholFailureFragment_MembersInjector;
import com.garvotia.driver.tasks.alcohol.failure.view.AlcoholFailureFragment_Module_ContributeInjector;
import com.garvotia.driver.tasks.alcohol.intro.model.AlcoholIntroModel;
import com.garvotia.driver.tasks.alcohol.intro.view.AlcoholIntroFragment;
import com.garvotia.driver.tasks.alcohol.intro.view.AlcoholIntroFragment_MembersInjector;
import com.garvotia.driver.tasks.alcohol.intro.view.AlcoholIntroFragment_Module_ContributeInjector;
import com.garvotia.driver.tasks.alcohol.returnIntro.view.AlcoholReturnIntroFragment;
import com.garvotia.driver.tasks.alcohol.returnIntro.view.AlcoholReturnIntroFragment_Module_ContributeInjector;
import com.garvotia.driver.tasks.alcohol.success.view.AlcoholSuccessFragment;
import com.garvotia.driver.tasks.alcohol.success.view.AlcoholSuccessFragment_Module_ContributeInjector;
import com.garvotia.driver.tasks.reapStreak.ReapStreakActivity;
import com.garvotia.driver.toggle.RapidSOSToggle_Factory;
import com.garvotia.driver.views.WebViewActivity;
import com.garvotia.driver.views.passwordvalidationbottomsheet.PasswordValidationBottomSheet;
import com.garvotia.driver.widgets.view.CashoutWidget;
import com.garvotia.services.domain.TurboTaxService;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class DaggerGHComponent {
    /**
     * Injects AlcoholIntroFragment using bindings from the parent component and from the hosting
     * alcohol delivery activity subcomponent.
     */
    public static final class AlcoholIntroFragmentSubcomponentImpl implements AlcoholIntroFragment_Module_ContributeInjector.AlcoholIntroFragmentSubcomponent {
        private final GHComponentImpl gHComponentImpl;
        private final AlcoholDeliveryActivitySubcomponentImpl alcoholDeliveryActivitySubcomponentImpl;
        /**
         * The fragment argument is not kept. The instance to fill arrives again through inject().
         */
        public AlcoholIntroFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, AlcoholDeliveryActivitySubcomponentImpl alcoholDeliveryActivitySubcomponentImpl, AlcoholIntroFragment alcoholIntroFragmentParam) {
            this.gHComponentImpl = gHComponentImpl;
            this.alcoholDeliveryActivitySubcomponentImpl = alcoholDeliveryActivitySubcomponentImpl;
        }
        /**
         * Every call builds fresh dependencies and overwrites the fragment's fields. Injecting the
         * same fragment twice replaces its model and tracker.
         */
        private AlcoholIntroFragment injectAlcoholIntroFragment(AlcoholIntroFragment alcoholIntroFragment) {
            AlcoholIntroFragment_MembersInjector.injectAlcoholIntroModel(alcoholIntroFragment, alcoholIntroModel());
            AlcoholIntroFragment_MembersInjector.injectCallCareHelper(alcoholIntroFragment, (CallCareHelper) gHComponentImpl.callCareHelperProvider.get());
            // This tracker is a new helper, distinct from the one passed to alcoholIntroModel() a
            // line earlier. Both share the parent's AnalyticsHelper.
            AlcoholIntroFragment_MembersInjector.injectTracker(alcoholIntroFragment, alcoholDeliveryActivitySubcomponentImpl.alcoholAnalyticsHelper());
            return alcoholIntroFragment;
        }

        @Override
        public void inject(AlcoholIntroFragment alcoholIntroFragment) {
            injectAlcoholIntroFragment(alcoholIntroFragment);
        }

        public AlcoholIntroModel alcoholIntroModel() {
            // A new model per call. Each injection of the intro fragment gets its own model and
            // its own analytics helper.
            return new AlcoholIntroModel(alcoholDeliveryActivitySubcomponentImpl.alcoholAnalyticsHelper(), (MaskedPhoneNumberManager) gHComponentImpl.maskedPhoneNumberManagerProvider.get());
        }

    }

    /**
     * Builds intro fragment subcomponents tied to one activity subcomponent. Every subcomponent it
     * creates shares that activity's bindings.
     */
    public static final class AlcoholIntroFragmentSubcomponentFactory implements AlcoholIntroFragment_Module_ContributeInjector.AlcoholIntroFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;
        private final AlcoholDeliveryActivitySubcomponentImpl alcoholDeliveryActivitySubcomponentImpl;
        // Accessible constructor; the int argument is not used.
        public AlcoholIntroFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, AlcoholDeliveryActivitySubcomponentImpl alcoholDeliveryActivitySubcomponentImpl, int marker) {
            this(gHComponentImpl, alcoholDeliveryActivitySubcomponentImpl);
        }
        @Override
        public AlcoholIntroFragment_Module_ContributeInjector.AlcoholIntroFragmentSubcomponent create(AlcoholIntroFragment alcoholIntroFragment) {
            // A null fragment fails here with NullPointerException before any subcomponent is
            // built.
            Preconditions.checkNotNull(alcoholIntroFragment);
            return new AlcoholIntroFragmentSubcomponentImpl(gHComponentImpl, alcoholDeliveryActivitySubcomponentImpl, alcoholIntroFragment);
        }
        /**
         * Holds the two parent handles. The public constructor delegates here.
         */
        private AlcoholIntroFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, AlcoholDeliveryActivitySubcomponentImpl alcoholDeliveryActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.alcoholDeliveryActivitySubcomponentImpl = alcoholDeliveryActivitySubcomponentImpl;
        }

    }

    /**
     * Injects AlcoholFailureFragment with a failure model and an activity-level analytics tracker.
     */
    public static final class AlcoholFailureFragmentSubcomponentImpl implements AlcoholFailureFragment_Module_ContributeInjector.AlcoholFailureFragmentSubcomponent {
        private final AlcoholFailureFragmentSubcomponentImpl alcoholFailureFragmentSubcomponentImpl = this;
        private final GHComponentImpl gHComponentImpl;
        private final AlcoholDeliveryActivitySubcomponentImpl alcoholDeliveryActivitySubcomponentImpl;
        /**
         * The fragment argument is not kept. The instance to fill arrives again through inject().
         */
        public AlcoholFailureFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, AlcoholDeliveryActivitySubcomponentImpl alcoholDeliveryActivitySubcomponentImpl, AlcoholFailureFragment alcoholFailureFragmentParam) {
            this.gHComponentImpl = gHComponentImpl;
            this.alcoholDeliveryActivitySubcomponentImpl = alcoholDeliveryActivitySubcomponentImpl;
        }
        /**
         * The view model is built fresh per injection, while the delivery repository comes from
         * the parent component.
         */
        private AlcoholFailureFragment injectAlcoholFailureFragment(AlcoholFailureFragment alcoholFailureFragment) {
            AlcoholFailureFragment_MembersInjector.injectViewModel(alcoholFailureFragment, alcoholFailureModel());
            AlcoholFailureFragment_MembersInjector.injectTracker(alcoholFailureFragment, alcoholDeliveryActivitySubcomponentImpl.alcoholAnalyticsHelper());
            return alcoholFailureFragment;
        }

        @Override
        public void inject(AlcoholFailureFragment alcoholFailureFragment) {
            injectAlcoholFailureFragment(alcoholFailureFragment);
        }

        public AlcoholFailureModel alcoholFailureModel() {
            return new AlcoholFailureModel(gHComponentImpl.iDeliveryRepository());
        }

    }

    /**
     * Builds failure fragment subcomponents tied to one activity subcomponent.
     */
    public static final class AlcoholFailureFragmentSubcomponentFactory implements AlcoholFailureFragment_Module_ContributeInjector.AlcoholFailureFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;
        private final AlcoholDeliveryActivitySubcomponentImpl alcoholDeliveryActivitySubcomponentImpl;
        // Accessible constructor; the int argument is not used.
        public AlcoholFailureFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, AlcoholDeliveryActivitySubcomponentImpl alcoholDeliveryActivitySubcomponentImpl, int marker) {
            this(gHComponentImpl, alcoholDeliveryActivitySubcomponentImpl);
        }
        @Override
        public AlcoholFailureFragment_Module_ContributeInjector.AlcoholFailureFragmentSubcomponent create(AlcoholFailureFragment alcoholFailureFragment) {
            // A null fragment fails here with NullPointerException before any subcomponent is
            // built.
            Preconditions.checkNotNull(alcoholFailureFragment);
            return new AlcoholFailureFragmentSubcomponentImpl(gHComponentImpl, alcoholDeliveryActivitySubcomponentImpl, alcoholFailureFragment);
        }
        /**
         * Holds the two parent handles. The public constructor delegates here.
         */
        private AlcoholFailureFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, AlcoholDeliveryActivitySubcomponentImpl alcoholDeliveryActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.alcoholDeliveryActivitySubcomponentImpl = alcoholDeliveryActivitySubcomponentImpl;
        }

    }

    /**
     * Per-activity subcomponent for AlcoholDeliveryActivity. It owns the scoped delivery model and
     * the injector factories for the four alcohol fragments.
     */
    public static final class AlcoholDeliveryActivitySubcomponentImpl implements ActivitiesModule_BindAlcoholDeliveryActivity.AlcoholDeliveryActivitySubcomponent {
        private final GHComponentImpl gHComponentImpl;
        /**
         * Self-reference for the anonymous Provider classes in initialize(). Inside those classes
         * "this" means the provider, so they pass this field to give fragment subcomponents a
         * handle to the activity subcomponent.
         */
        private final AlcoholDeliveryActivitySubcomponentImpl alcoholDeliveryActivitySubcomponentImpl = this;
        Provider alcoholSuccessFragmentSubcomponentFactoryProvider;
        Provider alcoholFailureFragmentSubcomponentFactoryProvider;
        Provider alcoholReturnIntroFragmentSubcomponentFactoryProvider;
        Provider alcoholIntroFragmentSubcomponentFactoryProvider;
        Provider alcoholAnalyticsEventFactoryProvider;
        Provider alcoholAnalyticsHelperProvider;
        Provider rapidSOSToggleProvider;
        Provider alcoholDeliveryModelProvider;
        /**
         * gHComponentImpl must be assigned before initialize() runs, because initialize() reads
         * the parent's provider fields. It also captures the parent in the anonymous fragment
         * providers.
         */
        public AlcoholDeliveryActivitySubcomponentImpl(GHComponentImpl gHComponentImpl, AlcoholDeliveryActivity alcoholDeliveryActivityParam) {
            this.gHComponentImpl = gHComponentImpl;
            initialize(alcoholDeliveryActivityParam);
        }
        @SuppressWarnings("unchecked")
        private void initialize(final AlcoholDeliveryActivity alcoholDeliveryActivityParam) {
            // Each get() returns a new factory. It is bound to the parent and to this activity
            // subcomponent, so fragment subcomponents reach activity-level bindings such as
            // alcoholAnalyticsHelper(). The 0 only selects the accessible constructor.
            this.alcoholSuccessFragmentSubcomponentFactoryProvider = new Provider<AlcoholSuccessFragment_Module_ContributeInjector.AlcoholSuccessFragmentSubcomponent.Factory>() {
                @Override
                public AlcoholSuccessFragment_Module_ContributeInjector.AlcoholSuccessFragmentSubcomponent.Factory get() {
                    return new AlcoholSuccessFragmentSubcomponentFactory(gHComponentImpl, alcoholDeliveryActivitySubcomponentImpl, 0);
                }
            };
            this.alcoholFailureFragmentSubcomponentFactoryProvider = new Provider<AlcoholFailureFragment_Module_ContributeInjector.AlcoholFailureFragmentSubcomponent.Factory>() {
                @Override
                public AlcoholFailureFragment_Module_ContributeInjector.AlcoholFailureFragmentSubcomponent.Factory get() {
                    return new AlcoholFailureFragmentSubcomponentFactory(gHComponentImpl, alcoholDeliveryActivitySubcomponentImpl, 0);
                }
            };
            this.alcoholReturnIntroFragmentSubcomponentFactoryProvider = new Provider<AlcoholReturnIntroFragment_Module_ContributeInjector.AlcoholReturnIntroFragmentSubcomponent.Factory>() {
                @Override
                public AlcoholReturnIntroFragment_Module_ContributeInjector.AlcoholReturnIntroFragmentSubcomponent.Factory get() {
                    return new ARIF_M_CI2_AlcoholReturnIntroFragmentSubcomponentFactory(gHComponentImpl, alcoholDeliveryActivitySubcomponentImpl, 0);
                }
            };
            this.alcoholIntroFragmentSubcomponentFactoryProvider = new Provider<AlcoholIntroFragment_Module_ContributeInjector.AlcoholIntroFragmentSubcomponent.Factory>() {
                @Override
                public AlcoholIntroFragment_Module_ContributeInjector.AlcoholIntroFragmentSubcomponent.Factory get() {
                    return new AlcoholIntroFragmentSubcomponentFactory(gHComponentImpl, alcoholDeliveryActivitySubcomponentImpl, 0);
                }
            };
            // These assignments must stay in dependency order. The event factory provider feeds
            // the helper provider, and the helper and toggle providers feed the model provider.
            // Moving one below its consumer would pass a null provider into create().
            this.alcoholAnalyticsEventFactoryProvider = AlcoholAnalyticsEventFactory_Factory.create(gHComponentImpl.analyticsHelperProvider);
            this.alcoholAnalyticsHelperProvider = AlcoholAnalyticsHelper_Factory.create(gHComponentImpl.analyticsHelperProvider, alcoholAnalyticsEventFactoryProvider);
            this.rapidSOSToggleProvider = RapidSOSToggle_Factory.create(gHComponentImpl.provideIDriverRepositoryProvider, gHComponentImpl.provideIDeliveryRepositoryProvider, gHComponentImpl.provideToggleRepositoryProvider, gHComponentImpl.defaultFeatureFilterProvider, gHComponentImpl.featureToggleDataStoreProvider);
            // DoubleCheck caches the first AlcoholDeliveryModel, so every get() on this provider
            // returns that same instance for the life of this subcomponent. The analytics and
            // toggle providers it wraps are unscoped. They are resolved only once, when that
            // single model is built.
            this.alcoholDeliveryModelProvider = DoubleCheck.provider((Provider) AlcoholDeliveryModel_Factory.create(gHComponentImpl.provideDriverPropertiesProvider, alcoholAnalyticsHelperProvider, gHComponentImpl.provideAlcoholDeliveryServiceProvider, rapidSOSToggleProvider));
        }

        @Override
        public void inject(AlcoholDeliveryActivity alcoholDeliveryActivity) {
            injectAlcoholDeliveryActivity(alcoholDeliveryActivity);
        }

        private AlcoholDeliveryActivity injectAlcoholDeliveryActivity(AlcoholDeliveryActivity alcoholDeliveryActivity) {
            // The activity receives a dispatching injector built from this subcomponent's map.
            // Fragments hosted by it can then be injected through the alcohol fragment factories
            // as well as the parent's.
            MviDaggerActivity_MembersInjector.injectAndroidInjector(alcoholDeliveryActivity, dispatchingAndroidInjectorOfObject());
            // Repeated injection hands over the same scoped model, so state held in the model
            // survives re-injection of the activity.
            AlcoholDeliveryActivity_MembersInjector.injectViewModel(alcoholDeliveryActivity, (AlcoholDeliveryModel) alcoholDeliveryModelProvider.get());
            AlcoholDeliveryActivity_MembersInjector.injectRapidSoSAnalyticsHelper(alcoholDeliveryActivity, rapidSoSAnalyticsHelper());
            AlcoholDeliveryActivity_MembersInjector.injectSnackbarController(alcoholDeliveryActivity, (SnackbarController) gHComponentImpl.snackbarControllerProvider.get());
            return alcoholDeliveryActivity;
        }

        /**
         * Unscoped: a new event factory per call, wrapping the parent's AnalyticsHelper.
         */
        public AlcoholAnalyticsEventFactory alcoholAnalyticsEventFactory() {
            return new AlcoholAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
        }

        /**
         * Unscoped: each call builds a new helper and a new event factory. Callers that hold their
         * own helper do not share an instance with the one inside the activity's model.
         */
        public AlcoholAnalyticsHelper alcoholAnalyticsHelper() {
            return new AlcoholAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), alcoholAnalyticsEventFactory());
        }

        @SuppressWarnings("unchecked")
        public DispatchingAndroidInjector dispatchingAndroidInjectorOfObject() {
            Map map = mapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
            // The second, string-keyed map is empty, so injection is dispatched by class only. A
            // fresh injector and map are built on each call.
            return DispatchingAndroidInjector_Factory.newInstance(map, ImmutableMap.of());
        }

        /**
         * Entries from the parent come first and this subcomponent's four fragment factories last.
         * Order has no effect on lookup, which goes by class key.
         */
        public Map<Class<?>, javax.inject.Provider> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Class-keyed injector factories for this activity: the 34 parent entries plus the 4
            // alcohol fragment factories owned by this subcomponent, 38 in all. The expected size
            // is only a capacity hint. A duplicate key makes buildOrThrow() throw
            // IllegalArgumentException, so each class may appear only once.
            return ImmutableMap.<Class<?>, javax.inject.Provider>builderWithExpectedSize(38).put(SplashScreenActivity.class, (javax.inject.Provider) gHComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (javax.inject.Provider) gHComponentImpl.webViewActivitySubcomponentFactoryProvider).put(HarassmentPolicyActivity.class, (javax.inject.Provider) gHComponentImpl.harassmentPolicyActivitySubcomponentFactoryProvider).put(SafetyTrainingActivity.class, (javax.inject.Provider) gHComponentImpl.safetyTrainingActivitySubcomponentFactoryProvider).put(BarcodeXScanningActivity.class, (javax.inject.Provider) gHComponentImpl.barcodeXScanningActivitySubcomponentFactoryProvider).put(OfferActivity.class, (javax.inject.Provider) gHComponentImpl.offerActivitySubcomponentFactoryProvider).put(HomeActivity.class, (javax.inject.Provider) gHComponentImpl.homeActivitySubcomponentFactoryProvider).put(CropPhotoFullScreenActivity.class, (javax.inject.Provider) gHComponentImpl.cropPhotoFullScreenActivitySubcomponentFactoryProvider).put(LocationInfoActivity.class, (javax.inject.Provider) gHComponentImpl.locationInfoActivitySubcomponentFactoryProvider).put(LocationNagActivity.class, (javax.inject.Provider) gHComponentImpl.locationNagActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (javax.inject.Provider) gHComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(AlcoholDeliveryActivity.class, (javax.inject.Provider) gHComponentImpl.alcoholDeliveryActivitySubcomponentFactoryProvider).put(SoSActivity.class, (javax.inject.Provider) gHComponentImpl.soSActivitySubcomponentFactoryProvider).put(ProblemActivity.class, (javax.inject.Provider) gHComponentImpl.problemActivitySubcomponentFactoryProvider).put(ScheduleWalkthroughActivity.class, (javax.inject.Provider) gHComponentImpl.scheduleWalkthroughActivitySubcomponentFactoryProvider).put(ReapStreakActivity.class, (javax.inject.Provider) gHComponentImpl.reapStreakActivitySubcomponentFactoryProvider).put(TermsOfUseActivity.class, (javax.inject.Provider) gHComponentImpl.termsOfUseActivitySubcomponentFactoryProvider).put(DeepLinkingActivity.class, (javax.inject.Provider) gHComponentImpl.deepLinkingActivitySubcomponentFactoryProvider).put(PreferredSchedulingFragment.class, (javax.inject.Provider) gHComponentImpl.preferredSchedulingFragmentSubcomponentFactoryProvider).put(HybridWebActivity.class, (javax.inject.Provider) gHComponentImpl.hybridWebActivitySubcomponentFactoryProvider).put(StartupProfilePhotoActivity.class, (javax.inject.Provider) gHComponentImpl.startupProfilePhotoActivitySubcomponentFactoryProvider).put(PasswordValidationBottomSheet.class, (javax.inject.Provider) gHComponentImpl.passwordValidationBottomSheetSubcomponentFactoryProvider).put(DigitalCardActivity.class, (javax.inject.Provider) gHComponentImpl.digitalCardActivitySubcomponentFactoryProvider).put(LocationService.class, (javax.inject.Provider) gHComponentImpl.locationServiceSubcomponentFactoryProvider).put(FetchScheduleService.class, (javax.inject.Provider) gHComponentImpl.fetchScheduleServiceSubcomponentFactoryProvider).put(ClockOutIntentService.class, (javax.inject.Provider) gHComponentImpl.clockOutIntentServiceSubcomponentFactoryProvider).put(TurboTaxService.class, (javax.inject.Provider) gHComponentImpl.turboTaxServiceSubcomponentFactoryProvider).put(PauseExpirationJobService.class, (javax.inject.Provider) gHComponentImpl.pauseExpirationJobServiceSubcomponentFactoryProvider).put(GHFirebaseMessagingService.class, (javax.inject.Provider) gHComponentImpl.gHFirebaseMessagingServiceSubcomponentFactoryProvider).put(PushNotificationReceiver.class, (javax.inject.Provider) gHComponentImpl.pushNotificationReceiverSubcomponentFactoryProvider).put(ArrivalGeofenceReceiver.class, (javax.inject.Provider) gHComponentImpl.arrivalGeofenceReceiverSubcomponentFactoryProvider).put(NavigationAppBroadcastReceiver.class, (javax.inject.Provider) gHComponentImpl.navigationAppBroadcastReceiverSubcomponentFactoryProvider).put(CashoutWidget.class, (javax.inject.Provider) gHComponentImpl.cashoutWidgetSubcomponentFactoryProvider).put(AmazonKeyGeofenceReceiver.class, (javax.inject.Provider) gHComponentImpl.amazonKeyGeofenceReceiverSubcomponentFactoryProvider).put(AlcoholSuccessFragment.class, (javax.inject.Provider) alcoholSuccessFragmentSubcomponentFactoryProvider).put(AlcoholFailureFragment.class, (javax.inject.Provider) alcoholFailureFragmentSubcomponentFactoryProvider).put(AlcoholReturnIntroFragment.class, (javax.inject.Provider) alcoholReturnIntroFragmentSubcomponentFactoryProvider).put(AlcoholIntroFragment.class, (javax.inject.Provider) alcoholIntroFragmentSubcomponentFactoryProvider).buildOrThrow();
        }

    }
}
