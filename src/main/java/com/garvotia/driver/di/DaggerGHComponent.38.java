package com.garvotia.driver.di;

import com.garvotia.android.platform.api.GarvotiaAuthenticator;
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.GotOrderAnalyticsHelper;
import com.garvotia.driver.analytics.HarassmentPolicyAnalyticsHelper;
import com.garvotia.driver.analytics.OtpAnalyticsHelper;
import com.garvotia.driver.analytics.UCOAnalyticsHelper;
import com.garvotia.driver.analytics.gotOrder.GotOrderEventFactory;
import com.garvotia.driver.analytics.harassmentPolicy.HarassmentPolicyAnalyticsEventFactory;
import com.garvotia.driver.analytics.otp.OtpEventFactory;
import com.garvotia.driver.analytics.uco.UCOAnalyticsEventFactory;
import com.garvotia.driver.chat.ChatController;
import com.garvotia.driver.di.module.AccountModule_BindDriverCardGetANewCard;
import com.garvotia.driver.di.module.ActivitiesModule_BindHarassmentPolicyActivity;
import com.garvotia.driver.di.module.HomeModule_BindGotOrderFragment;
import com.garvotia.driver.di.module.HomeModule_BindOtpFragment;
import com.garvotia.driver.di.module.ToggleModule_ProvideHideItemInfoFactory;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindHealthSubsidyFragment$driver_release;
import com.garvotia.driver.fullscreen_takeovers.HarassmentPolicyActivity;
import com.garvotia.driver.fullscreen_takeovers.HarassmentPolicyActivity_MembersInjector;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper;
import com.garvotia.driver.helpers.EmailHelper;
import com.garvotia.driver.helpers.MaskedPhoneNumberDialogHelper;
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager;
import com.garvotia.driver.neon.account.driverCard.getANewCard.model.GetANewCardModel;
import com.garvotia.driver.neon.account.driverCard.getANewCard.view.GetANewCardFragment;
import com.garvotia.driver.neon.account.driverCard.getANewCard.view.GetANewCardFragment_MembersInjector;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.onboarding.screens.security.OTPLoginFragment;
import com.garvotia.driver.onboarding.screens.security.OTPLoginFragment_MembersInjector;
import com.garvotia.driver.onboarding.screens.security.OtpModel;
import com.garvotia.driver.pay.version3.model.HealthSubsidyModel;
import com.garvotia.driver.pay.version3.view.HealthSubsidyFragment;
import com.garvotia.driver.pay.version3.view.HealthSubsidyFragment_MembersInjector;
import com.garvotia.driver.tasks.MaskedPhoneNumberManager;
import com.garvotia.driver.tasks.OttDialogHelper;
import com.garvotia.driver.tasks.gotOrder.model.GotOrderModel;
import com.garvotia.driver.tasks.gotOrder.view.GotOrderFragment;
import com.garvotia.driver.tasks.gotOrder.view.GotOrderFragment_MembersInjector;
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager;
import com.garvotia.driver.toggle.config.Config_MembersInjector;
import com.garvotia.driver.toggle.config.HarassmentPolicyVersionConfig;
import com.garvotia.driver.toggle.config.HarassmentPolicyVersionConfig_Factory;
import com.garvotia.services.util.SynchronizedValueMap;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Preconditions;

/**
 * Holds the subcomponent implementations and factories for the driver fragments and activities
 * (health subsidy, harassment policy, OTP login, got order, and get-a-new-card), which wire their
 * members injectors and view models from the parent component.
 */
public final class DaggerGHComponent {

    /**
     * Subcomponent for HealthSubsidyFragment, reached through the home activity. The pay
     * repository comes from the app-level component; the earnings service and pay analytics helper
     * come from the home activity subcomponent. This fragment can therefore only be injected while
     * a HomeActivitySubcomponentImpl exists.
     */
    public static final class HealthSubsidyFragmentSubcomponentImpl implements PaymentInfoModule_BindHealthSubsidyFragment$driver_release.HealthSubsidyFragmentSubcomponent {
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;
        private final HealthSubsidyFragmentSubcomponentImpl healthSubsidyFragmentSubcomponentImpl = this;
        public HealthSubsidyFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, HealthSubsidyFragment fragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        /**
         * Untyped entry point from the AndroidInjector contract. Passing anything other than a
         * HealthSubsidyFragment throws ClassCastException here, before any field is set.
         */
        @Override
        public void inject(Object fragment) {
            inject((HealthSubsidyFragment) fragment);
        }

        public void inject(HealthSubsidyFragment fragment) {
            injectHealthSubsidyFragment(fragment);
        }

        /**
         * Sets the view model and pay analytics helper on the fragment's injectable members. The
         * same instance is returned unchanged.
         */
        private HealthSubsidyFragment injectHealthSubsidyFragment(HealthSubsidyFragment instance) {
            HealthSubsidyFragment_MembersInjector.injectViewModel(instance, healthSubsidyModel());
            HealthSubsidyFragment_MembersInjector.injectPayAnalyticsHelper(instance, homeActivitySubcomponentImpl.payAnalyticsHelper());
            return instance;
        }

        /**
         * Builds a new HealthSubsidyModel on every call, with nothing cached at this level, so
         * each injection gives the fragment its own model.
         */
        public HealthSubsidyModel healthSubsidyModel() {
            return new HealthSubsidyModel(gHComponentImpl.iPayRepository(), homeActivitySubcomponentImpl.earningsService(), homeActivitySubcomponentImpl.payAnalyticsHelper());
        }
    }

    /**
     * Factory that keeps both parent components so each subcomponent it creates can reach
     * app-level and home-activity bindings.
     */
    public static final class HealthSubsidyFragmentSubcomponentFactory implements PaymentInfoModule_BindHealthSubsidyFragment$driver_release.HealthSubsidyFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;
        public HealthSubsidyFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int i) {
            this(gHComponentImpl, homeActivitySubcomponentImpl);
        }

        private HealthSubsidyFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        public PaymentInfoModule_BindHealthSubsidyFragment$driver_release.HealthSubsidyFragmentSubcomponent create(HealthSubsidyFragment fragment) {
            // A null fragment fails here with NullPointerException, so no subcomponent is ever
            // built for null.
            Preconditions.checkNotNull(fragment);
            return new HealthSubsidyFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
        }

        /**
         * Bridges the untyped AndroidInjector.Factory call to the typed create. Other fragment
         * types fail on the cast.
         */
        @Override
        public AndroidInjector create(Object fragment) {
            return create((HealthSubsidyFragment) fragment);
        }
    }

    /**
     * Activity-level subcomponent for HarassmentPolicyActivity. Its only parent is the app-level
     * component, so it needs no home activity.
     */
    public static final class HarassmentPolicyActivitySubcomponentImpl implements ActivitiesModule_BindHarassmentPolicyActivity.HarassmentPolicyActivitySubcomponent {
        private final GHComponentImpl gHComponentImpl;
        private final HarassmentPolicyActivitySubcomponentImpl harassmentPolicyActivitySubcomponentImpl = this;
        public HarassmentPolicyActivitySubcomponentImpl(GHComponentImpl gHComponentImpl, HarassmentPolicyActivity activity) {
            this.gHComponentImpl = gHComponentImpl;
        }

        @Override
        public void inject(Object activity) {
            inject((HarassmentPolicyActivity) activity);
        }

        public void inject(HarassmentPolicyActivity activity) {
            injectHarassmentPolicyActivity(activity);
        }

        /**
         * The config is built first through its factory with the toggle repository, and then gets
         * its toggle data store through the Config members injector. The instance is only complete
         * after both steps.
         */
        private HarassmentPolicyVersionConfig injectHarassmentPolicyVersionConfig(HarassmentPolicyVersionConfig instance) {
            Config_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
            return instance;
        }

        /**
         * The activity first receives the app-wide dispatching injector, which it uses to inject
         * its own fragments. Its remaining fields are then filled from this subcomponent.
         */
        private HarassmentPolicyActivity injectHarassmentPolicyActivity(HarassmentPolicyActivity instance) {
            AndroidSupportInjection.injectAndroidInjector(instance, gHComponentImpl.dispatchingAndroidInjectorOfObject());
            HarassmentPolicyActivity_MembersInjector.injectEmailHelper(instance, (EmailHelper) gHComponentImpl.emailHelperProvider.get());
            HarassmentPolicyActivity_MembersInjector.injectHarassmentPolicyStore(instance, harassmentPolicyAgreed());
            HarassmentPolicyActivity_MembersInjector.injectHarassmentPolicyVersionConfig(instance, harassmentPolicyVersionConfig());
            HarassmentPolicyActivity_MembersInjector.injectTracker(instance, harassmentPolicyAnalyticsHelper());
            return instance;
        }

        /**
         * Creates a new event factory on each call. It reads the shared AnalyticsHelper provider
         * each time.
         */
        public HarassmentPolicyAnalyticsEventFactory harassmentPolicyAnalyticsEventFactory() {
            return new HarassmentPolicyAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
        }

        /**
         * The analytics helper and its event factory each read the AnalyticsHelper provider, so
         * building one helper calls that provider twice.
         */
        public HarassmentPolicyAnalyticsHelper harassmentPolicyAnalyticsHelper() {
            return new HarassmentPolicyAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), harassmentPolicyAnalyticsEventFactory());
        }

        /**
         * Combines constructor injection of the toggle repository with member injection of the
         * feature toggle data store. See injectHarassmentPolicyVersionConfig.
         */
        public HarassmentPolicyVersionConfig harassmentPolicyVersionConfig() {
            return injectHarassmentPolicyVersionConfig(HarassmentPolicyVersionConfig_Factory.newInstance((IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get()));
        }

        /**
         * Wraps the synchronized values service in a new HarassmentPolicyAgreed store on every
         * call. The activity receives this store as its harassment policy store.
         */
        public SynchronizedValueMap.HarassmentPolicyAgreed harassmentPolicyAgreed() {
            return new SynchronizedValueMap.HarassmentPolicyAgreed(gHComponentImpl.iSynchronizedValuesService());
        }
    }

    public static final class HarassmentPolicyActivitySubcomponentFactory implements ActivitiesModule_BindHarassmentPolicyActivity.HarassmentPolicyActivitySubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;
        public HarassmentPolicyActivitySubcomponentFactory(GHComponentImpl gHComponentImpl, int i) {
            this(gHComponentImpl);
        }

        private HarassmentPolicyActivitySubcomponentFactory(GHComponentImpl gHComponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
        }

        public ActivitiesModule_BindHarassmentPolicyActivity.HarassmentPolicyActivitySubcomponent create(HarassmentPolicyActivity activity) {
            Preconditions.checkNotNull(activity);
            return new HarassmentPolicyActivitySubcomponentImpl(gHComponentImpl, activity);
        }

        @Override
        public AndroidInjector create(Object activity) {
            return create((HarassmentPolicyActivity) activity);
        }
    }

    /**
     * OTP login fragment subcomponent, created under the home activity subcomponent. Its model
     * uses only app-level bindings: the AnalyticsHelper provider and the Garvotia authenticator.
     */
    public static final class HM_BOF_OTPLoginFragmentSubcomponentImpl implements HomeModule_BindOtpFragment.OTPLoginFragmentSubcomponent {
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;
        private final HM_BOF_OTPLoginFragmentSubcomponentImpl hM_BOF_OTPLoginFragmentSubcomponentImpl = this;
        public HM_BOF_OTPLoginFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, OTPLoginFragment fragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public void inject(Object fragment) {
            inject((OTPLoginFragment) fragment);
        }

        public void inject(OTPLoginFragment fragment) {
            injectOTPLoginFragment(fragment);
        }

        /**
         * Only the view model is injected. The analytics helper reaches the fragment through the
         * model, not as a separate field.
         */
        private OTPLoginFragment injectOTPLoginFragment(OTPLoginFragment instance) {
            OTPLoginFragment_MembersInjector.injectViewModel(instance, otpModel());
            return instance;
        }

        public OtpEventFactory otpEventFactory() {
            return new OtpEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
        }

        public OtpAnalyticsHelper otpAnalyticsHelper() {
            return new OtpAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), otpEventFactory());
        }

        /**
         * Each call builds a fresh OtpModel, analytics helper and event factory. The authenticator
         * comes from the app component's provider.
         */
        public OtpModel otpModel() {
            return new OtpModel(otpAnalyticsHelper(), (GarvotiaAuthenticator) gHComponentImpl.provideGarvotiaAuthenticatorProvider.get());
        }
    }

    public static final class HM_BOF_OTPLoginFragmentSubcomponentFactory implements HomeModule_BindOtpFragment.OTPLoginFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;
        public HM_BOF_OTPLoginFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int i) {
            this(gHComponentImpl, homeActivitySubcomponentImpl);
        }

        private HM_BOF_OTPLoginFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        /**
         * A null fragment fails here with NullPointerException, so no subcomponent is ever built
         * for null.
         */
        public HomeModule_BindOtpFragment.OTPLoginFragmentSubcomponent create(OTPLoginFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new HM_BOF_OTPLoginFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
        }

        @Override
        public AndroidInjector create(Object fragment) {
            return create((OTPLoginFragment) fragment);
        }
    }

    /**
     * Subcomponent for GotOrderFragment. It draws most dependencies from the app-level component;
     * the "there's a problem" analytics helper comes from the home activity subcomponent.
     */
    public static final class GotOrderFragmentSubcomponentImpl implements HomeModule_BindGotOrderFragment.GotOrderFragmentSubcomponent {
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;
        private final GotOrderFragmentSubcomponentImpl gotOrderFragmentSubcomponentImpl = this;
        public GotOrderFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, GotOrderFragment fragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public void inject(Object fragment) {
            inject((GotOrderFragment) fragment);
        }

        public void inject(GotOrderFragment fragment) {
            injectGotOrderFragment(fragment);
        }

        /**
         * gotOrderAnalyticsHelper() runs once here and once inside gotOrderModel(). Because both
         * calls use new, the fragment and its model hold two separate GotOrderAnalyticsHelper
         * instances.
         */
        private GotOrderFragment injectGotOrderFragment(GotOrderFragment instance) {
            GotOrderFragment_MembersInjector.injectViewModel(instance, gotOrderModel());
            GotOrderFragment_MembersInjector.injectMaskedPhoneNumberDialogHelper(instance, (MaskedPhoneNumberDialogHelper) gHComponentImpl.maskedPhoneNumberDialogHelperProvider.get());
            GotOrderFragment_MembersInjector.injectCallCareHelper(instance, (CallCareHelper) gHComponentImpl.callCareHelperProvider.get());
            GotOrderFragment_MembersInjector.injectAppDataStore(instance, gHComponentImpl.appDataStore());
            GotOrderFragment_MembersInjector.injectOttDialogHelper(instance, (OttDialogHelper) gHComponentImpl.ottDialogHelperProvider.get());
            GotOrderFragment_MembersInjector.injectChatController(instance, (ChatController) gHComponentImpl.chatControllerProvider.get());
            GotOrderFragment_MembersInjector.injectGotOrderAnalyticsHelper(instance, gotOrderAnalyticsHelper());
            GotOrderFragment_MembersInjector.injectTheresAProblemAnalyticsHelper(instance, homeActivitySubcomponentImpl.theresAProblemAnalyticsHelper());
            GotOrderFragment_MembersInjector.injectPhoneCallAnalyticsHelper(instance, gHComponentImpl.phoneCallAnalyticsHelper());
            GotOrderFragment_MembersInjector.injectTasksAnalyticsHelper(instance, gHComponentImpl.tasksAnalyticsHelper());
            GotOrderFragment_MembersInjector.injectDeliveryTelemetryHelper(instance, (DeliveryTelemetryHelper) gHComponentImpl.deliveryTelemetryHelperProvider.get());
            return instance;
        }

        /**
         * Builds a new event factory on each call, so every GotOrderAnalyticsHelper gets its own
         * factory.
         */
        public GotOrderEventFactory gotOrderEventFactory() {
            return new GotOrderEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
        }

        public GotOrderAnalyticsHelper gotOrderAnalyticsHelper() {
            return new GotOrderAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), gotOrderEventFactory());
        }

        /**
         * Builds a new UCO event factory on each call. It is used only by uCOAnalyticsHelper() for
         * the model.
         */
        public UCOAnalyticsEventFactory uCOAnalyticsEventFactory() {
            return new UCOAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
        }

        public UCOAnalyticsHelper uCOAnalyticsHelper() {
            return new UCOAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), uCOAnalyticsEventFactory());
        }

        /**
         * Arguments are positional and must follow the GotOrderModel constructor order. The
         * hide-item-info toggle is taken from the toggle module each time a model is built, not
         * cached here.
         */
        public GotOrderModel gotOrderModel() {
            return new GotOrderModel(gHComponentImpl.iDeliveryRepository(), gHComponentImpl.pnpOrderTypeService(), gHComponentImpl.appDataStore(), gHComponentImpl.tasksService(), (MaskedPhoneNumberManager) gHComponentImpl.maskedPhoneNumberManagerProvider.get(), gHComponentImpl.iFlawCreationService(), gotOrderAnalyticsHelper(), gHComponentImpl.deliveryFunnelAnalyticsHelper(), gHComponentImpl.tasksAnalyticsHelper(), homeActivitySubcomponentImpl.theresAProblemAnalyticsHelper(), gHComponentImpl.photoAndThumbnailDataStore(), (DeliveryCompletionRateEventHelper) gHComponentImpl.deliveryCompletionRateEventHelperProvider.get(), gHComponentImpl.unavailableItemService(), (UniversalCheckoutManager) gHComponentImpl.universalCheckoutManagerProvider.get(), (DigitalCardManager) gHComponentImpl.digitalCardManagerProvider.get(), uCOAnalyticsHelper(), ToggleModule_ProvideHideItemInfoFactory.provideHideItemInfo(gHComponentImpl.toggleModule));
        }
    }

    public static final class GotOrderFragmentSubcomponentFactory implements HomeModule_BindGotOrderFragment.GotOrderFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;
        public GotOrderFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int i) {
            this(gHComponentImpl, homeActivitySubcomponentImpl);
        }

        private GotOrderFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        /**
         * A null fragment fails here with NullPointerException, so no subcomponent is ever built
         * for null.
         */
        public HomeModule_BindGotOrderFragment.GotOrderFragmentSubcomponent create(GotOrderFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GotOrderFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
        }

        @Override
        public AndroidInjector create(Object fragment) {
            return create((GotOrderFragment) fragment);
        }
    }

    /**
     * Subcomponent for GetANewCardFragment. Both the fragment's tracker and its model's analytics
     * helper come from ottAnalyticsHelper() on the home activity subcomponent.
     */
    public static final class GetANewCardFragmentSubcomponentImpl implements AccountModule_BindDriverCardGetANewCard.GetANewCardFragmentSubcomponent {
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;
        private final GetANewCardFragmentSubcomponentImpl getANewCardFragmentSubcomponentImpl = this;
        public GetANewCardFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, GetANewCardFragment fragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public void inject(Object fragment) {
            inject((GetANewCardFragment) fragment);
        }

        public void inject(GetANewCardFragment fragment) {
            injectGetANewCardFragment(fragment);
        }

        /**
         * The model, snackbar controller and tracker are set on the fragment's injectable members.
         * The model is built before the tracker is injected, so ottAnalyticsHelper() is called
         * twice per injection.
         */
        private GetANewCardFragment injectGetANewCardFragment(GetANewCardFragment instance) {
            GetANewCardFragment_MembersInjector.injectDriverCardModel(instance, getANewCardModel());
            GetANewCardFragment_MembersInjector.injectSnackbarController(instance, (SnackbarController) gHComponentImpl.snackbarControllerProvider.get());
            GetANewCardFragment_MembersInjector.injectTracker(instance, homeActivitySubcomponentImpl.ottAnalyticsHelper());
            return instance;
        }

        /**
         * Builds a new GetANewCardModel on each call, from the app-level driver card service and
         * app data store and the home activity's OTT analytics helper.
         */
        public GetANewCardModel getANewCardModel() {
            return new GetANewCardModel(gHComponentImpl.iDriverCardService(), homeActivitySubcomponentImpl.ottAnalyticsHelper(), gHComponentImpl.appDataStore());
        }
    }

    public static final class GetANewCardFragmentSubcomponentFactory implements AccountModule_BindDriverCardGetANewCard.GetANewCardFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;
        public GetANewCardFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int i) {
            this(gHComponentImpl, homeActivitySubcomponentImpl);
        }

        private GetANewCardFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        public AccountModule_BindDriverCardGetANewCard.GetANewCardFragmentSubcomponent create(GetANewCardFragment fragment) {
            // A null fragment fails here with NullPointerException, so no subcomponent is ever
            // built for null.
            Preconditions.checkNotNull(fragment);
            return new GetANewCardFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
        }

        @Override
        public AndroidInjector create(Object fragment) {
            return create((GetANewCardFragment) fragment);
        }
    }
}
