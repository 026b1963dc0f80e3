package com.garvotia.driver.di;

import com.garvotia.driver.analytics.CashoutAnalyticsHelper;
import com.garvotia.driver.analytics.ProofOfHealthInsuranceAnalyticsHelper;
import com.garvotia.driver.analytics.PushNotificationPreferencesAnalyticsHelper;
import com.garvotia.driver.analytics.cashout.CashoutAnalyticsEventFactory;
import com.garvotia.driver.analytics.proofOfHealthInsurance.ProofOfHealthInsuranceAnalyticsEventFactory;
import com.garvotia.driver.analytics.pushNotificationPreferences.PushNotificationPreferencesAnalyticsEventFactory;
import com.garvotia.driver.di.module.AccountModule_BindPushSettingsFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindReadyToDriveFragment;
import com.garvotia.driver.di.module.ProblemModule_BindProblemReasonsFragment;
import com.garvotia.driver.di.module.ReceiversModule_BindPushNotificationReceiverV2;
import com.garvotia.driver.di.module.ToggleModule_ProvidesReapStreakBackendToggleFactory;
import com.garvotia.driver.help.reason.model.ProblemReasonsModel;
import com.garvotia.driver.help.reason.view.ProblemReasonsFragment;
import com.garvotia.driver.help.reason.view.ProblemReasonsFragment_MembersInjector;
import com.garvotia.driver.helpers.CameraNRHelper;
import com.garvotia.driver.neon.account.proofOfHealthInsurance.ProofOfHealthInsuranceFragment;
import com.garvotia.driver.neon.account.proofOfHealthInsurance.ProofOfHealthInsuranceFragment_MembersInjector;
import com.garvotia.driver.neon.account.proofOfHealthInsurance.ProofOfHealthInsuranceFragment_Module_ContributeInjector$driver_release;
import com.garvotia.driver.neon.account.proofOfHealthInsurance.ProofOfHealthInsuranceModel;
import com.garvotia.driver.neon.account.screens.pushsettings.model.PushSettingsModel;
import com.garvotia.driver.neon.account.screens.pushsettings.view.PushSettingsFragment;
import com.garvotia.driver.neon.account.screens.pushsettings.view.PushSettingsFragment_MembersInjector;
import com.garvotia.driver.notification.PushNotificationReceiver;
import com.garvotia.driver.notification.PushNotificationReceiver_MembersInjector;
import com.garvotia.driver.onboarding.screens.readytodrive.model.ReadyToDriveModel;
import com.garvotia.driver.onboarding.screens.readytodrive.view.ReadyToDriveFragment;
import com.garvotia.driver.settings.PushNotificationsSettingsFragment;
import com.garvotia.driver.settings.PushNotificationsSettingsFragment_MembersInjector;
import com.garvotia.driver.settings.PushNotificationsSettingsFragment_Module_ContributeInjector;
import com.garvotia.driver.settings.PushNotificationsSettingsViewModel;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Preconditions;

/*
 * Generated dependency-injection component: subcomponents and factories that wire
 * Android fragments and receivers to their view models, analytics helpers and data sources.
 */
public final class DaggerGHComponent {

    /**
     * Wires the ready-to-drive onboarding screen. It uses application-level services plus data
     * held only by the onboarding activity, so it can only exist beneath an
     * OnboardingActivitySubcomponentImpl.
     */
    public static final class ReadyToDriveFragmentSubcomponentImpl
        implements Onboarding2Module_BindReadyToDriveFragment.ReadyToDriveFragmentSubcomponent {

        private final GHComponentImpl gHComponentImpl;

        private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

        /**
         * The fragment passed in is not stored. Only the two parent components are kept for later
         * lookups.
         */
        private ReadyToDriveFragmentSubcomponentImpl(final GHComponentImpl gHComponentImpl, final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl, final ReadyToDriveFragment readyToDriveFragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
        }

        public ReadyToDriveModel readyToDriveModel() {
            // Every call builds a new ReadyToDriveModel. The pre-account-creation data comes from
            // the onboarding activity's provider, and everything else comes from the application
            // component.
            return new ReadyToDriveModel(gHComponentImpl.iOnboardingService(), onboardingActivitySubcomponentImpl.preAccountCreationDataProvider.get(), gHComponentImpl.iAuthenticationService(), gHComponentImpl.provideAuthenticatorHandleSharedFlowProvider.get(), gHComponentImpl.appDataStore(), gHComponentImpl.brazeHelperProvider.get(), gHComponentImpl.provideGarvotiaAuthenticatorProvider.get(), gHComponentImpl.degradedPerformanceUtilProvider.get());
        }
    }

    /**
     * Holds both parents so that each create call returns a separate subcomponent tied to the same
     * application and onboarding activity.
     */
    public static final class ReadyToDriveFragmentSubcomponentFactory implements Onboarding2Module_BindReadyToDriveFragment.ReadyToDriveFragmentSubcomponent.Factory {

        private final GHComponentImpl gHComponentImpl;

        private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

        private ReadyToDriveFragmentSubcomponentFactory(final GHComponentImpl gHComponentImpl, final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
        }

        @Override
        public Onboarding2Module_BindReadyToDriveFragment.ReadyToDriveFragmentSubcomponent create(final ReadyToDriveFragment seedInstance) {
            // A null fragment is rejected here with a NullPointerException, before any
            // subcomponent is built.
            Preconditions.checkNotNull(seedInstance);
            return new ReadyToDriveFragmentSubcomponentImpl(gHComponentImpl, onboardingActivitySubcomponentImpl, seedInstance);
        }
    }

    /**
     * Injects the account push settings screen. The view model and tracker are built fresh on
     * every injection.
     */
    public static final class PushSettingsFragmentSubcomponentImpl
        implements AccountModule_BindPushSettingsFragment.PushSettingsFragmentSubcomponent {

        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private final PushSettingsFragmentSubcomponentImpl pushSettingsFragmentSubcomponentImpl = this;

        public PushSettingsFragmentSubcomponentImpl(final GHComponentImpl gHComponentImpl, final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, final PushSettingsFragment pushSettingsFragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public void inject(final PushSettingsFragment fragment) {
            injectPushSettingsFragment(fragment);
        }

        /**
         * The tracker injected here and the one inside the view model are two different
         * PushNotificationPreferencesAnalyticsHelper objects, because each accessor call builds a
         * new one. The fragment and its model do not share tracker state.
         */
        private PushSettingsFragment injectPushSettingsFragment(final PushSettingsFragment instance) {
            PushSettingsFragment_MembersInjector.injectViewModel(instance, pushSettingsModel());
            PushSettingsFragment_MembersInjector.injectTracker(instance, pushNotificationPreferencesAnalyticsHelper());
            return instance;
        }

        /**
         * The event factory and the helper that receives it both take the analytics helper from
         * the application component's provider.
         */
        public PushNotificationPreferencesAnalyticsEventFactory pushNotificationPreferencesAnalyticsEventFactory() {
            return new PushNotificationPreferencesAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
        }

        public PushNotificationPreferencesAnalyticsHelper pushNotificationPreferencesAnalyticsHelper() {
            return new PushNotificationPreferencesAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), pushNotificationPreferencesAnalyticsEventFactory());
        }

        /**
         * Each call also builds its own analytics helper and event factory.
         */
        public PushSettingsModel pushSettingsModel() {
            return new PushSettingsModel(gHComponentImpl.iDriverService(), pushNotificationPreferencesAnalyticsHelper());
        }
    }

    public static final class PushSettingsFragmentSubcomponentFactory implements AccountModule_BindPushSettingsFragment.PushSettingsFragmentSubcomponent.Factory {

        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private PushSettingsFragmentSubcomponentFactory(final GHComponentImpl gHComponentImpl, final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public AccountModule_BindPushSettingsFragment.PushSettingsFragmentSubcomponent create(final PushSettingsFragment seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new PushSettingsFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, seedInstance);
        }
    }

    /**
     * Wires the settings-package push notifications screen the same way as
     * PushSettingsFragmentSubcomponentImpl. It additionally gives the fragment a child injector.
     */
    public static final class PushNotificationsSettingsFragmentSubcomponentImpl
        implements PushNotificationsSettingsFragment_Module_ContributeInjector.PushNotificationsSettingsFragmentSubcomponent {

        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private final PushNotificationsSettingsFragmentSubcomponentImpl pushNotificationsSettingsFragmentSubcomponentImpl = this;

        public PushNotificationsSettingsFragmentSubcomponentImpl(final GHComponentImpl gHComponentImpl, final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, final PushNotificationsSettingsFragment pushNotificationsSettingsFragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public void inject(final PushNotificationsSettingsFragment fragment) {
            injectPushNotificationsSettingsFragment(fragment);
        }

        private PushNotificationsSettingsFragment injectPushNotificationsSettingsFragment(
            PushNotificationsSettingsFragment instance) {
            // Hands the fragment the home activity's dispatching injector, so anything the
            // fragment injects later resolves against the home activity subcomponent. This is why
            // a HomeActivitySubcomponentImpl parent is required.
            AndroidSupportInjection.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            // As on the account screen, the view model's analytics helper and the injected tracker
            // are distinct instances.
            PushNotificationsSettingsFragment_MembersInjector.injectViewModel(instance, pushNotificationsSettingsViewModel());
            PushNotificationsSettingsFragment_MembersInjector.injectTracker(instance, pushNotificationPreferencesAnalyticsHelper());
            return instance;
        }

        public PushNotificationPreferencesAnalyticsEventFactory pushNotificationPreferencesAnalyticsEventFactory() {
            return new PushNotificationPreferencesAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
        }

        public PushNotificationPreferencesAnalyticsHelper pushNotificationPreferencesAnalyticsHelper() {
            return new PushNotificationPreferencesAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), pushNotificationPreferencesAnalyticsEventFactory());
        }

        public PushNotificationsSettingsViewModel pushNotificationsSettingsViewModel() {
            // The argument order is the reverse of PushSettingsModel: the analytics helper comes
            // first and the driver service second.
            return new PushNotificationsSettingsViewModel(pushNotificationPreferencesAnalyticsHelper(), gHComponentImpl.iDriverService());
        }
    }

    public static final class PushNotificationsSettingsFragmentSubcomponentFactory implements PushNotificationsSettingsFragment_Module_ContributeInjector.PushNotificationsSettingsFragmentSubcomponent.Factory {

        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private PushNotificationsSettingsFragmentSubcomponentFactory(final GHComponentImpl gHComponentImpl, final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public PushNotificationsSettingsFragment_Module_ContributeInjector.PushNotificationsSettingsFragmentSubcomponent create(final PushNotificationsSettingsFragment seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new PushNotificationsSettingsFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, seedInstance);
        }
    }

    /**
     * Receiver injection hangs directly off the application component with no activity parent.
     * Every dependency it gets must therefore be resolvable at application level.
     */
    public static final class PushNotificationReceiverSubcomponentImpl
        implements ReceiversModule_BindPushNotificationReceiverV2.PushNotificationReceiverSubcomponent {

        private final GHComponentImpl gHComponentImpl;

        private final PushNotificationReceiverSubcomponentImpl pushNotificationReceiverSubcomponentImpl = this;

        public PushNotificationReceiverSubcomponentImpl(final GHComponentImpl gHComponentImpl, final PushNotificationReceiver pushNotificationReceiver) {
            this.gHComponentImpl = gHComponentImpl;
        }

        @Override
        public void inject(final PushNotificationReceiver receiver) {
            injectPushNotificationReceiver(receiver);
        }

        /**
         * Every field is filled from the application component except the cashout analytics
         * helper, which is built new on each injection.
         */
        private PushNotificationReceiver injectPushNotificationReceiver(PushNotificationReceiver instance) {
            PushNotificationReceiver_MembersInjector.injectDriverRepo(instance, gHComponentImpl.iDriverRepository());
            PushNotificationReceiver_MembersInjector.injectPushNotificationTelemetryHelper(instance, gHComponentImpl.pushNotificationTelemetryHelper());
            PushNotificationReceiver_MembersInjector.injectNotificationsAnalyticsHelper(instance, gHComponentImpl.notificationsAnalyticsHelper());
            PushNotificationReceiver_MembersInjector.injectDegradedPerformanceUtil(instance, gHComponentImpl.degradedPerformanceUtilProvider.get());
            PushNotificationReceiver_MembersInjector.injectPaymentRateDataStore(instance, gHComponentImpl.paymentRateDataStore());
            PushNotificationReceiver_MembersInjector.injectTasksFetchManager(instance, gHComponentImpl.tasksFetchManagerProvider.get());
            PushNotificationReceiver_MembersInjector.injectGhNotificationPoster(instance, gHComponentImpl.gHNotificationPosterProvider.get());
            PushNotificationReceiver_MembersInjector.injectCashoutAnalyticsHelper(instance, cashoutAnalyticsHelper());
            PushNotificationReceiver_MembersInjector.injectDriverService(instance, gHComponentImpl.iDriverService());
            PushNotificationReceiver_MembersInjector.injectAppDataStore(instance, gHComponentImpl.appDataStore());
            // The reap streak toggle is resolved from toggleModule once per injection and passed
            // to the receiver as a value. This path does not consult the module again for that
            // receiver.
            PushNotificationReceiver_MembersInjector.injectReapStreakBackend(instance, ToggleModule_ProvidesReapStreakBackendToggleFactory.providesReapStreakBackendToggle(gHComponentImpl.toggleModule));
            return instance;
        }

        public CashoutAnalyticsEventFactory cashoutAnalyticsEventFactory() {
            return new CashoutAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
        }

        /**
         * Builds a new helper and its own event factory on each call. Both use the application's
         * analytics helper provider.
         */
        public CashoutAnalyticsHelper cashoutAnalyticsHelper() {
            return new CashoutAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), cashoutAnalyticsEventFactory());
        }
    }

    public static final class PushNotificationReceiverSubcomponentFactory implements ReceiversModule_BindPushNotificationReceiverV2.PushNotificationReceiverSubcomponent.Factory {

        private final GHComponentImpl gHComponentImpl;

        private PushNotificationReceiverSubcomponentFactory(final GHComponentImpl gHComponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
        }

        @Override
        public ReceiversModule_BindPushNotificationReceiverV2.PushNotificationReceiverSubcomponent create(final PushNotificationReceiver seedInstance) {
            // A null receiver is rejected before construction, as in the other factories.
            Preconditions.checkNotNull(seedInstance);
            return new PushNotificationReceiverSubcomponentImpl(gHComponentImpl, seedInstance);
        }
    }

    /**
     * Injects the proof-of-health-insurance fragment with a model, a tracker and a camera helper,
     * all built fresh per injection.
     */
    public static final class ProofOfHealthInsuranceFragmentSubcomponentImpl
        implements ProofOfHealthInsuranceFragment_Module_ContributeInjector$driver_release.ProofOfHealthInsuranceFragmentSubcomponent {

        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private final ProofOfHealthInsuranceFragmentSubcomponentImpl proofOfHealthInsuranceFragmentSubcomponentImpl = this;

        public ProofOfHealthInsuranceFragmentSubcomponentImpl(final GHComponentImpl gHComponentImpl, final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, final ProofOfHealthInsuranceFragment proofOfHealthInsuranceFragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public void inject(final ProofOfHealthInsuranceFragment fragment) {
            injectProofOfHealthInsuranceFragment(fragment);
        }

        private ProofOfHealthInsuranceFragment injectProofOfHealthInsuranceFragment(
            ProofOfHealthInsuranceFragment instance) {
            ProofOfHealthInsuranceFragment_MembersInjector.injectProofOfHealthInsuranceModel(instance, proofOfHealthInsuranceModel());
            ProofOfHealthInsuranceFragment_MembersInjector.injectTracker(instance, proofOfHealthInsuranceAnalyticsHelper());
            // The camera helper reports through the delivery telemetry helper supplied by the
            // application component.
            ProofOfHealthInsuranceFragment_MembersInjector.injectCameraNRHelper(instance, cameraNRHelper());
            return instance;
        }

        public CameraNRHelper cameraNRHelper() {
            return new CameraNRHelper(gHComponentImpl.deliveryTelemetryHelperProvider.get());
        }

        public ProofOfHealthInsuranceAnalyticsEventFactory proofOfHealthInsuranceAnalyticsEventFactory() {
            return new ProofOfHealthInsuranceAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
        }

        public ProofOfHealthInsuranceAnalyticsHelper proofOfHealthInsuranceAnalyticsHelper() {
            return new ProofOfHealthInsuranceAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), proofOfHealthInsuranceAnalyticsEventFactory());
        }

        /**
         * The model gets its own analytics helper, separate from the tracker injected into the
         * fragment.
         */
        public ProofOfHealthInsuranceModel proofOfHealthInsuranceModel() {
            return new ProofOfHealthInsuranceModel(gHComponentImpl.iProofOfHealthInsuranceService(), proofOfHealthInsuranceAnalyticsHelper());
        }
    }

    /**
     * Each create call pairs a new fragment subcomponent with the same home activity parent.
     */
    public static final class ProofOfHealthInsuranceFragmentSubcomponentFactory implements ProofOfHealthInsuranceFragment_Module_ContributeInjector$driver_release.ProofOfHealthInsuranceFragmentSubcomponent.Factory {

        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private ProofOfHealthInsuranceFragmentSubcomponentFactory(final GHComponentImpl gHComponentImpl, final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public ProofOfHealthInsuranceFragment_Module_ContributeInjector$driver_release.ProofOfHealthInsuranceFragmentSubcomponent create(final ProofOfHealthInsuranceFragment seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new ProofOfHealthInsuranceFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, seedInstance);
        }
    }

    /**
     * Wires the problem reasons fragment. It needs a ProblemActivitySubcomponentImpl parent.
     */
    public static final class ProblemReasonsFragmentSubcomponentImpl
        implements ProblemModule_BindProblemReasonsFragment.ProblemReasonsFragmentSubcomponent {

        private final GHComponentImpl gHComponentImpl;

        private final ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl;

        private final ProblemReasonsFragmentSubcomponentImpl problemReasonsFragmentSubcomponentImpl = this;

        public ProblemReasonsFragmentSubcomponentImpl(final GHComponentImpl gHComponentImpl, final ProblemActivitySubcomponentImpl problemActivitySubcomponentImpl, final ProblemReasonsFragment problemReasonsFragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.problemActivitySubcomponentImpl = problemActivitySubcomponentImpl;
        }

        @Override
        public void inject(final ProblemReasonsFragment fragment) {
            injectProblemReasonsFragment(fragment);
        }

        private ProblemReasonsFragment injectProblemReasonsFragment(ProblemReasonsFragment instance) {
            // theresAProblemAnalyticsHelper() is called here and again inside
            // problemReasonsModel(), so the fragment and its model each receive the result of a
            // separate call.
            ProblemReasonsFragment_MembersInjector.injectTheresAProblemAnalyticsHelper(instance, theresAProblemAnalyticsHelper());
            ProblemReasonsFragment_MembersInjector.injectViewModel(instance, problemReasonsModel());
            return instance;
        }

        public ProblemReasonsModel problemReasonsModel() {
            // The compliance controller and the delivery repository come from the application
            // component.
            return new ProblemReasonsModel(gHComponentImpl.complianceController(), theresAProblemAnalyticsHelper(), gHComponentImpl.iDeliveryRepository());
        }
    }
}
