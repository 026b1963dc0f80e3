package com.garvotia.driver.di;

import android.location.LocationManager;
import com.google.common.collect.ImmutableMap;
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.data.memory.InMemoryStateRegistry;
import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.DriverValidator;
import com.garvotia.driver.GHActivity_MembersInjector;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.BatteryStatsManager;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.di.module.ActivitiesModule_BindOnboarding2Activity;
import com.garvotia.driver.di.module.Onboarding2Module_BindEmailAddressEntryFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindEmailValidationFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindIdVerification2Fragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindInputResetPasswordCodeFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindInputResetPasswordEmailFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindLoginFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindOtpFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindPhoneValidationCodeFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindPhoneValidationFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindReadyToDriveFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindResetPasswordInputNewPasswordFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindSignUpFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindSuccessfulEmailValidationFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindSuccessfulPhoneValidationFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindWebFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindWelcomeFragment;
import com.garvotia.driver.di.module.ToggleModule_ProvideEnablePowerSaveModeWarningToggleFactory;
import com.garvotia.driver.helpers.PlayStoreHelper;
import com.garvotia.driver.location.utils.LocationServiceAssistant;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.onboarding.OnboardingActivity;
import com.garvotia.driver.onboarding.OnboardingActivity_MembersInjector;
import com.garvotia.driver.onboarding.PreAccountCreationData;
import com.garvotia.driver.onboarding.PreAccountCreationData_Factory;
import com.garvotia.driver.onboarding.screens.welcome.model.WelcomeModel_Factory;
import com.garvotia.driver.tasks.orderIsMissing.OrderIsMissingFragment;
import com.garvotia.driver.tasks.orderIsMissing.OrderIsMissingFragment_Module_ContributeInjector$driver_release;
import com.garvotia.driver.toggle.feature.AirplaneModeWarningFeatureToggle;
import com.garvotia.driver.toggle.feature.AirplaneModeWarningFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.FeatureToggle_MembersInjector;
import com.garvotia.driver.toggle.feature.VersionToggle;
import com.garvotia.services.util.SynchronizedValueMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class DaggerGHComponent {

  /**
   * Creates the OrderIsMissingFragment subcomponent. It holds both the app component and the home
   * activity subcomponent so the child can reach bindings from either parent.
   */
  public static final class OrderIsMissingFragmentSubcomponentFactory
      implements OrderIsMissingFragment_Module_ContributeInjector$driver_release.OrderIsMissingFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private OrderIsMissingFragmentSubcomponentFactory(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public OrderIsMissingFragment_Module_ContributeInjector$driver_release.OrderIsMissingFragmentSubcomponent create(
        OrderIsMissingFragment instance) {
      // A null fragment is rejected here with a NullPointerException, before any subcomponent is
      // built.
      Preconditions.checkNotNull(instance);
      // Every call builds a new subcomponent, so nothing is shared between two injections of the
      // fragment.
      return new OrderIsMissingFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one OnboardingActivity. Its fragment factories and its two memoized bindings
   * are tied to this instance, so a new activity subcomponent starts with fresh
   * PreAccountCreationData and welcome model objects.
   */
  public static final class OnboardingActivitySubcomponentImpl
      implements ActivitiesModule_BindOnboarding2Activity.OnboardingActivitySubcomponent {
    /**
     * The provider fields are raw types, so each result is cast where it is used. A binding of the
     * wrong type fails with a ClassCastException during injection, not at compile time.
     */
    Provider emailAddressEntryFragmentSubcomponentFactoryProvider;

    Provider emailValidationFragmentSubcomponentFactoryProvider;

    Provider idVerification2FragmentSubcomponentFactoryProvider;

    Provider loginFragmentSubcomponentFactoryProvider;

    Provider oTPLoginFragmentSubcomponentFactoryProvider;

    Provider phoneValidationCodeFragmentSubcomponentFactoryProvider;

    Provider phoneValidationFragmentSubcomponentFactoryProvider;

    Provider preAccountCreationDataProvider;

    Provider readyToDriveFragmentSubcomponentFactoryProvider;

    Provider resetPasswordInputCodeFragmentSubcomponentFactoryProvider;

    Provider resetPasswordInputEmailFragmentSubcomponentFactoryProvider;

    Provider resetPasswordInputNewPasswordFragmentSubcomponentFactoryProvider;

    Provider signUpFragmentSubcomponentFactoryProvider;

    Provider successfulEmailValidationFragmentSubcomponentFactoryProvider;

    Provider successfulPhoneValidationFragmentSubcomponentFactoryProvider;

    Provider webFragmentSubcomponentFactoryProvider;

    Provider welcomeFragmentSubcomponentFactoryProvider;

    Provider welcomeModelProvider;

    /**
     * This is the same object as this. It is kept as a field so the anonymous providers below can
     * pass the enclosing subcomponent to each fragment factory.
     */
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    public OnboardingActivitySubcomponentImpl(GHComponentImpl gHComponentImpl, OnboardingActivity activity) {
      // This must be assigned before initialize runs. The providers read gHComponentImpl through
      // the outer instance when get() is called, not when they are created.
      this.gHComponentImpl = gHComponentImpl;
      initialize(activity);
    }

    /**
     * Only members are injected here, and calling it again re-runs every setter. Unscoped bindings
     * are fetched again, while the memoized PreAccountCreationData stays the same instance.
     */
    @Override
    public void inject(OnboardingActivity activity) {
      injectOnboardingActivity(activity);
    }

    // Each provider hands out a fresh fragment subcomponent factory bound to this activity subcomponent.
    private void initialize(OnboardingActivity activity) {
      welcomeFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public Onboarding2Module_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory get() {
          return new WelcomeFragmentSubcomponentFactory(OnboardingActivitySubcomponentImpl.this.gHComponentImpl,
              OnboardingActivitySubcomponentImpl.this.onboardingActivitySubcomponentImpl);
        }
      };
      loginFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public Onboarding2Module_BindLoginFragment.LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory(OnboardingActivitySubcomponentImpl.this.gHComponentImpl,
              OnboardingActivitySubcomponentImpl.this.onboardingActivitySubcomponentImpl);
        }
      };
      oTPLoginFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public Onboarding2Module_BindOtpFragment.OTPLoginFragmentSubcomponent.Factory get() {
          return new O2M_BOF_OTPLoginFragmentSubcomponentFactory(OnboardingActivitySubcomponentImpl.this.gHComponentImpl,
              OnboardingActivitySubcomponentImpl.this.onboardingActivitySubcomponentImpl);
        }
      };
      webFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public Onboarding2Module_BindWebFragment.WebFragmentSubcomponent.Factory get() {
          return new O2M_BWF_WebFragmentSubcomponentFactory(OnboardingActivitySubcomponentImpl.this.gHComponentImpl,
              OnboardingActivitySubcomponentImpl.this.onboardingActivitySubcomponentImpl);
        }
      };
      resetPasswordInputEmailFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public Onboarding2Module_BindInputResetPasswordEmailFragment.ResetPasswordInputEmailFragmentSubcomponent.Factory get() {
          return new ResetPasswordInputEmailFragmentSubcomponentFactory(OnboardingActivitySubcomponentImpl.this.gHComponentImpl,
              OnboardingActivitySubcomponentImpl.this.onboardingActivitySubcomponentImpl);
        }
      };
      resetPasswordInputCodeFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public Onboarding2Module_BindInputResetPasswordCodeFragment.ResetPasswordInputCodeFragmentSubcomponent.Factory get() {
          return new ResetPasswordInputCodeFragmentSubcomponentFactory(OnboardingActivitySubcomponentImpl.this.gHComponentImpl,
              OnboardingActivitySubcomponentImpl.this.onboardingActivitySubcomponentImpl);
        }
      };
      resetPasswordInputNewPasswordFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public Onboarding2Module_BindResetPasswordInputNewPasswordFragment.ResetPasswordInputNewPasswordFragmentSubcomponent.Factory get() {
          return new ResetPasswordInputNewPasswordFragmentSubcomponentFactory(OnboardingActivitySubcomponentImpl.this.gHComponentImpl,
              OnboardingActivitySubcomponentImpl.this.onboardingActivitySubcomponentImpl);
        }
      };
      signUpFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public Onboarding2Module_BindSignUpFragment.SignUpFragmentSubcomponent.Factory get() {
          return new SignUpFragmentSubcomponentFactory(OnboardingActivitySubcomponentImpl.this.gHComponentImpl,
              OnboardingActivitySubcomponentImpl.this.onboardingActivitySubcomponentImpl);
        }
      };
      emailAddressEntryFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public Onboarding2Module_BindEmailAddressEntryFragment.EmailAddressEntryFragmentSubcomponent.Factory get() {
          return new EmailAddressEntryFragmentSubcomponentFactory(OnboardingActivitySubcomponentImpl.this.gHComponentImpl,
              OnboardingActivitySubcomponentImpl.this.onboardingActivitySubcomponentImpl);
        }
      };
      emailValidationFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public Onboarding2Module_BindEmailValidationFragment.EmailValidationFragmentSubcomponent.Factory get() {
          return new EmailValidationFragmentSubcomponentFactory(OnboardingActivitySubcomponentImpl.this.gHComponentImpl,
              OnboardingActivitySubcomponentImpl.this.onboardingActivitySubcomponentImpl);
        }
      };
      successfulEmailValidationFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public Onboarding2Module_BindSuccessfulEmailValidationFragment.SuccessfulEmailValidationFragmentSubcomponent.Factory get() {
          return new SuccessfulEmailValidationFragmentSubcomponentFactory(OnboardingActivitySubcomponentImpl.this.gHComponentImpl,
              OnboardingActivitySubcomponentImpl.this.onboardingActivitySubcomponentImpl);
        }
      };
      readyToDriveFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public Onboarding2Module_BindReadyToDriveFragment.ReadyToDriveFragmentSubcomponent.Factory get() {
          return new ReadyToDriveFragmentSubcomponentFactory(OnboardingActivitySubcomponentImpl.this.gHComponentImpl,
              OnboardingActivitySubcomponentImpl.this.onboardingActivitySubcomponentImpl);
        }
      };
      phoneValidationCodeFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public Onboarding2Module_BindPhoneValidationCodeFragment.PhoneValidationCodeFragmentSubcomponent.Factory get() {
          return new PhoneValidationCodeFragmentSubcomponentFactory(OnboardingActivitySubcomponentImpl.this.gHComponentImpl,
              OnboardingActivitySubcomponentImpl.this.onboardingActivitySubcomponentImpl);
        }
      };
      phoneValidationFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public Onboarding2Module_BindPhoneValidationFragment.PhoneValidationFragmentSubcomponent.Factory get() {
          return new PhoneValidationFragmentSubcomponentFactory(OnboardingActivitySubcomponentImpl.this.gHComponentImpl,
              OnboardingActivitySubcomponentImpl.this.onboardingActivitySubcomponentImpl);
        }
      };
      successfulPhoneValidationFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public Onboarding2Module_BindSuccessfulPhoneValidationFragment.SuccessfulPhoneValidationFragmentSubcomponent.Factory get() {
          return new SuccessfulPhoneValidationFragmentSubcomponentFactory(OnboardingActivitySubcomponentImpl.this.gHComponentImpl,
              OnboardingActivitySubcomponentImpl.this.onboardingActivitySubcomponentImpl);
        }
      };
      idVerification2FragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public Onboarding2Module_BindIdVerification2Fragment.IdVerification2FragmentSubcomponent.Factory get() {
          return new IdVerification2FragmentSubcomponentFactory(OnboardingActivitySubcomponentImpl.this.gHComponentImpl,
              OnboardingActivitySubcomponentImpl.this.onboardingActivitySubcomponentImpl);
        }
      };
      // DoubleCheck memoizes the factory, so this subcomponent creates only one
      // PreAccountCreationData, and every get() on this provider returns that instance. It lives
      // as long as this activity subcomponent. Wrapping the factory a second time would break that
      // sharing.
      preAccountCreationDataProvider = DoubleCheck.provider((Provider) PreAccountCreationData_Factory.create());
      // Scoped the same way as the field above: one welcome model per activity subcomponent,
      // created on the first get() and reused afterwards.
      welcomeModelProvider = DoubleCheck.provider((Provider) WelcomeModel_Factory.create());
    }

    /**
     * The toggle data store is set only after construction. The toggle's constructor therefore
     * cannot use it.
     */
    private AirplaneModeWarningFeatureToggle injectAirplaneModeWarningFeatureToggle(
        AirplaneModeWarningFeatureToggle toggle) {
      FeatureToggle_MembersInjector.injectSetToggleDataStore(toggle, gHComponentImpl.featureToggleDataStore());
      return toggle;
    }

    private OnboardingActivity injectOnboardingActivity(OnboardingActivity activity) {
      // This must run before any fragment of this activity asks to be injected. The injector built
      // from this subcomponent's fragment bindings is what those fragments are resolved through.
      AndroidSupportInjection.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
      // GHActivity members are set first and OnboardingActivity members after them, so supertype
      // fields are filled before subtype fields.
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
      // The power-save warning toggle is read straight from the module on each injection and is
      // not cached between activities.
      GHActivity_MembersInjector.injectEnablePowerSaveModeWarning(activity,
          ToggleModule_ProvideEnablePowerSaveModeWarningToggleFactory.provideEnablePowerSaveModeWarningToggle(gHComponentImpl.toggleModule));
      GHActivity_MembersInjector.injectBatteryStatsManager(activity,
          (BatteryStatsManager) gHComponentImpl.batteryStatsManagerProvider.get());
      GHActivity_MembersInjector.injectBatteryAnalyticsHelper(activity, gHComponentImpl.batteryAnalyticsHelper());
      // OnboardingActivity has its own setters for the app data store and the version toggle.
      // Those are called separately from the GHActivity setters above, and both sets must be kept.
      OnboardingActivity_MembersInjector.injectOnboardingService(activity, gHComponentImpl.iOnboardingService());
      OnboardingActivity_MembersInjector.injectAppDataStore(activity, gHComponentImpl.appDataStore());
      // This is the activity-scoped instance. Fragments given the same provider see the same data
      // the activity holds.
      OnboardingActivity_MembersInjector.injectPreAccountCreationData(activity,
          (PreAccountCreationData) preAccountCreationDataProvider.get());
      OnboardingActivity_MembersInjector.injectDegradedPerformanceUtility(activity,
          (DegradedPerformanceUtil) gHComponentImpl.degradedPerformanceUtilProvider.get());
      OnboardingActivity_MembersInjector.injectVersionToggle(activity, versionToggle());
      OnboardingActivity_MembersInjector.injectSnackbarController(activity,
          (SnackbarController) gHComponentImpl.snackbarControllerProvider.get());
      return activity;
    }

    /**
     * Same setter injection as the airplane-mode toggle: the data store arrives after the
     * constructor has run.
     */
    private VersionToggle injectVersionToggle(VersionToggle toggle) {
      FeatureToggle_MembersInjector.injectSetToggleDataStore(toggle, gHComponentImpl.featureToggleDataStore());
      return toggle;
    }

    /**
     * Returns a new toggle on every call: it is constructed from the toggle repository and the
     * default feature filter, then given its data store.
     */
    public AirplaneModeWarningFeatureToggle airplaneModeWarningFeatureToggle() {
      return injectAirplaneModeWarningFeatureToggle(AirplaneModeWarningFeatureToggle_Factory.newInstance(
          (IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get(),
          gHComponentImpl.defaultFeatureFilter()));
    }

    /**
     * Returns a new preference wrapper on every call, built around the synchronized values
     * service.
     */
    public SynchronizedValueMap.DarkModePreference darkModePreference() {
      return new SynchronizedValueMap.DarkModePreference(gHComponentImpl.iSynchronizedValuesService());
    }

    /**
     * The map is rebuilt on each call. The empty second map means no string-keyed bindings, so
     * only classes present as keys in the first map can be injected. Any other class makes the
     * injector throw.
     */
    public DispatchingAndroidInjector dispatchingAndroidInjectorOfObject() {
      Map map = mapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
      return new DispatchingAndroidInjector(map, ImmutableMap.of());
    }

    /**
     * Returns a new validator on every call, wrapping whatever DriverProperties the component
     * provider returns.
     */
    public DriverValidator driverValidator() {
      return new DriverValidator((DriverProperties) gHComponentImpl.provideDriverPropertiesProvider.get());
    }
  }
}
