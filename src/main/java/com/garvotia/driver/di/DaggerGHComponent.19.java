package com.garvotia.driver.di;

import com.google.common.collect.ImmutableMap;
import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.availability.ClockOutIntentService;
import com.garvotia.driver.barcodescanner.screens.view.BarcodeXScanningActivity;
import com.garvotia.driver.di.module.ActivitiesModule_BindPreferredSchedulingFragment;
import com.garvotia.driver.di.module.ActivitiesModule_BindProblemActivity;
import com.garvotia.driver.di.module.fragment_activities.PnPModule_BindPnPTutorialViewPagerFragment$driver_release;
import com.garvotia.driver.fullscreen_takeovers.HarassmentPolicyActivity;
import com.garvotia.driver.fullscreen_takeovers.SafetyTrainingActivity;
import com.garvotia.driver.help.ProblemActivity;
import com.garvotia.driver.help.cancellation.view.CancelationReasonSubmitDescriptionFragment;
import com.garvotia.driver.help.cancellation.view.CancellationReasonConfirmationFragment;
import com.garvotia.driver.help.cancellation.view.CancellationReasonOrderIsMissingFragment;
import com.garvotia.driver.help.chooseDiner.view.ProblemChooseDinerFragment;
import com.garvotia.driver.help.confirmation.view.ProblemConfirmationFragment;
import com.garvotia.driver.help.reason.view.ProblemReasonsFragment;
import com.garvotia.driver.help.unsafeAssignment.view.UnsafeAssignmentFragment;
import com.garvotia.driver.helpers.NavigationAppBroadcastReceiver;
import com.garvotia.driver.helpers.TermsOfUseActivity;
import com.garvotia.driver.home.HomeActivity;
import com.garvotia.driver.hybrid.HybridWebActivity;
import com.garvotia.driver.location.AmazonKeyGeofenceReceiver;
import com.garvotia.driver.location.ArrivalGeofenceReceiver;
import com.garvotia.driver.location.LocationService;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.neon.account.driverCard.digitalCard.view.DigitalCardActivity;
import com.garvotia.driver.neon.account.personalinfo.editphoto.view.StartupProfilePhotoActivity;
import com.garvotia.driver.neon.account.screens.preferredschedule.model.ExplanationModel;
import com.garvotia.driver.neon.account.screens.preferredschedule.model.IntroModel;
import com.garvotia.driver.neon.account.screens.preferredschedule.model.SchedulingModel;
import com.garvotia.driver.neon.account.screens.preferredschedule.view.PreferredSchedulingExplanationFragment;
import com.garvotia.driver.neon.account.screens.preferredschedule.view.PreferredSchedulingExplanationFragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.preferredschedule.view.PreferredSchedulingExplanationFragment_Module_ContributeInjector;
import com.garvotia.driver.neon.account.screens.preferredschedule.view.PreferredSchedulingFragment;
import com.garvotia.driver.neon.account.screens.preferredschedule.view.PreferredSchedulingFragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.preferredschedule.view.PreferredSchedulingIntroFragment;
import com.garvotia.driver.neon.account.screens.preferredschedule.view.PreferredSchedulingIntroFragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.preferredschedule.view.PreferredSchedulingIntroFragment_Module_ContributeInjector;
import com.garvotia.driver.neon.common.locationinfo.view.LocationInfoActivity;
import com.garvotia.driver.neon.common.locationnag.view.LocationNagActivity;
import com.garvotia.driver.neon.photo.CropPhotoFullScreenActivity;
import com.garvotia.driver.notification.GHFirebaseMessagingService;
import com.garvotia.driver.notification.PushNotificationReceiver;
import com.garvotia.driver.offer_redesign.OfferActivity;
import com.garvotia.driver.onboarding.OnboardingActivity;
import com.garvotia.driver.pnp.tutorial.PnPTutorialViewPagerFragment;
import com.garvotia.driver.pnp.tutorial.PnPTutorialViewPagerFragment_MembersInjector;
import com.garvotia.driver.scheduled_jobs.pause.PauseExpirationJobService;
import com.garvotia.driver.scheduling.ScheduleWalkthroughActivity;
import com.garvotia.driver.scheduling.network.FetchScheduleService;
import com.garvotia.driver.sos.SoSActivity;
import com.garvotia.driver.startup.DeepLinkingActivity;
import com.garvotia.driver.startup.SplashScreenActivity;
import com.garvotia.driver.tasks.alcohol.delivery.view.AlcoholDeliveryActivity;
import com.garvotia.driver.tasks.reapStreak.ReapStreakActivity;
import com.garvotia.driver.toggle.feature.VersionToggle;
import com.garvotia.driver.toggle.feature.VersionToggle_Factory;
import com.garvotia.driver.views.WebViewActivity;
import com.garvotia.driver.views.passwordvalidationbottomsheet.PasswordValidationBottomSheet;
import com.garvotia.driver.widgets.view.CashoutWidget;
import com.garvotia.services.domain.TurboTaxService;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds the injector factories and subcomponents for the preferred scheduling screens, the problem
 * flow and the PnP tutorial. Every factory keeps a reference to its parent component and builds a
 * new subcomponent on every create call; nothing here is cached.
 */
public final class DaggerGHComponent {

    /**
     * Factory for the preferred scheduling fragment. It needs only the app-level component, unlike
     * the explanation and intro factories, which also carry a home activity subcomponent.
     */
    public static final class PreferredSchedulingFragmentSubcomponentFactory implements ActivitiesModule_BindPreferredSchedulingFragment.PreferredSchedulingFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;

        /**
         * Public entry point that forwards the parent component to the private constructor.
         */
        public PreferredSchedulingFragmentSubcomponentFactory(GHComponentImpl impl, int i) {
            this(impl);
        }

        private PreferredSchedulingFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
        }

        /**
         * Entry point used through AndroidInjector. Passing an object that is not a
         * PreferredSchedulingFragment throws ClassCastException here. A null passes the cast and
         * is rejected by the typed overload.
         */
        @Override
        public AndroidInjector create(Object obj) {
            return create((PreferredSchedulingFragment)obj);
        }

        public ActivitiesModule_BindPreferredSchedulingFragment.PreferredSchedulingFragmentSubcomponent create(PreferredSchedulingFragment fragment) {
            // A null fragment throws NullPointerException before any subcomponent is built. The
            // fragment is only checked; the subcomponent does not keep it.
            Preconditions.checkNotNull(fragment);
            return new PreferredSchedulingFragmentSubcomponentImpl(this.gHComponentImpl, fragment);
        }
    }

    /**
     * Factory for the explanation fragment. It is bound to one home activity subcomponent, so each
     * fragment it serves shares that activity's parent graph.
     */
    public static final class PreferredSchedulingExplanationFragmentSubcomponentFactory implements PreferredSchedulingExplanationFragment_Module_ContributeInjector.PreferredSchedulingExplanationFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        /**
         * Public entry point that forwards both parents to the private constructor.
         */
        public PreferredSchedulingExplanationFragmentSubcomponentFactory(GHComponentImpl impl, HomeActivitySubcomponentImpl homeImpl, int i) {
            this(impl, homeImpl);
        }

        private PreferredSchedulingExplanationFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        /**
         * An object of another type throws ClassCastException; null reaches the null check in the
         * typed overload.
         */
        @Override
        public AndroidInjector create(Object obj) {
            return create((PreferredSchedulingExplanationFragment)obj);
        }

        public PreferredSchedulingExplanationFragment_Module_ContributeInjector.PreferredSchedulingExplanationFragmentSubcomponent create(PreferredSchedulingExplanationFragment fragment) {
            // A null fragment throws NullPointerException, and no subcomponent is created.
            Preconditions.checkNotNull(fragment);
            return new PreferredSchedulingExplanationFragmentSubcomponentImpl(this.gHComponentImpl, this.homeActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the intro fragment. Like the explanation factory, it is tied to one home
     * activity subcomponent.
     */
    public static final class PreferredSchedulingIntroFragmentSubcomponentFactory implements PreferredSchedulingIntroFragment_Module_ContributeInjector.PreferredSchedulingIntroFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        /**
         * Public entry point that forwards both parents to the private constructor.
         */
        public PreferredSchedulingIntroFragmentSubcomponentFactory(GHComponentImpl impl, HomeActivitySubcomponentImpl homeImpl, int i) {
            this(impl, homeImpl);
        }

        private PreferredSchedulingIntroFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        /**
         * An object of another type throws ClassCastException; null reaches the null check in the
         * typed overload.
         */
        @Override
        public AndroidInjector create(Object obj) {
            return create((PreferredSchedulingIntroFragment)obj);
        }

        public PreferredSchedulingIntroFragment_Module_ContributeInjector.PreferredSchedulingIntroFragmentSubcomponent create(PreferredSchedulingIntroFragment fragment) {
            // A null fragment throws NullPointerException, and no subcomponent is created.
            Preconditions.checkNotNull(fragment);
            return new PreferredSchedulingIntroFragmentSubcomponentImpl(this.gHComponentImpl, this.homeActivitySubcomponentImpl, fragment);
        }
    }

    public static final class PnPTutorialViewPagerFragmentSubcomponentFactory implements PnPModule_BindPnPTutorialViewPagerFragment$driver_release.PnPTutorialViewPagerFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;
    }

    /**
     * Factory for the problem activity. It needs only the app-level component.
     */
    public static final class ProblemActivitySubcomponentFactory implements ActivitiesModule_BindProblemActivity.ProblemActivitySubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;

        /**
         * Public entry point that forwards the parent component to the private constructor.
         */
        public ProblemActivitySubcomponentFactory(GHComponentImpl impl, int i) {
            this(impl);
        }

        private ProblemActivitySubcomponentFactory(GHComponentImpl gHComponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
        }

        /**
         * An object of another type throws ClassCastException; null reaches the null check in the
         * typed overload.
         */
        @Override
        public AndroidInjector create(Object obj) {
            return create((ProblemActivity)obj);
        }

        public ActivitiesModule_BindProblemActivity.ProblemActivitySubcomponent create(ProblemActivity activity) {
            // A null activity throws NullPointerException, and no subcomponent is created.
            Preconditions.checkNotNull(activity);
            return new ProblemActivitySubcomponentImpl(this.gHComponentImpl, activity);
        }
    }

    /**
     * Subcomponent for one problem activity. It adds the seven problem-flow fragment factories on
     * top of the app-level bindings.
     */
    public static final class ProblemActivitySubcomponentImpl implements ActivitiesModule_BindProblemActivity.ProblemActivitySubcomponent {
        /**
         * These provider fields are read each time the injector map is built, so they must all be
         * assigned first. ImmutableMap rejects null values and would throw NullPointerException.
         */
        Provider cancelationReasonSubmitDescriptionFragmentSubcomponentFactoryProvider;
        Provider cancellationReasonConfirmationFragmentSubcomponentFactoryProvider;
        Provider cancellationReasonOrderIsMissingFragmentSubcomponentFactoryProvider;
        Provider problemChooseDinerFragmentSubcomponentFactoryProvider;
        Provider problemConfirmationFragmentSubcomponentFactoryProvider;
        Provider problemReasonsFragmentSubcomponentFactoryProvider;
        Provider unsafeAssignmentFragmentSubcomponentFactoryProvider;
        private final GHComponentImpl gHComponentImpl;

        /**
         * Maps each injectable class to the provider of its injector factory. It holds the 34
         * app-level entries plus the 7 problem-flow fragments, so 34 + 7 = 41, which matches the
         * expected size. That size is only an allocation hint. A new map is built on every call.
         * buildOrThrow throws IllegalArgumentException if any class is added twice, so a fragment
         * cannot be registered both here and at app level.
         */
        public Map<Class<?>, javax.inject.Provider> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            return ImmutableMap.<Class<?>, javax.inject.Provider>builderWithExpectedSize(41).put(SplashScreenActivity.class, this.gHComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(WebViewActivity.class, this.gHComponentImpl.webViewActivitySubcomponentFactoryProvider).put(HarassmentPolicyActivity.class, this.gHComponentImpl.harassmentPolicyActivitySubcomponentFactoryProvider).put(SafetyTrainingActivity.class, this.gHComponentImpl.safetyTrainingActivitySubcomponentFactoryProvider).put(BarcodeXScanningActivity.class, this.gHComponentImpl.barcodeXScanningActivitySubcomponentFactoryProvider).put(OfferActivity.class, this.gHComponentImpl.offerActivitySubcomponentFactoryProvider).put(HomeActivity.class, this.gHComponentImpl.homeActivitySubcomponentFactoryProvider).put(CropPhotoFullScreenActivity.class, this.gHComponentImpl.cropPhotoFullScreenActivitySubcomponentFactoryProvider).put(LocationInfoActivity.class, this.gHComponentImpl.locationInfoActivitySubcomponentFactoryProvider).put(LocationNagActivity.class, this.gHComponentImpl.locationNagActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, this.gHComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(AlcoholDeliveryActivity.class, this.gHComponentImpl.alcoholDeliveryActivitySubcomponentFactoryProvider).put(SoSActivity.class, this.gHComponentImpl.soSActivitySubcomponentFactoryProvider).put(ProblemActivity.class, this.gHComponentImpl.problemActivitySubcomponentFactoryProvider).put(ScheduleWalkthroughActivity.class, this.gHComponentImpl.scheduleWalkthroughActivitySubcomponentFactoryProvider).put(ReapStreakActivity.class, this.gHComponentImpl.reapStreakActivitySubcomponentFactoryProvider).put(TermsOfUseActivity.class, this.gHComponentImpl.termsOfUseActivitySubcomponentFactoryProvider).put(DeepLinkingActivity.class, this.gHComponentImpl.deepLinkingActivitySubcomponentFactoryProvider).put(PreferredSchedulingFragment.class, this.gHComponentImpl.preferredSchedulingFragmentSubcomponentFactoryProvider).put(HybridWebActivity.class, this.gHComponentImpl.hybridWebActivitySubcomponentFactoryProvider).put(StartupProfilePhotoActivity.class, this.gHComponentImpl.startupProfilePhotoActivitySubcomponentFactoryProvider).put(PasswordValidationBottomSheet.class, this.gHComponentImpl.passwordValidationBottomSheetSubcomponentFactoryProvider).put(DigitalCardActivity.class, this.gHComponentImpl.digitalCardActivitySubcomponentFactoryProvider).put(LocationService.class, this.gHComponentImpl.locationServiceSubcomponentFactoryProvider).put(FetchScheduleService.class, this.gHComponentImpl.fetchScheduleServiceSubcomponentFactoryProvider).put(ClockOutIntentService.class, this.gHComponentImpl.clockOutIntentServiceSubcomponentFactoryProvider).put(TurboTaxService.class, this.gHComponentImpl.turboTaxServiceSubcomponentFactoryProvider).put(PauseExpirationJobService.class, this.gHComponentImpl.pauseExpirationJobServiceSubcomponentFactoryProvider).put(GHFirebaseMessagingService.class, this.gHComponentImpl.gHFirebaseMessagingServiceSubcomponentFactoryProvider).put(PushNotificationReceiver.class, this.gHComponentImpl.pushNotificationReceiverSubcomponentFactoryProvider).put(ArrivalGeofenceReceiver.class, this.gHComponentImpl.arrivalGeofenceReceiverSubcomponentFactoryProvider).put(NavigationAppBroadcastReceiver.class, this.gHComponentImpl.navigationAppBroadcastReceiverSubcomponentFactoryProvider).put(CashoutWidget.class, this.gHComponentImpl.cashoutWidgetSubcomponentFactoryProvider).put(AmazonKeyGeofenceReceiver.class, this.gHComponentImpl.amazonKeyGeofenceReceiverSubcomponentFactoryProvider).put(ProblemChooseDinerFragment.class, this.problemChooseDinerFragmentSubcomponentFactoryProvider).put(ProblemReasonsFragment.class, this.problemReasonsFragmentSubcomponentFactoryProvider).put(ProblemConfirmationFragment.class, this.problemConfirmationFragmentSubcomponentFactoryProvider).put(CancellationReasonConfirmationFragment.class, this.cancellationReasonConfirmationFragmentSubcomponentFactoryProvider).put(CancelationReasonSubmitDescriptionFragment.class, this.cancelationReasonSubmitDescriptionFragmentSubcomponentFactoryProvider).put(CancellationReasonOrderIsMissingFragment.class, this.cancellationReasonOrderIsMissingFragmentSubcomponentFactoryProvider).put(UnsafeAssignmentFragment.class, this.unsafeAssignmentFragmentSubcomponentFactoryProvider).buildOrThrow();
        }

        /**
         * Builds a VersionToggle each time it is called; this subcomponent stores none. The toggle
         * repository and driver properties come from untyped providers and are cast, so a binding
         * of another type fails with ClassCastException at this point.
         */
        public VersionToggle versionToggle() {
            return injectVersionToggle(VersionToggle_Factory.newInstance((IToggleRepository)this.gHComponentImpl.provideToggleRepositoryProvider.get(), this.gHComponentImpl.defaultFeatureFilter(), (DriverProperties)this.gHComponentImpl.provideDriverPropertiesProvider.get(), this.gHComponentImpl.appDataStore()));
        }
    }

    /**
     * Subcomponent for one explanation fragment. It keeps its parents; the fragment passed to the
     * constructor is not stored.
     */
    public static final class PreferredSchedulingExplanationFragmentSubcomponentImpl implements PreferredSchedulingExplanationFragment_Module_ContributeInjector.PreferredSchedulingExplanationFragmentSubcomponent {
        private final PreferredSchedulingExplanationFragmentSubcomponentImpl preferredSchedulingExplanationFragmentSubcomponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;
        private final GHComponentImpl gHComponentImpl;

        /**
         * Casting an object of another type throws ClassCastException.
         */
        @Override
        public void inject(Object instance) {
            inject((PreferredSchedulingExplanationFragment)instance);
        }

        public void inject(PreferredSchedulingExplanationFragment fragment) {
            injectPreferredSchedulingExplanationFragment(fragment);
        }

        /**
         * Each injection gets its own ExplanationModel, so two fragments never share a view model
         * through this path.
         */
        private PreferredSchedulingExplanationFragment injectPreferredSchedulingExplanationFragment(PreferredSchedulingExplanationFragment instance) {
            PreferredSchedulingExplanationFragment_MembersInjector.injectViewModel(instance, explanationModel());
            return instance;
        }

        /**
         * The self-reference is set before the parent fields; nothing in this constructor reads
         * them.
         */
        public PreferredSchedulingExplanationFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, PreferredSchedulingExplanationFragment fragment) {
            super();
            this.preferredSchedulingExplanationFragmentSubcomponentImpl = this;
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        /**
         * Built from the app-level data store and scheduling analytics helper. It does not use the
         * home activity subcomponent.
         */
        public ExplanationModel explanationModel() {
            return new ExplanationModel(this.gHComponentImpl.appDataStore(), this.gHComponentImpl.schedulingAnalyticsHelper());
        }
    }

    /**
     * Subcomponent for one intro fragment. The fragment passed to the constructor is not stored.
     */
    public static final class PreferredSchedulingIntroFragmentSubcomponentImpl implements PreferredSchedulingIntroFragment_Module_ContributeInjector.PreferredSchedulingIntroFragmentSubcomponent {
        private final PreferredSchedulingIntroFragmentSubcomponentImpl preferredSchedulingIntroFragmentSubcomponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;
        private final GHComponentImpl gHComponentImpl;

        /**
         * Casting an object of another type throws ClassCastException.
         */
        @Override
        public void inject(Object instance) {
            inject((PreferredSchedulingIntroFragment)instance);
        }

        public void inject(PreferredSchedulingIntroFragment fragment) {
            injectPreferredSchedulingIntroFragment(fragment);
        }

        /**
         * Each injection gets its own IntroModel.
         */
        private PreferredSchedulingIntroFragment injectPreferredSchedulingIntroFragment(PreferredSchedulingIntroFragment instance) {
            PreferredSchedulingIntroFragment_MembersInjector.injectViewModel(instance, introModel());
            return instance;
        }

        public PreferredSchedulingIntroFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, PreferredSchedulingIntroFragment fragment) {
            super();
            this.preferredSchedulingIntroFragmentSubcomponentImpl = this;
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        /**
         * The only dependency is the app-level data store.
         */
        public IntroModel introModel() {
            return new IntroModel(this.gHComponentImpl.appDataStore());
        }
    }

    /**
     * Subcomponent for one preferred scheduling fragment. It draws only on the app-level
     * component.
     */
    public static final class PreferredSchedulingFragmentSubcomponentImpl implements ActivitiesModule_BindPreferredSchedulingFragment.PreferredSchedulingFragmentSubcomponent {
        private final PreferredSchedulingFragmentSubcomponentImpl preferredSchedulingFragmentSubcomponentImpl;
        private final GHComponentImpl gHComponentImpl;

        /**
         * Casting an object of another type throws ClassCastException.
         */
        @Override
        public void inject(Object instance) {
            inject((PreferredSchedulingFragment)instance);
        }

        public void inject(PreferredSchedulingFragment fragment) {
            injectPreferredSchedulingFragment(fragment);
        }

        /**
         * appDataStore() is called twice per injection: once inside schedulingModel() and once for
         * the fragment itself. Whether the view model and the fragment share one store depends on
         * how that method supplies it. Each injection also creates a new SchedulingModel.
         */
        private PreferredSchedulingFragment injectPreferredSchedulingFragment(PreferredSchedulingFragment instance) {
            PreferredSchedulingFragment_MembersInjector.injectViewModel(instance, schedulingModel());
            PreferredSchedulingFragment_MembersInjector.injectAppDataStore(instance, this.gHComponentImpl.appDataStore());
            PreferredSchedulingFragment_MembersInjector.injectComplianceController(instance, this.gHComponentImpl.complianceController());
            return instance;
        }

        /**
         * The fragment argument is accepted but not kept.
         */
        public PreferredSchedulingFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, PreferredSchedulingFragment fragment) {
            super();
            this.preferredSchedulingFragmentSubcomponentImpl = this;
            this.gHComponentImpl = gHComponentImpl;
        }

        /**
         * The constructor takes its arguments in this order: scheduling service, analytics helper,
         * data store, driver properties, available slot repository. Driver properties come from an
         * untyped provider and are cast, so a binding of another type throws ClassCastException.
         */
        public SchedulingModel schedulingModel() {
            return new SchedulingModel(this.gHComponentImpl.iSchedulingService(), this.gHComponentImpl.schedulingAnalyticsHelper(), this.gHComponentImpl.appDataStore(), (DriverProperties)this.gHComponentImpl.provideDriverPropertiesProvider.get(), this.gHComponentImpl.iAvailableSlotRepository());
        }
    }

    /**
     * Subcomponent for one PnP tutorial pager fragment. It is bound to a home activity
     * subcomponent.
     */
    public static final class PnPTutorialViewPagerFragmentSubcomponentImpl implements PnPModule_BindPnPTutorialViewPagerFragment$driver_release.PnPTutorialViewPagerFragmentSubcomponent {
        private final PnPTutorialViewPagerFragmentSubcomponentImpl pnPTutorialViewPagerFragmentSubcomponentImpl;
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        @Override
        public void inject(Object instance) {
            inject((PnPTutorialViewPagerFragment)instance);
        }

        public void inject(PnPTutorialViewPagerFragment fragment) {
            injectPnPTutorialViewPagerFragment(fragment);
        }

        public PnPTutorialViewPagerFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, PnPTutorialViewPagerFragment fragment) {
            super();
            this.pnPTutorialViewPagerFragmentSubcomponentImpl = this;
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        /**
         * The analytics helper is taken from the home activity subcomponent, not the app
         * component. The fragment therefore gets whatever that activity's graph supplies, and
         * injection depends on that parent being present.
         */
        private PnPTutorialViewPagerFragment injectPnPTutorialViewPagerFragment(PnPTutorialViewPagerFragment instance) {
            PnPTutorialViewPagerFragment_MembersInjector.injectOttAnalyticsHelper(instance, this.homeActivitySubcomponentImpl.ottAnalyticsHelper());
            return instance;
        }
    }

}
