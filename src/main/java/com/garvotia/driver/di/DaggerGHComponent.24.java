package com.garvotia.driver.di;

import com.google.common.collect.ImmutableMap;
import com.garvotia.api.amazonKey.AmazonKeyApi;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.availability.ClockOutIntentService;
import com.garvotia.driver.barcodescanner.screens.view.BarcodeXScanningActivity;
import com.garvotia.driver.di.module.ActivitiesModule_BindOfferRedesignActivty;
import com.garvotia.driver.di.module.ActivitiesModule_BindOnboarding2Activity;
import com.garvotia.driver.fullscreen_takeovers.HarassmentPolicyActivity;
import com.garvotia.driver.fullscreen_takeovers.SafetyTrainingActivity;
import com.garvotia.driver.help.ProblemActivity;
import com.garvotia.driver.help.WebFragment;
import com.garvotia.driver.helpers.NavigationAppBroadcastReceiver;
import com.garvotia.driver.helpers.TermsOfUseActivity;
import com.garvotia.driver.home.HomeActivity;
import com.garvotia.driver.hybrid.HybridWebActivity;
import com.garvotia.driver.location.AmazonKeyGeofenceManager;
import com.garvotia.driver.location.AmazonKeyGeofenceReceiver;
import com.garvotia.driver.location.ArrivalGeofenceManager;
import com.garvotia.driver.location.ArrivalGeofenceReceiver;
import com.garvotia.driver.location.LocationService;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.neon.MviDaggerComposeActivity_MembersInjector;
import com.garvotia.driver.neon.account.driverCard.digitalCard.view.DigitalCardActivity;
import com.garvotia.driver.neon.account.personalinfo.editphoto.view.StartupProfilePhotoActivity;
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.OfferNotificationSettingsFragment;
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.OfferNotificationSettingsFragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.OfferNotificationSettingsFragment_Module_ContributeInjector;
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.analytics.OfferNotificationSettingsAnalyticsEventFactory;
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.analytics.OfferNotificationSettingsAnalyticsHelper;
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.presentation.OfferNotificationSettingsModel;
import com.garvotia.driver.neon.account.screens.preferredschedule.view.PreferredSchedulingFragment;
import com.garvotia.driver.neon.common.locationinfo.view.LocationInfoActivity;
import com.garvotia.driver.neon.common.locationnag.view.LocationNagActivity;
import com.garvotia.driver.neon.photo.CropPhotoFullScreenActivity;
import com.garvotia.driver.notification.GHFirebaseMessagingService;
import com.garvotia.driver.notification.PushNotificationReceiver;
import com.garvotia.driver.offer_redesign.OfferActivity;
import com.garvotia.driver.offer_redesign.OfferActivity_MembersInjector;
import com.garvotia.driver.onboarding.OnboardingActivity;
import com.garvotia.driver.onboarding.screens.emailvalidation.view.EmailAddressEntryFragment;
import com.garvotia.driver.onboarding.screens.emailvalidation.view.EmailValidationFragment;
import com.garvotia.driver.onboarding.screens.emailvalidation.view.SuccessfulEmailValidationFragment;
import com.garvotia.driver.onboarding.screens.idverification2.view.IdVerification2Fragment;
import com.garvotia.driver.onboarding.screens.login.view.LoginFragment;
import com.garvotia.driver.onboarding.screens.phonevalidation.view.PhoneValidationCodeFragment;
import com.garvotia.driver.onboarding.screens.phonevalidation.view.PhoneValidationFragment;
import com.garvotia.driver.onboarding.screens.phonevalidation.view.SuccessfulPhoneValidationFragment;
import com.garvotia.driver.onboarding.screens.readytodrive.view.ReadyToDriveFragment;
import com.garvotia.driver.onboarding.screens.resetpassword.view.ResetPasswordInputCodeFragment;
import com.garvotia.driver.onboarding.screens.resetpassword.view.ResetPasswordInputEmailFragment;
import com.garvotia.driver.onboarding.screens.resetpassword.view.ResetPasswordInputNewPasswordFragment;
import com.garvotia.driver.onboarding.screens.security.OTPLoginFragment;
import com.garvotia.driver.onboarding.screens.signup.view.SignUpFragment;
import com.garvotia.driver.onboarding.screens.welcome.view.WelcomeFragment;
import com.garvotia.driver.scheduled_jobs.pause.PauseExpirationJobService;
import com.garvotia.driver.scheduling.ScheduleWalkthroughActivity;
import com.garvotia.driver.scheduling.network.FetchScheduleService;
import com.garvotia.driver.sos.SoSActivity;
import com.garvotia.driver.startup.DeepLinkingActivity;
import com.garvotia.driver.startup.SplashScreenActivity;
import com.garvotia.driver.tasks.alcohol.delivery.view.AlcoholDeliveryActivity;
import com.garvotia.driver.tasks.reapStreak.ReapStreakActivity;
import com.garvotia.driver.toggle.config.AmazonKeyConfig;
import com.garvotia.driver.toggle.config.ArrivalDwellConfig;
import com.garvotia.driver.toggle.config.ArrivalDwellConfig_Factory;
import com.garvotia.driver.toggle.config.Config_MembersInjector;
import com.garvotia.driver.toggle.config.compliance.ComplianceConfig;
import com.garvotia.driver.toggle.feature.AutoAcceptFeatureToggle;
import com.garvotia.driver.toggle.feature.FeatureToggle_MembersInjector;
import com.garvotia.driver.toggle.feature.TripOfferExperimentFeatureToggle;
import com.garvotia.driver.toggle.feature.VersionToggle;
import com.garvotia.driver.toggle.feature.VersionToggle_Factory;
import com.garvotia.driver.views.WebViewActivity;
import com.garvotia.driver.views.passwordvalidationbottomsheet.PasswordValidationBottomSheet;
import com.garvotia.driver.widgets.view.CashoutWidget;
import com.garvotia.services.domain.TurboTaxService;
import com.garvotia.services.domain.amazonKey.AmazonKeyService;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds the nested subcomponent classes. Each one keeps a reference to the parent GHComponentImpl
 * so it can reach bindings declared at application level.
 */
public final class DaggerGHComponent {

    /**
     * Injection graph for one OnboardingActivity. It adds its own fragment factories on top of the
     * parent's activity, service and receiver factories.
     */
    public static final class OnboardingActivitySubcomponentImpl
            implements ActivitiesModule_BindOnboarding2Activity.OnboardingActivitySubcomponent {
        Provider welcomeFragmentSubcomponentFactoryProvider;

        Provider loginFragmentSubcomponentFactoryProvider;

        Provider oTPLoginFragmentSubcomponentFactoryProvider;

        Provider webFragmentSubcomponentFactoryProvider;

        Provider resetPasswordInputEmailFragmentSubcomponentFactoryProvider;

        Provider resetPasswordInputCodeFragmentSubcomponentFactoryProvider;

        Provider resetPasswordInputNewPasswordFragmentSubcomponentFactoryProvider;

        Provider signUpFragmentSubcomponentFactoryProvider;

        Provider emailAddressEntryFragmentSubcomponentFactoryProvider;

        Provider emailValidationFragmentSubcomponentFactoryProvider;

        Provider successfulEmailValidationFragmentSubcomponentFactoryProvider;

        Provider readyToDriveFragmentSubcomponentFactoryProvider;

        Provider phoneValidationCodeFragmentSubcomponentFactoryProvider;

        Provider phoneValidationFragmentSubcomponentFactoryProvider;

        Provider successfulPhoneValidationFragmentSubcomponentFactoryProvider;

        Provider idVerification2FragmentSubcomponentFactoryProvider;

        private final GHComponentImpl gHComponentImpl;

        /**
         * Map used for injection lookup by class. An Android component or fragment can only be
         * injected if its exact class is a key here.
         */
        public Map<Class<?>, javax.inject.Provider> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The expected size is 50: 34 entries from the parent and 16 onboarding fragments. If
            // entries are added beyond that, the builder only grows, so results stay correct.
            // buildOrThrow throws IllegalArgumentException if any class is put twice, so a
            // fragment must not be bound both here and in the parent.
            return ImmutableMap.<Class<?>, javax.inject.Provider>builderWithExpectedSize(50)
                    .put(SplashScreenActivity.class, gHComponentImpl.splashScreenActivitySubcomponentFactoryProvider)
                        .put(WebViewActivity.class, gHComponentImpl.webViewActivitySubcomponentFactoryProvider)
                        .put(HarassmentPolicyActivity.class, gHComponentImpl.harassmentPolicyActivitySubcomponentFactoryProvider)
                        .put(SafetyTrainingActivity.class, gHComponentImpl.safetyTrainingActivitySubcomponentFactoryProvider)
                        .put(BarcodeXScanningActivity.class, gHComponentImpl.barcodeXScanningActivitySubcomponentFactoryProvider)
                        .put(OfferActivity.class, gHComponentImpl.offerActivitySubcomponentFactoryProvider)
                        .put(HomeActivity.class, gHComponentImpl.homeActivitySubcomponentFactoryProvider)
                        .put(CropPhotoFullScreenActivity.class, gHComponentImpl.cropPhotoFullScreenActivitySubcomponentFactoryProvider)
                        .put(LocationInfoActivity.class, gHComponentImpl.locationInfoActivitySubcomponentFactoryProvider)
                        .put(LocationNagActivity.class, gHComponentImpl.locationNagActivitySubcomponentFactoryProvider)
                        .put(OnboardingActivity.class, gHComponentImpl.onboardingActivitySubcomponentFactoryProvider)
                        .put(AlcoholDeliveryActivity.class, gHComponentImpl.alcoholDeliveryActivitySubcomponentFactoryProvider)
                        .put(SoSActivity.class, gHComponentImpl.soSActivitySubcomponentFactoryProvider)
                        .put(ProblemActivity.class, gHComponentImpl.problemActivitySubcomponentFactoryProvider)
                        .put(ScheduleWalkthroughActivity.class, gHComponentImpl.scheduleWalkthroughActivitySubcomponentFactoryProvider)
                        .put(ReapStreakActivity.class, gHComponentImpl.reapStreakActivitySubcomponentFactoryProvider)
                        .put(TermsOfUseActivity.class, gHComponentImpl.termsOfUseActivitySubcomponentFactoryProvider)
                        .put(DeepLinkingActivity.class, gHComponentImpl.deepLinkingActivitySubcomponentFactoryProvider)
                        .put(PreferredSchedulingFragment.class, gHComponentImpl.preferredSchedulingFragmentSubcomponentFactoryProvider)
                        .put(HybridWebActivity.class, gHComponentImpl.hybridWebActivitySubcomponentFactoryProvider)
                        .put(StartupProfilePhotoActivity.class, gHComponentImpl.startupProfilePhotoActivitySubcomponentFactoryProvider)
                        .put(PasswordValidationBottomSheet.class, gHComponentImpl.passwordValidationBottomSheetSubcomponentFactoryProvider)
                        .put(DigitalCardActivity.class, gHComponentImpl.digitalCardActivitySubcomponentFactoryProvider)
                        .put(LocationService.class, gHComponentImpl.locationServiceSubcomponentFactoryProvider)
                        .put(FetchScheduleService.class, gHComponentImpl.fetchScheduleServiceSubcomponentFactoryProvider)
                        .put(ClockOutIntentService.class, gHComponentImpl.clockOutIntentServiceSubcomponentFactoryProvider)
                        .put(TurboTaxService.class, gHComponentImpl.turboTaxServiceSubcomponentFactoryProvider)
                        .put(PauseExpirationJobService.class, gHComponentImpl.pauseExpirationJobServiceSubcomponentFactoryProvider)
                        .put(GHFirebaseMessagingService.class, gHComponentImpl.gHFirebaseMessagingServiceSubcomponentFactoryProvider)
                        .put(PushNotificationReceiver.class, gHComponentImpl.pushNotificationReceiverSubcomponentFactoryProvider)
                        .put(ArrivalGeofenceReceiver.class, gHComponentImpl.arrivalGeofenceReceiverSubcomponentFactoryProvider)
                        .put(NavigationAppBroadcastReceiver.class, gHComponentImpl.navigationAppBroadcastReceiverSubcomponentFactoryProvider)
                        .put(CashoutWidget.class, gHComponentImpl.cashoutWidgetSubcomponentFactoryProvider)
                        .put(AmazonKeyGeofenceReceiver.class, gHComponentImpl.amazonKeyGeofenceReceiverSubcomponentFactoryProvider)
                        .put(WelcomeFragment.class, welcomeFragmentSubcomponentFactoryProvider)
                        .put(LoginFragment.class, loginFragmentSubcomponentFactoryProvider)
                        .put(OTPLoginFragment.class, oTPLoginFragmentSubcomponentFactoryProvider)
                        .put(WebFragment.class, webFragmentSubcomponentFactoryProvider)
                        .put(ResetPasswordInputEmailFragment.class, resetPasswordInputEmailFragmentSubcomponentFactoryProvider)
                        .put(ResetPasswordInputCodeFragment.class, resetPasswordInputCodeFragmentSubcomponentFactoryProvider)
                        .put(ResetPasswordInputNewPasswordFragment.class, resetPasswordInputNewPasswordFragmentSubcomponentFactoryProvider)
                        .put(SignUpFragment.class, signUpFragmentSubcomponentFactoryProvider)
                        .put(EmailAddressEntryFragment.class, emailAddressEntryFragmentSubcomponentFactoryProvider)
                        .put(EmailValidationFragment.class, emailValidationFragmentSubcomponentFactoryProvider)
                        .put(SuccessfulEmailValidationFragment.class, successfulEmailValidationFragmentSubcomponentFactoryProvider)
                        .put(ReadyToDriveFragment.class, readyToDriveFragmentSubcomponentFactoryProvider)
                        .put(PhoneValidationCodeFragment.class, phoneValidationCodeFragmentSubcomponentFactoryProvider)
                        .put(PhoneValidationFragment.class, phoneValidationFragmentSubcomponentFactoryProvider)
                        .put(SuccessfulPhoneValidationFragment.class, successfulPhoneValidationFragmentSubcomponentFactoryProvider)
                        .put(IdVerification2Fragment.class, idVerification2FragmentSubcomponentFactoryProvider)
                        .buildOrThrow();
        }

        /**
         * Each call builds and injects a new VersionToggle; no instance is cached here.
         */
        public VersionToggle versionToggle() {
            // The raw Provider returns Object, so the casts are needed. They fail with
            // ClassCastException if a provider yields some other type.
            return injectVersionToggle(VersionToggle_Factory.newInstance((IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.defaultFeatureFilter(), (DriverProperties) gHComponentImpl.provideDriverPropertiesProvider.get(), gHComponentImpl.appDataStore()));
        }
    }

    /**
     * Creates one OnboardingActivitySubcomponentImpl per activity instance. They all share the
     * same parent component.
     */
    public static final class OnboardingActivitySubcomponentFactory
            implements ActivitiesModule_BindOnboarding2Activity.OnboardingActivitySubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;

        /**
         * The int argument is ignored. This constructor only makes the private one reachable from
         * outside the class.
         */
        public OnboardingActivitySubcomponentFactory(GHComponentImpl gHComponentImpl, int i) {
            this(gHComponentImpl);
        }

        private OnboardingActivitySubcomponentFactory(GHComponentImpl gHComponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
        }

        /**
         * A new subcomponent is returned on every call. Nothing here reuses one built for an
         * earlier activity.
         */
        @Override
        public ActivitiesModule_BindOnboarding2Activity.OnboardingActivitySubcomponent create(OnboardingActivity activity) {
            // Calling getClass() on a null activity throws NullPointerException, so create fails
            // before any subcomponent is built.
            activity.getClass();
            return new OnboardingActivitySubcomponentImpl(gHComponentImpl, activity);
        }
    }

    /**
     * Injection graph for OfferNotificationSettingsFragment, nested under a HomeActivity
     * subcomponent. Both parent graphs are kept.
     */
    public static final class
    OfferNotificationSettingsFragmentSubcomponentImpl implements OfferNotificationSettingsFragment_Module_ContributeInjector
            .OfferNotificationSettingsFragmentSubcomponent {
        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        private final OfferNotificationSettingsFragmentSubcomponentImpl offerNotificationSettingsFragmentSubcomponentImpl =this;

        public
        OfferNotificationSettingsFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, OfferNotificationSettingsFragment offerNotificationSettingsFragment
        ) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        /**
         * Every inject call builds a new model and its analytics chain.
         */
        @Override
        public void inject(OfferNotificationSettingsFragment fragment) {
            injectOfferNotificationSettingsFragment(fragment);
        }

        /**
         * Sets the model first and then the audio player. The instance passed in is returned so
         * the call can be chained.
         */
        private OfferNotificationSettingsFragment injectOfferNotificationSettingsFragment(OfferNotificationSettingsFragment instance) {
            OfferNotificationSettingsFragment_MembersInjector.injectOfferNotificationSettingsModel(instance, offerNotificationSettingsModel());
            OfferNotificationSettingsFragment_MembersInjector.injectAudioPlayer(instance,gHComponentImpl.audioPlayer());
            return instance;
        }

        /**
         * Each call creates a new event factory around whatever AnalyticsHelper the parent
         * provider returns.
         */
        public OfferNotificationSettingsAnalyticsEventFactory
        offerNotificationSettingsAnalyticsEventFactory() {
            return new OfferNotificationSettingsAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
        }

        /**
         * The helper built here gets its own new event factory from the method above. The raw
         * AnalyticsHelper comes from the same parent provider.
         */
        public OfferNotificationSettingsAnalyticsHelper
        offerNotificationSettingsAnalyticsHelper() {
            return new OfferNotificationSettingsAnalyticsHelper(offerNotificationSettingsAnalyticsEventFactory(), (AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
        }

        /**
         * The repository and notification channel manager come from the parent component. Only the
         * analytics helper is built inside this subcomponent.
         */
        public OfferNotificationSettingsModel offerNotificationSettingsModel() {
            return new OfferNotificationSettingsModel(gHComponentImpl.iOfferNotificationSettingsRepository(), gHComponentImpl.notificationChannelManager(), offerNotificationSettingsAnalyticsHelper());
        }

    }

    /**
     * Creates fragment subcomponents tied to one parent and one HomeActivity subcomponent. Every
     * subcomponent it creates shares those two.
     */
    public static final class OfferNotificationSettingsFragmentSubcomponentFactory implements OfferNotificationSettingsFragment_Module_ContributeInjector
            .OfferNotificationSettingsFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        /**
         * The int argument is ignored. This constructor only makes the private two-argument one
         * reachable.
         */
        public
        OfferNotificationSettingsFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int i) {
            this(gHComponentImpl, homeActivitySubcomponentImpl);
        }

        private
        OfferNotificationSettingsFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        /**
         * A new subcomponent is returned on every call, bound to the HomeActivity graph held by
         * this factory.
         */
        @Override
        public OfferNotificationSettingsFragment_Module_ContributeInjector
                .OfferNotificationSettingsFragmentSubcomponent
        create(OfferNotificationSettingsFragment offerNotificationSettingsFragment
        ) {
            // Throws NullPointerException when the fragment is null, before the subcomponent is
            // constructed.
            offerNotificationSettingsFragment.getClass();
            return new
                    OfferNotificationSettingsFragmentSubcomponentImpl(gHComponentImpl,
                    homeActivitySubcomponentImpl, offerNotificationSettingsFragment
            );
        }
    }

    /**
     * Injection graph for OfferActivity. Every object it hands out is created per call rather than
     * cached.
     */
    public static final class OfferActivitySubcomponentImpl implements ActivitiesModule_BindOfferRedesignActivty.OfferActivitySubcomponent {
        private final GHComponentImpl gHComponentImpl;

        private final OfferActivitySubcomponentImpl offerActivitySubcomponentImpl = this;

        public OfferActivitySubcomponentImpl(GHComponentImpl gHComponentImpl,
                OfferActivity activity) {
            this.gHComponentImpl = gHComponentImpl;
        }

        /**
         * The dispatching injector comes from the parent, so fragments hosted by this activity
         * resolve through the parent's factory map. The view model and crash-recovery store are
         * built new for each injection.
         */
        private OfferActivity injectOfferActivity(OfferActivity instance) {
            MviDaggerComposeActivity_MembersInjector.injectAndroidInjector(instance, gHComponentImpl.dispatchingAndroidInjectorOfObject());
            OfferActivity_MembersInjector.injectViewModel(instance, offerModel());
            OfferActivity_MembersInjector.injectDegradedPerformanceUtil(instance, (DegradedPerformanceUtil) gHComponentImpl.degradedPerformanceUtilProvider.get());
            OfferActivity_MembersInjector.injectCrashRecoveryDataStore(instance, crashRecoveryDataStore());
            return instance;
        }

        /**
         * The toggle data store is set after construction. A ComplianceConfig built in this class
         * must go through this method before use.
         */
        private ComplianceConfig injectComplianceConfig(ComplianceConfig instance) {
            Config_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
            return instance;
        }

        /**
         * Sets the toggle data store on an already constructed ArrivalDwellConfig.
         * arrivalDwellConfig() always passes its instance through here.
         */
        private ArrivalDwellConfig injectArrivalDwellConfig(ArrivalDwellConfig instance) {
            Config_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
            return instance;
        }

        /**
         * Same post-construction step as the config helpers, applied to this feature toggle
         * through the feature toggle injector.
         */
        private TripOfferExperimentFeatureToggle injectTripOfferExperimentFeatureToggle(TripOfferExperimentFeatureToggle instance) {
            FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
            return instance;
        }

        /**
         * Entry point used when the activity asks to be injected. It mutates the given activity
         * and returns nothing.
         */
        @Override
        public void inject(OfferActivity activity) {
            injectOfferActivity(activity);
        }

        /**
         * Each call builds a new manager with a new ArrivalDwellConfig, so two managers never
         * share a config instance.
         */
        public ArrivalGeofenceManager arrivalGeofenceManager() {
            return new ArrivalGeofenceManager(arrivalDwellConfig(), gHComponentImpl.iGeolocationService());
        }

        /**
         * Attaches the toggle data store to an AutoAcceptFeatureToggle after it has been
         * constructed.
         */
        private AutoAcceptFeatureToggle injectAutoAcceptFeatureToggle(AutoAcceptFeatureToggle instance) {
          FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
          return instance;
        }

        /**
         * Constructs from the parent's toggle repository, then runs the data-store injection. A
         * caller always receives a config with both set.
         */
        public ArrivalDwellConfig arrivalDwellConfig() {
            return injectArrivalDwellConfig(ArrivalDwellConfig_Factory.newInstance((IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get()));
        }

        /**
         * A new service wraps the API object from the parent provider on every call.
         */
        public AmazonKeyService amazonKeyService() {
            return new AmazonKeyService((AmazonKeyApi) gHComponentImpl.providesAmazonKeyApiProvider.get());
        }

        /**
         * Each call gets its own new service from amazonKeyService(). The data store, config and
         * performance util come from the parent.
         */
        public AmazonKeyGeofenceManager amazonKeyGeofenceManager() {
            return new AmazonKeyGeofenceManager(amazonKeyService(), gHComponentImpl.amazonKeyDataStore(), (AmazonKeyConfig) gHComponentImpl.amazonKeyConfigProvider.get(), (DegradedPerformanceUtil) gHComponentImpl.degradedPerformanceUtilProvider.get());
        }
    }

}
