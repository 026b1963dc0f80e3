package com.garvotia.driver.di;

import com.garvotia.driver.analytics.AccountDeletionAnalyticsHelper;
import com.garvotia.driver.analytics.BiometricsAnalyticsHelper;
import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper;
import com.garvotia.driver.analytics.accountDeletion.AccountDeletionAnalyticsEventFactory;
import com.garvotia.driver.analytics.biometrics.BiometricsAnalyticsEventFactory;
import com.garvotia.driver.analytics.onboarding.MitekOnboardingAnalyticsFactory;
import com.garvotia.driver.di.module.AccountModule_BindDriverCardNewCardRequested;
import com.garvotia.driver.di.module.AccountModule_BindLogoutFragment;
import com.garvotia.driver.di.module.AccountModule_BindNavigationPreferencesFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindLoginFragment;
import com.garvotia.driver.di.module.ReceiversModule_BindNavigationAppBroadcastReceiver;
import com.garvotia.driver.di.module.fragment_activities.MessagesModule_BindMessageFragment;
import com.garvotia.driver.helpers.NavigationAppBroadcastReceiver;
import com.garvotia.driver.helpers.NavigationAppBroadcastReceiver_MembersInjector;
import com.garvotia.driver.neon.account.delete.model.LogoutModel;
import com.garvotia.driver.neon.account.delete.view.LogoutFragment;
import com.garvotia.driver.neon.account.delete.view.LogoutFragment_MembersInjector;
import com.garvotia.driver.neon.account.driverCard.newCardRequested.model.NewCardRequestedModel;
import com.garvotia.driver.neon.account.driverCard.newCardRequested.view.NewCardRequestedFragment;
import com.garvotia.driver.neon.account.driverCard.newCardRequested.view.NewCardRequestedFragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsDataStore;
import com.garvotia.driver.neon.account.screens.navigationPreference.NavigationPreferencesFragment;
import com.garvotia.driver.neon.account.screens.navigationPreference.NavigationPreferencesFragment_MembersInjector;
import com.garvotia.driver.onboarding.screens.login.model.LoginModel;
import com.garvotia.driver.onboarding.screens.login.view.LoginFragment;
import com.garvotia.driver.onboarding.screens.login.view.LoginFragment_MembersInjector;
import com.garvotia.driver.screens.messages.model.MessageModel;
import com.garvotia.driver.screens.messages.view.MessageFragment;
import com.garvotia.driver.screens.messages.view.MessageFragment_MembersInjector;
import com.garvotia.driver.toggle.config.Config_MembersInjector;
import com.garvotia.driver.toggle.config.LoginHelpConfig;
import com.garvotia.driver.toggle.config.LoginHelpConfig_Factory;
import com.garvotia.driver.toggle.feature.BiometricsFeatureToggle;
import com.garvotia.driver.toggle.feature.BiometricsFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.FeatureToggle_MembersInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * Holds the per-target Dagger subcomponents for fragments and receivers. Each factory keeps only
 * its parent components and hands them to a new Impl on every create call. Every accessor in an
 * Impl builds fresh objects on each call and keeps none of them between calls.
 */
public final class DaggerGHComponent {

    /**
     * Creates the LogoutFragment subcomponent under the home activity. The constructor is private,
     * so only this enclosing class can build a factory.
     */
    public static final class LogoutFragmentSubcomponentFactory implements AccountModule_BindLogoutFragment.LogoutFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        @Override
        public AccountModule_BindLogoutFragment.LogoutFragmentSubcomponent create(LogoutFragment instance) {
            // getClass() throws NullPointerException on a null fragment, so a null argument fails
            // here and never reaches an Impl.
            instance.getClass();
            return new LogoutFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
        }

        private LogoutFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }
    }

    /**
     * The fragment passed to the constructor is not stored. The object that gets fields set is the
     * one passed later to inject.
     */
    public static final class LogoutFragmentSubcomponentImpl implements AccountModule_BindLogoutFragment.LogoutFragmentSubcomponent {
        private final LogoutFragmentSubcomponentImpl logoutFragmentSubcomponentImpl = this;

        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        @Override
        public void inject(LogoutFragment fragment) {
            injectLogoutFragment(fragment);
        }

        public AccountDeletionAnalyticsEventFactory accountDeletionAnalyticsEventFactory() {
            // Calls analyticsHelperProvider.get() separately from the one in
            // accountDeletionAnalyticsHelper(), so whether both share one helper depends on how
            // that provider is bound.
            return new AccountDeletionAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
        }

        public AccountDeletionAnalyticsHelper accountDeletionAnalyticsHelper() {
            return new AccountDeletionAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), accountDeletionAnalyticsEventFactory());
        }

        public LogoutModel logoutModel() {
            // Argument order must match LogoutModel's constructor. The analytics helper is rebuilt
            // here, so each model gets its own event factory.
            return new LogoutModel(gHComponentImpl.logoutHelperProvider.get(), gHComponentImpl.iDriverRepository(), accountDeletionAnalyticsHelper());
        }

        private LogoutFragment injectLogoutFragment(LogoutFragment instance) {
            LogoutFragment_MembersInjector.injectViewModel(instance, logoutModel());
            return instance;
        }

        public LogoutFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, LogoutFragment fragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }
    }

    public static final class LoginFragmentSubcomponentFactory implements Onboarding2Module_BindLoginFragment.LoginFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;

        private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

        @Override
        public Onboarding2Module_BindLoginFragment.LoginFragmentSubcomponent create(LoginFragment fragment) {
            // A null fragment throws NullPointerException here, before any component state is
            // captured.
            fragment.getClass();
            return new LoginFragmentSubcomponentImpl(gHComponentImpl, onboardingActivitySubcomponentImpl, fragment);
        }

        private LoginFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
                OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
        }
    }

    /**
     * Login sits under the onboarding activity, not the home activity.
     * preAccountCreationDataProvider therefore comes from the onboarding scope.
     */
    public static final class LoginFragmentSubcomponentImpl implements Onboarding2Module_BindLoginFragment.LoginFragmentSubcomponent {
        private final LoginFragmentSubcomponentImpl loginFragmentSubcomponentImpl = this;

        private final GHComponentImpl gHComponentImpl;

        private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

        @Override
        public void inject(LoginFragment fragment) {
            injectLoginFragment(fragment);
        }

        public LoginHelpConfig loginHelpConfig() {
            // The config comes from its factory and then gets its toggle data store by setter. A
            // LoginHelpConfig built with newInstance alone would lack that store.
            return injectLoginHelpConfig(LoginHelpConfig_Factory.newInstance(gHComponentImpl.context, gHComponentImpl.provideToggleRepositoryProvider.get()));
        }

        public MitekOnboardingAnalyticsFactory mitekOnboardingAnalyticsFactory() {
            return new MitekOnboardingAnalyticsFactory(gHComponentImpl.analyticsHelperProvider.get());
        }

        public MitekOnboardingAnalyticsHelper mitekOnboardingAnalyticsHelper() {
            return new MitekOnboardingAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), mitekOnboardingAnalyticsFactory());
        }

        public BiometricsAnalyticsEventFactory biometricsAnalyticsEventFactory() {
            return new BiometricsAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
        }

        public BiometricsAnalyticsHelper biometricsAnalyticsHelper() {
            return new BiometricsAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), biometricsAnalyticsEventFactory());
        }

        public BiometricsModeSettingsDataStore biometricsModeSettingsDataStore() {
            return new BiometricsModeSettingsDataStore(gHComponentImpl.context);
        }

        public BiometricsFeatureToggle biometricsFeatureToggle() {
            // As with LoginHelpConfig, the toggle is built first and its data store is set
            // afterwards in injectBiometricsFeatureToggle.
            return injectBiometricsFeatureToggle(BiometricsFeatureToggle_Factory.newInstance(gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.defaultFeatureFilter()));
        }

        public LoginModel loginModel() {
            // Seventeen positional arguments whose order must track LoginModel's constructor.
            // Several have the same shape (helpers from providers), so a swap may still compile.
            // loginHelpConfig(), biometricsFeatureToggle() and biometricsModeSettingsDataStore()
            // build new objects each time this runs.
            return new LoginModel(gHComponentImpl.iAuthenticationService(), gHComponentImpl.provideAuthenticatorHandleSharedFlowProvider.get(), onboardingActivitySubcomponentImpl.preAccountCreationDataProvider.get(), gHComponentImpl.iSynchronizedValuesService(), gHComponentImpl.appDataStore(), gHComponentImpl.iOnboardingService(), gHComponentImpl.authenticationAnalyticsHelper(), gHComponentImpl.serviceLifecycleHelper(), gHComponentImpl.toggleService(), gHComponentImpl.appInitializationTimeHelperProvider.get(), loginHelpConfig(), gHComponentImpl.gHNotificationPosterProvider.get(), gHComponentImpl.biometricAuthHelperProvider.get(), biometricsFeatureToggle(), biometricsModeSettingsDataStore(), gHComponentImpl.startupAnalyticsHelper(), gHComponentImpl.alvotiaEventHelperProvider.get());
        }

        /**
         * The view model is set first. The other fields are independent setter calls that can be
         * reordered freely.
         */
        private LoginFragment injectLoginFragment(LoginFragment instance) {
            LoginFragment_MembersInjector.injectViewModel(instance, loginModel());
            LoginFragment_MembersInjector.injectAnalyticsHelper(instance, mitekOnboardingAnalyticsHelper());
            // Uses the same provider passed into LoginModel. The fragment and model share an
            // instance only if that provider returns one.
            LoginFragment_MembersInjector.injectAppInitializationTimeHelper(instance, gHComponentImpl.appInitializationTimeHelperProvider.get());
            LoginFragment_MembersInjector.injectPushNotificationTelemetryHelper(instance, gHComponentImpl.pushNotificationTelemetryHelper());
            // The fragment and LoginModel each call biometricAuthHelperProvider.get(). Sharing
            // depends on that provider's binding.
            LoginFragment_MembersInjector.injectBiometricAuthHelper(instance, gHComponentImpl.biometricAuthHelperProvider.get());
            LoginFragment_MembersInjector.injectBiometricsAnalyticsHelper(instance, biometricsAnalyticsHelper());
            return instance;
        }

        private BiometricsFeatureToggle injectBiometricsFeatureToggle(BiometricsFeatureToggle instance) {
            FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
            return instance;
        }

        private LoginHelpConfig injectLoginHelpConfig(LoginHelpConfig instance) {
            Config_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
            return instance;
        }

        public LoginFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
                OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl, LoginFragment fragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
        }
    }

    /**
     * Creates the NewCardRequestedFragment subcomponent under the home activity.
     */
    public static final class NewCardRequestedFragmentSubcomponentFactory implements AccountModule_BindDriverCardNewCardRequested.NewCardRequestedFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        @Override
        public AccountModule_BindDriverCardNewCardRequested.NewCardRequestedFragmentSubcomponent create(NewCardRequestedFragment instance) {
            // Fails fast with NullPointerException on a null fragment.
            instance.getClass();
            return new NewCardRequestedFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
        }

        private NewCardRequestedFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }
    }

    /**
     * Unlike the other Impls, this one keeps no reference to itself.
     */
    public static final class NewCardRequestedFragmentSubcomponentImpl implements AccountModule_BindDriverCardNewCardRequested.NewCardRequestedFragmentSubcomponent {
        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        @Override
        public void inject(NewCardRequestedFragment fragment) {
            injectNewCardRequestedFragment(fragment);
        }

        public NewCardRequestedModel newCardRequestedModel() {
            // The model and the fragment's tracker each call ottAnalyticsHelper() separately. They
            // receive one instance only if that method returns a shared one.
            return new NewCardRequestedModel(homeActivitySubcomponentImpl.ottAnalyticsHelper());
        }

        private NewCardRequestedFragment injectNewCardRequestedFragment(NewCardRequestedFragment instance) {
            NewCardRequestedFragment_MembersInjector.injectDriverCardModel(instance, newCardRequestedModel());
            NewCardRequestedFragment_MembersInjector.injectTracker(instance, homeActivitySubcomponentImpl.ottAnalyticsHelper());
            return instance;
        }

        public NewCardRequestedFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, NewCardRequestedFragment fragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }
    }

    /**
     * Creates the NavigationPreferencesFragment subcomponent under the home activity.
     */
    public static final class NavigationPreferencesFragmentSubcomponentFactory implements AccountModule_BindNavigationPreferencesFragment.NavigationPreferencesFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        @Override
        public AccountModule_BindNavigationPreferencesFragment.NavigationPreferencesFragmentSubcomponent create(NavigationPreferencesFragment instance) {
            // A null fragment throws NullPointerException here.
            instance.getClass();
            return new NavigationPreferencesFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
        }

        private NavigationPreferencesFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }
    }

    public static final class NavigationPreferencesFragmentSubcomponentImpl implements AccountModule_BindNavigationPreferencesFragment.NavigationPreferencesFragmentSubcomponent {
        private final NavigationPreferencesFragmentSubcomponentImpl navigationPreferencesFragmentSubcomponentImpl = this;

        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        @Override
        public void inject(NavigationPreferencesFragment fragment) {
            injectNavigationPreferencesFragment(fragment);
        }

        private NavigationPreferencesFragment injectNavigationPreferencesFragment(
                NavigationPreferencesFragment instance) {
            // Installs the activity's dispatching injector on the fragment before its other fields
            // are set. This lets objects hosted by this fragment be injected through
            // AndroidSupportInjection.
            AndroidSupportInjection.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            // The data store comes from the home activity subcomponent. The broadcast receiver
            // below uses the app-level navigationAppDataStore() instead.
            NavigationPreferencesFragment_MembersInjector.injectNavigationAppDataStore(instance, homeActivitySubcomponentImpl.navigationAppDataStore());
            NavigationPreferencesFragment_MembersInjector.injectTracker(instance, gHComponentImpl.navigationAppAnalyticsHelper());
            return instance;
        }

        public NavigationPreferencesFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, NavigationPreferencesFragment fragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }
    }

    /**
     * The receiver subcomponent has only the app-level parent. Nothing from an activity scope can
     * be supplied to it.
     */
    public static final class NavigationAppBroadcastReceiverSubcomponentFactory implements ReceiversModule_BindNavigationAppBroadcastReceiver.NavigationAppBroadcastReceiverSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;

        @Override
        public ReceiversModule_BindNavigationAppBroadcastReceiver.NavigationAppBroadcastReceiverSubcomponent create(NavigationAppBroadcastReceiver instance) {
            // A null receiver throws NullPointerException before the Impl is created.
            instance.getClass();
            return new NavigationAppBroadcastReceiverSubcomponentImpl(gHComponentImpl, instance);
        }

        private NavigationAppBroadcastReceiverSubcomponentFactory(GHComponentImpl gHComponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
        }
    }

    /**
     * The receiver passed to the constructor is not kept. inject fills whichever receiver it is
     * given.
     */
    public static final class NavigationAppBroadcastReceiverSubcomponentImpl implements ReceiversModule_BindNavigationAppBroadcastReceiver.NavigationAppBroadcastReceiverSubcomponent {
        private final NavigationAppBroadcastReceiverSubcomponentImpl navigationAppBroadcastReceiverSubcomponentImpl = this;

        private final GHComponentImpl gHComponentImpl;

        @Override
        public void inject(NavigationAppBroadcastReceiver broadcastReceiver) {
            injectNavigationAppBroadcastReceiver(broadcastReceiver);
        }

        private NavigationAppBroadcastReceiver injectNavigationAppBroadcastReceiver(
                NavigationAppBroadcastReceiver instance) {
            // Draws the data store from the app component, because no activity is a parent of a
            // receiver here.
            NavigationAppBroadcastReceiver_MembersInjector.injectNavigationAppDataStore(instance, gHComponentImpl.navigationAppDataStore());
            NavigationAppBroadcastReceiver_MembersInjector.injectTracker(instance, gHComponentImpl.navigationAppAnalyticsHelper());
            return instance;
        }

        public NavigationAppBroadcastReceiverSubcomponentImpl(GHComponentImpl gHComponentImpl,
                NavigationAppBroadcastReceiver receiver) {
            this.gHComponentImpl = gHComponentImpl;
        }
    }

    /**
     * Creates the MessageFragment subcomponent under the home activity.
     */
    public static final class MessageFragmentSubcomponentFactory implements MessagesModule_BindMessageFragment.MessageFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        @Override
        public MessagesModule_BindMessageFragment.MessageFragmentSubcomponent create(MessageFragment instance) {
            // A null fragment throws NullPointerException here.
            instance.getClass();
            return new MessageFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
        }

        private MessageFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }
    }

    /**
     * Keeps the home activity parent even though messageModel() only draws from the app component.
     */
    public static final class MessageFragmentSubcomponentImpl implements MessagesModule_BindMessageFragment.MessageFragmentSubcomponent {
        private final MessageFragmentSubcomponentImpl messageFragmentSubcomponentImpl = this;

        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        @Override
        public void inject(MessageFragment fragment) {
            injectMessageFragment(fragment);
        }

        public MessageModel messageModel() {
            // A new MessageModel is built on every call. Two inject calls give two fragments
            // separate models.
            return new MessageModel(gHComponentImpl.iFullscreenMessagesRepository());
        }

        private MessageFragment injectMessageFragment(MessageFragment instance) {
            MessageFragment_MembersInjector.injectViewModel(instance, messageModel());
            return instance;
        }

        public MessageFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, MessageFragment fragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }
    }
}
