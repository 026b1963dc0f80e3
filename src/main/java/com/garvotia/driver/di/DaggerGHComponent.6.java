package com.garvotia.driver.di;
import android.location.LocationManager;
import com.google.common.collect.ImmutableMap;
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.data.memory.InMemoryStateRegistry;
import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.GHActivity_MembersInjector;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.BatteryStatsManager;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.di.module.ActivitiesModule_BindProfilePhotoActivity;
import com.garvotia.driver.di.module.ActivitiesModule_BindTermsOfUseActivity;
import com.garvotia.driver.di.module.Onboarding2Module_BindSuccessfulEmailValidationFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindSuccessfulPhoneValidationFragment;
import com.garvotia.driver.di.module.ToggleModule_ProvideEnablePowerSaveModeWarningToggleFactory;
import com.garvotia.driver.di.module.fragment_activities.DialogsModule_BindStatePickerActionSheet;
import com.garvotia.driver.di.module.grub_api.AuthenticatorHandleState;
import com.garvotia.driver.helpers.PhoneNumberHelper;
import com.garvotia.driver.helpers.PlayStoreHelper;
import com.garvotia.driver.helpers.TermsOfUseActivity;
import com.garvotia.driver.helpers.TermsOfUseActivity_MembersInjector;
import com.garvotia.driver.alvotia.AlvotiaEventHelper;
import com.garvotia.driver.location.utils.LocationServiceAssistant;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.neon.account.personalinfo.editphoto.view.EditPhotoFragment_Module_ContributeInjector;
import com.garvotia.driver.neon.account.personalinfo.editphoto.view.StartupProfilePhotoActivity;
import com.garvotia.driver.neon.account.personalinfov2.editAddress.statePicker.StatePickerActionSheet;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.onboarding.PreAccountCreationData;
import com.garvotia.driver.onboarding.screens.emailvalidation.model.EmailValidationModel;
import com.garvotia.driver.onboarding.screens.emailvalidation.view.SuccessfulEmailValidationFragment;
import com.garvotia.driver.onboarding.screens.emailvalidation.view.SuccessfulEmailValidationFragment_MembersInjector;
import com.garvotia.driver.onboarding.screens.phonevalidation.model.PhoneValidationModel;
import com.garvotia.driver.onboarding.screens.phonevalidation.view.SuccessfulPhoneValidationFragment;
import com.garvotia.driver.onboarding.screens.phonevalidation.view.SuccessfulPhoneValidationFragment_MembersInjector;
import com.garvotia.driver.toggle.config.Config_MembersInjector;
import com.garvotia.driver.toggle.config.CurrentToUConfig;
import com.garvotia.driver.toggle.config.CurrentToUConfig_Factory;
import com.garvotia.driver.toggle.feature.AirplaneModeWarningFeatureToggle;
import com.garvotia.driver.toggle.feature.AirplaneModeWarningFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.FeatureToggle_MembersInjector;
import com.garvotia.driver.toggle.feature.VersionToggle;
import com.garvotia.services.util.SynchronizedValueMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Provider;

import java.util.Map;

public final class DaggerGHComponent {

  /**
   * Subcomponent for one TermsOfUseActivity. It is built per activity by
   * TermsOfUseActivitySubcomponentFactory and keeps only the app component, from which every
   * binding below is fetched.
   */
  public static final class TermsOfUseActivitySubcomponentImpl implements ActivitiesModule_BindTermsOfUseActivity.TermsOfUseActivitySubcomponent {
    private final TermsOfUseActivitySubcomponentImpl termsOfUseActivitySubcomponentImpl = this;
    private final GHComponentImpl gHComponentImpl;

    @Override
    public void inject(TermsOfUseActivity activity) {
      injectTermsOfUseActivity(activity);
    }

    public TermsOfUseActivitySubcomponentImpl(GHComponentImpl gHComponentImpl, TermsOfUseActivity activity) {
      this.gHComponentImpl = gHComponentImpl;
    }

    private CurrentToUConfig injectCurrentToUConfig(CurrentToUConfig instance) {
      Config_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    /**
     * The members are filled through static injector helpers rather than the constructor, because
     * the system creates the activity. Providers are raw types whose get() returns Object, so each
     * value is cast; a binding of the wrong type fails here with ClassCastException, not at build
     * time. The AndroidInjector set here is the app component's own, so anything this activity
     * injects is resolved at app level, not through a per-activity map.
     */
    private TermsOfUseActivity injectTermsOfUseActivity(TermsOfUseActivity instance) {
      AndroidSupportInjection.injectAndroidInjector(instance, gHComponentImpl.dispatchingAndroidInjectorOfObject());
      TermsOfUseActivity_MembersInjector.injectAppContext(instance, gHComponentImpl.context);
      TermsOfUseActivity_MembersInjector.injectCurrentToUConfig(instance, currentToUConfig());
      TermsOfUseActivity_MembersInjector.injectDriverService(instance, gHComponentImpl.iDriverService());
      TermsOfUseActivity_MembersInjector.injectDriverProperties(instance, (DriverProperties) gHComponentImpl.provideDriverPropertiesProvider.get());
      TermsOfUseActivity_MembersInjector.injectDriverRepo(instance, gHComponentImpl.iDriverRepository());
      return instance;
    }

    public CurrentToUConfig currentToUConfig() {
      // A new CurrentToUConfig is built on every call, so each injected activity gets its own. The
      // constructor takes the toggle repository and driver properties. The toggle data store is
      // then set on the finished instance, which is why construction must come before
      // injectCurrentToUConfig.
      return injectCurrentToUConfig(CurrentToUConfig_Factory.newInstance((IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get(), (DriverProperties) gHComponentImpl.provideDriverPropertiesProvider.get()));
    }
  }

  public static final class TermsOfUseActivitySubcomponentFactory implements ActivitiesModule_BindTermsOfUseActivity.TermsOfUseActivitySubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    public TermsOfUseActivitySubcomponentFactory(GHComponentImpl impl, int i) {
      this(impl);
    }

    public ActivitiesModule_BindTermsOfUseActivity.TermsOfUseActivitySubcomponent create(TermsOfUseActivity activity) {
      // Throws NullPointerException for a null activity, before any subcomponent is built.
      activity.getClass();
      return new TermsOfUseActivitySubcomponentImpl(gHComponentImpl, activity);
    }

    private TermsOfUseActivitySubcomponentFactory(GHComponentImpl gHComponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
    }
  }

  /**
   * Subcomponent for one SuccessfulPhoneValidationFragment. It needs both the app component and
   * the onboarding activity subcomponent, because PreAccountCreationData is bound only in the
   * latter.
   */
  public static final class SuccessfulPhoneValidationFragmentSubcomponentImpl implements Onboarding2Module_BindSuccessfulPhoneValidationFragment.SuccessfulPhoneValidationFragmentSubcomponent {
    private final SuccessfulPhoneValidationFragmentSubcomponentImpl successfulPhoneValidationFragmentSubcomponentImpl = this;
    private final GHComponentImpl gHComponentImpl;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    @Override
    public void inject(SuccessfulPhoneValidationFragment successfulPhoneValidationFragment) {
      injectSuccessfulPhoneValidationFragment(successfulPhoneValidationFragment);
    }

    public SuccessfulPhoneValidationFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl, SuccessfulPhoneValidationFragment successfulPhoneValidationFragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    private SuccessfulPhoneValidationFragment injectSuccessfulPhoneValidationFragment(SuccessfulPhoneValidationFragment instance) {
      SuccessfulPhoneValidationFragment_MembersInjector.injectViewModel(instance, phoneValidationModel());
      SuccessfulPhoneValidationFragment_MembersInjector.injectDegradedPerformanceUtil(instance, (DegradedPerformanceUtil) gHComponentImpl.degradedPerformanceUtilProvider.get());
      SuccessfulPhoneValidationFragment_MembersInjector.injectSnackbarController(instance, (SnackbarController) gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }

    public PhoneValidationModel phoneValidationModel() {
      // A new PhoneValidationModel is built for each injection. PreAccountCreationData comes from
      // the enclosing onboarding activity's provider, not from the app component, so what the
      // phone and email fragments share follows that provider. Every other argument is taken from
      // the app component.
      return new PhoneValidationModel(gHComponentImpl.iDriverService(), gHComponentImpl.iOnboardingService(), gHComponentImpl.iAuthenticationService(), (PhoneNumberHelper) gHComponentImpl.phoneNumberHelperProvider.get(), (PreAccountCreationData) onboardingActivitySubcomponentImpl.preAccountCreationDataProvider.get(), gHComponentImpl.onboardingDataStore(), gHComponentImpl.appDataStore(), gHComponentImpl.onboardingAppsflyerAnalyticsHelper(), (DegradedPerformanceUtil) gHComponentImpl.degradedPerformanceUtilProvider.get(), (AlvotiaEventHelper) gHComponentImpl.alvotiaEventHelperProvider.get(), (AuthenticatorHandleState) gHComponentImpl.provideAuthenticatorHandleSharedFlowProvider.get());
    }
  }

  public static final class SuccessfulPhoneValidationFragmentSubcomponentFactory implements Onboarding2Module_BindSuccessfulPhoneValidationFragment.SuccessfulPhoneValidationFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    public SuccessfulPhoneValidationFragmentSubcomponentFactory(GHComponentImpl impl, OnboardingActivitySubcomponentImpl impl1, int i) {
      this(impl, impl1);
    }

    public Onboarding2Module_BindSuccessfulPhoneValidationFragment.SuccessfulPhoneValidationFragmentSubcomponent create(SuccessfulPhoneValidationFragment fragment) {
      // Throws NullPointerException for a null fragment, before any subcomponent is built.
      fragment.getClass();
      return new SuccessfulPhoneValidationFragmentSubcomponentImpl(gHComponentImpl, onboardingActivitySubcomponentImpl, fragment);
    }

    private SuccessfulPhoneValidationFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }
  }

  /**
   * Subcomponent for one SuccessfulEmailValidationFragment. Like the phone one, it reads
   * PreAccountCreationData from the onboarding activity subcomponent.
   */
  public static final class SuccessfulEmailValidationFragmentSubcomponentImpl implements Onboarding2Module_BindSuccessfulEmailValidationFragment.SuccessfulEmailValidationFragmentSubcomponent {
    private final SuccessfulEmailValidationFragmentSubcomponentImpl successfulEmailValidationFragmentSubcomponentImpl = this;
    private final GHComponentImpl gHComponentImpl;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    @Override
    public void inject(SuccessfulEmailValidationFragment successfulEmailValidationFragment) {
      injectSuccessfulEmailValidationFragment(successfulEmailValidationFragment);
    }

    public SuccessfulEmailValidationFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl, SuccessfulEmailValidationFragment successfulEmailValidationFragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    private SuccessfulEmailValidationFragment injectSuccessfulEmailValidationFragment(SuccessfulEmailValidationFragment instance) {
      SuccessfulEmailValidationFragment_MembersInjector.injectViewModel(instance, emailValidationModel());
      return instance;
    }

    public EmailValidationModel emailValidationModel() {
      // A new EmailValidationModel is built for each injection. Its PreAccountCreationData comes
      // from the same onboarding provider that the phone validation model uses.
      return new EmailValidationModel(gHComponentImpl.iAuthenticationService(), (AuthenticatorHandleState) gHComponentImpl.provideAuthenticatorHandleSharedFlowProvider.get(), gHComponentImpl.iOnboardingService(), (PreAccountCreationData) onboardingActivitySubcomponentImpl.preAccountCreationDataProvider.get(), gHComponentImpl.onboardingDataStore(), (DegradedPerformanceUtil) gHComponentImpl.degradedPerformanceUtilProvider.get());
    }
  }

  public static final class SuccessfulEmailValidationFragmentSubcomponentFactory implements Onboarding2Module_BindSuccessfulEmailValidationFragment.SuccessfulEmailValidationFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    public SuccessfulEmailValidationFragmentSubcomponentFactory(GHComponentImpl impl, OnboardingActivitySubcomponentImpl impl1, int i) {
      this(impl, impl1);
    }

    public Onboarding2Module_BindSuccessfulEmailValidationFragment.SuccessfulEmailValidationFragmentSubcomponent create(SuccessfulEmailValidationFragment fragment) {
      // Throws NullPointerException for a null fragment, before any subcomponent is built.
      fragment.getClass();
      return new SuccessfulEmailValidationFragmentSubcomponentImpl(gHComponentImpl, onboardingActivitySubcomponentImpl, fragment);
    }

    private SuccessfulEmailValidationFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }
  }

  /**
   * Subcomponent for StatePickerActionSheet within the home activity. It has no members to fill,
   * so inject does nothing, but a factory must still exist for the sheet to be handed to an
   * injector.
   */
  public static final class StatePickerActionSheetSubcomponentImpl implements DialogsModule_BindStatePickerActionSheet.StatePickerActionSheetSubcomponent {
    private final StatePickerActionSheetSubcomponentImpl statePickerActionSheetSubcomponentImpl = this;
    private final GHComponentImpl gHComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    @Override
    public void inject(StatePickerActionSheet statePickerActionSheet) {
      // This method is intentionally empty.
    }

    public StatePickerActionSheetSubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, StatePickerActionSheet statePickerActionSheet) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  public static final class StatePickerActionSheetSubcomponentFactory implements DialogsModule_BindStatePickerActionSheet.StatePickerActionSheetSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public StatePickerActionSheetSubcomponentFactory(GHComponentImpl impl, HomeActivitySubcomponentImpl impl1, int i) {
      this(impl, impl1);
    }

    public DialogsModule_BindStatePickerActionSheet.StatePickerActionSheetSubcomponent create(StatePickerActionSheet sheet) {
      // Throws NullPointerException for a null sheet, even though the sheet receives nothing.
      sheet.getClass();
      return new StatePickerActionSheetSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, sheet);
    }

    private StatePickerActionSheetSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }
  }

  /**
   * Subcomponent for one StartupProfilePhotoActivity. Unlike TermsOfUseActivity, it builds its own
   * AndroidInjector, so fragments hosted by this activity resolve through this subcomponent.
   */
  public static final class StartupProfilePhotoActivitySubcomponentImpl implements ActivitiesModule_BindProfilePhotoActivity.StartupProfilePhotoActivitySubcomponent {
    Provider editPhotoFragmentSubcomponentFactoryProvider;
    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() creates the anonymous provider that captures it.
     */
    private final StartupProfilePhotoActivitySubcomponentImpl startupProfilePhotoActivitySubcomponentImpl = this;
    private final GHComponentImpl gHComponentImpl;

    @Override
    public void inject(StartupProfilePhotoActivity activity) {
      injectStartupProfilePhotoActivity(activity);
    }

    public StartupProfilePhotoActivitySubcomponentImpl(GHComponentImpl gHComponentImpl, StartupProfilePhotoActivity activity) {
      this.gHComponentImpl = gHComponentImpl;
      // Must follow the gHComponentImpl assignment. The provider built in initialize() reads that
      // field when get() is called.
      initialize(activity);
    }

    private void initialize(final StartupProfilePhotoActivity activity) {
      // Every get() returns a new EditPhotoFragment subcomponent factory; nothing is cached. The
      // factory is tied to this activity subcomponent.
      this.editPhotoFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public EditPhotoFragment_Module_ContributeInjector.EditPhotoFragmentSubcomponent.Factory get() {
          return new EPF_M_CI2_EditPhotoFragmentSubcomponentFactory(gHComponentImpl, startupProfilePhotoActivitySubcomponentImpl, 0);}
      };
    }

    private AirplaneModeWarningFeatureToggle injectAirplaneModeWarningFeatureToggle(AirplaneModeWarningFeatureToggle instance) {
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    private StartupProfilePhotoActivity injectStartupProfilePhotoActivity(StartupProfilePhotoActivity instance) {
      // This injector is built by dispatchingAndroidInjectorOfObject() on this subcomponent, not
      // taken from the app component. Each injection of the activity gets a new one.
      AndroidSupportInjection.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      GHActivity_MembersInjector.injectTracker(instance, (AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
      GHActivity_MembersInjector.injectAlertAnalyticsHelper(instance, gHComponentImpl.alertAnalyticsHelper());
      GHActivity_MembersInjector.injectGhNotificationPoster(instance, (GHNotificationPoster) gHComponentImpl.gHNotificationPosterProvider.get());
      GHActivity_MembersInjector.injectDriverProperties(instance, (DriverProperties) gHComponentImpl.provideDriverPropertiesProvider.get());
      // driverValidator(), darkModePreference(), versionToggle() and
      // airplaneModeWarningFeatureToggle() build new objects per injection, so these members are
      // never shared between activities.
      GHActivity_MembersInjector.injectDriverValidator(instance, driverValidator());
      GHActivity_MembersInjector.injectHeartbeatAnalyticsHelper(instance, (HeartbeatAnalyticsHelper) gHComponentImpl.heartbeatAnalyticsHelperProvider.get());
      GHActivity_MembersInjector.injectPlayStoreHelper(instance, (PlayStoreHelper) gHComponentImpl.playStoreHelperProvider.get());
      GHActivity_MembersInjector.injectDarkModePreferenceStore(instance, darkModePreference());
      GHActivity_MembersInjector.injectServiceLifecycleHelper(instance, gHComponentImpl.serviceLifecycleHelper());
      GHActivity_MembersInjector.injectVersionToggle(instance, versionToggle());
      GHActivity_MembersInjector.injectAppDataStore(instance, gHComponentImpl.appDataStore());
      GHActivity_MembersInjector.injectSetupAnalyticsHelper(instance, gHComponentImpl.setupAnalyticsHelper());
      GHActivity_MembersInjector.injectLocationManager(instance, (LocationManager) gHComponentImpl.provideLocationManagerProvider.get());
      GHActivity_MembersInjector.injectLocationServiceAssistant(instance, (LocationServiceAssistant) gHComponentImpl.locationServiceAssistantProvider.get());
      GHActivity_MembersInjector.injectOffersPauseRepository(instance, gHComponentImpl.iOffersPauseRepository());
      GHActivity_MembersInjector.injectDeliveryTelemetryHelper(instance, (DeliveryTelemetryHelper) gHComponentImpl.deliveryTelemetryHelperProvider.get());
      GHActivity_MembersInjector.injectComplianceController(instance, gHComponentImpl.complianceController());
      GHActivity_MembersInjector.injectStateRegistry(instance, (InMemoryStateRegistry) gHComponentImpl.inMemoryStateRegistryProvider.get());
      GHActivity_MembersInjector.injectAirplaneModeWarningFeatureToggle(instance, airplaneModeWarningFeatureToggle());
      GHActivity_MembersInjector.injectDriverRepository(instance, gHComponentImpl.iDriverRepository());
      // The module method is called directly on each injection, with no provider, so the value is
      // computed fresh every time.
      GHActivity_MembersInjector.injectEnablePowerSaveModeWarning(instance, ToggleModule_ProvideEnablePowerSaveModeWarningToggleFactory.provideEnablePowerSaveModeWarningToggle(gHComponentImpl.toggleModule));
      GHActivity_MembersInjector.injectBatteryStatsManager(instance, (BatteryStatsManager) gHComponentImpl.batteryStatsManagerProvider.get());
      GHActivity_MembersInjector.injectBatteryAnalyticsHelper(instance, gHComponentImpl.batteryAnalyticsHelper());
      return instance;
    }

    private VersionToggle injectVersionToggle(VersionToggle instance) {
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    public AirplaneModeWarningFeatureToggle airplaneModeWarningFeatureToggle() {
      // The toggle is built from the toggle repository and the app's default feature filter. Its
      // toggle data store is set only after construction.
      return injectAirplaneModeWarningFeatureToggle(AirplaneModeWarningFeatureToggle_Factory.newInstance((IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.defaultFeatureFilter()));
    }

    public SynchronizedValueMap.DarkModePreference darkModePreference() {
      // A new wrapper is built on each call over the app's synchronized values service.
      return new SynchronizedValueMap.DarkModePreference(gHComponentImpl.iSynchronizedValuesService());
    }

    public DispatchingAndroidInjector dispatchingAndroidInjectorOfObject() {
      Map map = mapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
      // The second map holds injector factories keyed by class name and is empty, so lookups rely
      // only on the class-keyed map. A new DispatchingAndroidInjector is built on every call.
      return DispatchingAndroidInjector_Factory.newInstance(map, ImmutableMap.of());
    }
  }
}
