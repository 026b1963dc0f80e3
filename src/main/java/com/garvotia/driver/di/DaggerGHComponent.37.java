package com.garvotia.driver.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.garvotia.api.toggles.ToggleApi;
import com.garvotia.api.unauthenticated.UnauthenticatedApi;
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.BrazeHelper;
import com.garvotia.driver.analytics.HelpAnalyticsHelper;
import com.garvotia.driver.analytics.NavigationAnalyticsHelper;
import com.garvotia.driver.analytics.NeonAccountAnalyticsHelper;
import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.analytics.PayAnalyticsHelper;
import com.garvotia.driver.analytics.RapidSoSAnalyticsHelper;
import com.garvotia.driver.analytics.ReapStreakAnalyticsHelper;
import com.garvotia.driver.analytics.StartupAnalyticsHelper;
import com.garvotia.driver.analytics.ThankDinerForTipAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.analytics.help.HelpAnalyticsEventFactory;
import com.garvotia.driver.analytics.navigation.NavigationAnalyticsEventFactory;
import com.garvotia.driver.analytics.neon.account.AccountAnalyticsEventFactory;
import com.garvotia.driver.analytics.ott.OttAnalyticsEventFactory;
import com.garvotia.driver.analytics.pay.PayAnalyticsEventFactory;
import com.garvotia.driver.analytics.rapidsos.RapidSoSAnalyticsEventFactory;
import com.garvotia.driver.analytics.reapStreak.ReapStreakAnalyticsEventFactory;
import com.garvotia.driver.analytics.startup.StartupAnalyticsEventFactory;
import com.garvotia.driver.analytics.thankdinerfortip.ThankDinerForTipAnalyticsEventFactory;
import com.garvotia.driver.analytics.theresAProblem.TheresAProblemAnalyticsEventFactory;
import com.garvotia.driver.chat.ChatController;
import com.garvotia.driver.di.module.AccountModule_BindHelpFragment;
import com.garvotia.driver.di.module.ActivitiesModule_BindHomeActivity;
import com.garvotia.driver.di.module.ToggleModule_ProvideReplaceCallsWithChatV2ToggleFactory;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindHealthcareSubsidyCardFragment$driver_release;
import com.garvotia.driver.helpers.AppInitializationTimeHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.EduMeHelper;
import com.garvotia.driver.helpers.EmailHelper;
import com.garvotia.driver.helpers.NavigationAppDataStore;
import com.garvotia.driver.helpers.lifecycle.ServiceLifecycleHelper;
import com.garvotia.driver.home.HomeActivity;
import com.garvotia.driver.alvotia.AlvotiaEventHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.neon.account.screens.help.HelpFragment;
import com.garvotia.driver.neon.account.screens.help.HelpFragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.help.HelpModel;
import com.garvotia.driver.notification.FCMTokenManager;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.pay.version3.model.SubsidyModel;
import com.garvotia.driver.pay.version3.view.HealthcareSubsidyCardFragment;
import com.garvotia.driver.pay.version3.view.HealthcareSubsidyCardFragment_MembersInjector;
import com.garvotia.driver.tasks.RangeValidation;
import com.garvotia.driver.tasks.network.TasksFetchManager;
import com.garvotia.driver.tasks.pinVerification.UnresponsiveDinerManager;
import com.garvotia.driver.tasks.reapStreak.ReapStreakManager;
import com.garvotia.driver.tasks.reapStreak.TrackedOfferStore;
import com.garvotia.driver.toggle.RapidSOSToggle;
import com.garvotia.driver.toggle.RapidSOSToggle_Factory;
import com.garvotia.driver.toggle.config.OttDriverCardConfig;
import com.garvotia.driver.toggle.config.TutorialConfig;
import com.garvotia.driver.toggle.config.TutorialConfig_Factory;
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle;
import com.garvotia.driver.toggle.feature.LearningHubMigrationFeatureToggle;
import com.garvotia.driver.toggle.feature.NeonFeatureToggle;
import com.garvotia.driver.toggle.feature.NeonFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.PayHistoryFeatureToggle;
import com.garvotia.driver.toggle.feature.PayHistoryFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.VersionToggle;
import com.garvotia.driver.toggle.feature.VersionToggle_Factory;
import com.garvotia.services.domain.ToggleService;
import com.garvotia.services.util.SynchronizedValueMap;

/*
 * Nested subcomponents for the home activity, the help fragment and the healthcare
 * subsidy card fragment, with their factories.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGHComponent {
  // Object graph for one HomeActivity. Every accessor in this class constructs a new instance on
  // each call. Only values read from gHComponentImpl fields or providers come from the parent
  // component, so anything that must be shared between screens has to be bound there, not here.
  public static final class HomeActivitySubcomponentImpl implements ActivitiesModule_BindHomeActivity.HomeActivitySubcomponent {
    private final GHComponentImpl gHComponentImpl;

    public NavigationAnalyticsEventFactory navigationAnalyticsEventFactory() {
      // The cast narrows the provider's get() result to the constructor's parameter type. The
      // outer class suppresses unchecked and rawtypes warnings for these casts.
      return new NavigationAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public NavigationAnalyticsHelper navigationAnalyticsHelper() {
      // The helper and its event factory each fetch the analytics helper separately.
      // navigationAnalyticsEventFactory() builds a fresh factory, so two helpers from this method
      // never share one event factory.
      return new NavigationAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), navigationAnalyticsEventFactory());
    }

    public NavigationAppDataStore navigationAppDataStore() {
      return new NavigationAppDataStore(gHComponentImpl.context);
    }

    public NeonFeatureToggle neonFeatureToggle() {
      // Built in two steps: the factory runs the constructor with the toggle repository and
      // default feature filter, then injectNeonFeatureToggle fills member fields. The toggle is
      // complete only after both. The PayHistory, RapidSOS, Tutorial and Version toggles below
      // follow the same pattern.
      return injectNeonFeatureToggle(NeonFeatureToggle_Factory.newInstance((IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.defaultFeatureFilter()));
    }

    public OttAnalyticsEventFactory ottAnalyticsEventFactory() {
      return new OttAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public OttAnalyticsHelper ottAnalyticsHelper() {
      return new OttAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), ottAnalyticsEventFactory());
    }

    public PayAnalyticsEventFactory payAnalyticsEventFactory() {
      return new PayAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public PayAnalyticsHelper payAnalyticsHelper() {
      return new PayAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), payAnalyticsEventFactory());
    }

    public PayHistoryFeatureToggle payHistoryFeatureToggle() {
      return injectPayHistoryFeatureToggle(PayHistoryFeatureToggle_Factory.newInstance((IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.defaultFeatureFilter()));
    }

    public RangeValidation rangeValidation() {
      // Both arrival configs are resolved in this subcomponent, while the geolocation service
      // comes from the parent component.
      return new RangeValidation(arrivalRetryModalConfig(), gHComponentImpl.iGeolocationService(), arrivalDwellConfig());
    }

    public RapidSOSToggle rapidSOSToggle() {
      return injectRapidSOSToggle(RapidSOSToggle_Factory.newInstance(gHComponentImpl.iDriverRepository(), gHComponentImpl.iDeliveryRepository(), (IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.defaultFeatureFilter()));
    }

    public RapidSoSAnalyticsEventFactory rapidSoSAnalyticsEventFactory() {
      return new RapidSoSAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public RapidSoSAnalyticsHelper rapidSoSAnalyticsHelper() {
      return new RapidSoSAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), rapidSoSAnalyticsEventFactory());
    }

    public ReapStreakAnalyticsEventFactory reapStreakAnalyticsEventFactory() {
      return new ReapStreakAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public ReapStreakAnalyticsHelper reapStreakAnalyticsHelper() {
      return new ReapStreakAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), reapStreakAnalyticsEventFactory());
    }

    public ReapStreakManager reapStreakManager() {
      // trackedOfferStore() returns a new store on every call, so each manager built here owns a
      // separate store instance. The reap streak analytics helper is also fresh per manager.
      return new ReapStreakManager(gHComponentImpl.context, gHComponentImpl.iDeliveryRepository(), trackedOfferStore(), gHComponentImpl.iDriverRepository(), complianceController(), reapStreakAnalyticsHelper(), (GHNotificationPoster) gHComponentImpl.gHNotificationPosterProvider.get(), gHComponentImpl.iAvailabilityService(), gHComponentImpl.legacyAvailabilityUpdateBridge());
    }

    public SynchronizedValueMap.SafetyTrainingViewed safetyTrainingViewed() {
      return new SynchronizedValueMap.SafetyTrainingViewed(gHComponentImpl.iSynchronizedValuesService());
    }

    public ServiceLifecycleHelper serviceLifecycleHelper() {
      // Every call also builds a new ToggleService and a new StartupAnalyticsHelper for this
      // helper. No two ServiceLifecycleHelper instances share those two objects.
      return new ServiceLifecycleHelper(gHComponentImpl.context, gHComponentImpl.iRegionBoundsService(), contentfulContentSyncService(), (BrazeHelper) gHComponentImpl.brazeHelperProvider.get(), courierUpdateIntervalConfig(), gHComponentImpl.iDriverService(), gHComponentImpl.appDataStore(), (OttDriverCardConfig) gHComponentImpl.ottDriverCardConfigProvider.get(), gHComponentImpl.iDriverCardService(), gHComponentImpl.driverCardDataStore(), gHComponentImpl.iComsMessagingService(), toggleService(), gHComponentImpl.alertAnalyticsHelper(), gHComponentImpl.iPauseService(), gHComponentImpl.iDriverRepository(), (DeliveryTelemetryHelper) gHComponentImpl.deliveryTelemetryHelperProvider.get(), startupAnalyticsHelper(), (AppInitializationTimeHelper) gHComponentImpl.appInitializationTimeHelperProvider.get(), (AlvotiaEventHelper) gHComponentImpl.alvotiaEventHelperProvider.get(), (TasksFetchManager) gHComponentImpl.tasksFetchManagerProvider.get(), gHComponentImpl.iFCMTokenUpdateService(), (FCMTokenManager) gHComponentImpl.fCMTokenManagerProvider.get(), (UnresponsiveDinerManager) gHComponentImpl.unresponsiveDinerManagerProvider.get(), gHComponentImpl.featureToggleDataStore(), gHComponentImpl.authenticationService());
    }

    public StartupAnalyticsEventFactory startupAnalyticsEventFactory() {
      return new StartupAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public StartupAnalyticsHelper startupAnalyticsHelper() {
      return new StartupAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), startupAnalyticsEventFactory());
    }

    public ThankDinerForTipAnalyticsEventFactory thankDinerForTipAnalyticsEventFactory() {
      return new ThankDinerForTipAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public ThankDinerForTipAnalyticsHelper thankDinerForTipAnalyticsHelper() {
      return new ThankDinerForTipAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), thankDinerForTipAnalyticsEventFactory());
    }

    public TheresAProblemAnalyticsEventFactory theresAProblemAnalyticsEventFactory() {
      return new TheresAProblemAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper() {
      return new TheresAProblemAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), theresAProblemAnalyticsEventFactory());
    }

    public ToggleService toggleService() {
      // Each call yields a separate ToggleService. All of its collaborators are taken from the
      // parent component.
      return new ToggleService(gHComponentImpl.context, (ToggleApi) gHComponentImpl.provideToggleApiProvider.get(), gHComponentImpl.iDriverRepository(), (IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get(), (UnauthenticatedApi) gHComponentImpl.provideUnauthenticatedApiProvider.get(), gHComponentImpl.iAuthenticationService());
    }

    public TrackedOfferStore trackedOfferStore() {
      return new TrackedOfferStore(gHComponentImpl.context);
    }

    public TutorialConfig tutorialConfig() {
      return injectTutorialConfig(TutorialConfig_Factory.newInstance((IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get()));
    }

    public VersionToggle versionToggle() {
      return injectVersionToggle(VersionToggle_Factory.newInstance((IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.defaultFeatureFilter(), (DriverProperties) gHComponentImpl.provideDriverPropertiesProvider.get(), gHComponentImpl.appDataStore()));
    }
  }

  // Creates HomeActivity subcomponents. It holds only the parent component, so every subcomponent
  // it creates resolves parent bindings against that same parent.
  public static final class HomeActivitySubcomponentFactory implements ActivitiesModule_BindHomeActivity.HomeActivitySubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private HomeActivitySubcomponentFactory(GHComponentImpl gHComponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
    }

    @Override
    public ActivitiesModule_BindHomeActivity.HomeActivitySubcomponent create(HomeActivity seedInstance) {
      // A null activity fails here with a NullPointerException before any subcomponent is built.
      checkNotNull(seedInstance);
      return new HomeActivitySubcomponentImpl(gHComponentImpl, seedInstance);
    }
  }

  // Graph for one HelpFragment, nested under a HomeActivity subcomponent. The tutorial config and
  // compliance controller are resolved through the activity subcomponent. Everything else comes
  // from the parent component or is built here.
  public static final class HelpFragmentSubcomponentImpl implements AccountModule_BindHelpFragment.HelpFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final HelpFragmentSubcomponentImpl helpFragmentSubcomponentImpl = this;

    public HelpFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, HelpFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(HelpFragment fragment) {
      // Fills the fragment's fields. This must run before the fragment reads any of them.
      injectHelpFragment(fragment);
    }

    public AccountAnalyticsEventFactory accountAnalyticsEventFactory() {
      return new AccountAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public HelpAnalyticsEventFactory helpAnalyticsEventFactory() {
      return new HelpAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public HelpAnalyticsHelper helpAnalyticsHelper() {
      return new HelpAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), helpAnalyticsEventFactory());
    }

    public HelpModel helpModel() {
      // The model builds its own HelpAnalyticsEventFactory and HelpAnalyticsHelper, so the model
      // and the fragment hold different helper instances. The replace-calls-with-chat toggle is
      // taken directly from toggleModule on each call, not through a provider.
      return new HelpModel(helpAnalyticsEventFactory(), (EduMeHelper) gHComponentImpl.eduMeHelperProvider.get(), homeActivitySubcomponentImpl.tutorialConfig(), homeActivitySubcomponentImpl.complianceController(), (LearningHubMigrationFeatureToggle) gHComponentImpl.learningHubMigrationFeatureToggleProvider.get(), gHComponentImpl.iDriverService(), helpAnalyticsHelper(), (DisableChatFeatureToggle) gHComponentImpl.disableChatFeatureToggleProvider.get(), ToggleModule_ProvideReplaceCallsWithChatV2ToggleFactory.provideReplaceCallsWithChatV2Toggle(gHComponentImpl.toggleModule));
    }

    public NeonAccountAnalyticsHelper neonAccountAnalyticsHelper() {
      return new NeonAccountAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), accountAnalyticsEventFactory());
    }

    private HelpFragment injectHelpFragment(HelpFragment instance) {
      // Each injector call sets one field. No step depends on another, because every value is
      // created or fetched on its own.
      HelpFragment_MembersInjector.injectViewModel(instance, helpModel());
      HelpFragment_MembersInjector.injectCallCareHelper(instance, (CallCareHelper) gHComponentImpl.callCareHelperProvider.get());
      HelpFragment_MembersInjector.injectPhoneCallAnalyticsHelper(instance, gHComponentImpl.phoneCallAnalyticsHelper());
      HelpFragment_MembersInjector.injectHelpAnalyticsHelper(instance, helpAnalyticsHelper());
      HelpFragment_MembersInjector.injectEmailHelper(instance, (EmailHelper) gHComponentImpl.emailHelperProvider.get());
      HelpFragment_MembersInjector.injectAccountAnalyticsHelper(instance, neonAccountAnalyticsHelper());
      HelpFragment_MembersInjector.injectChatController(instance, (ChatController) gHComponentImpl.chatControllerProvider.get());
      return instance;
    }
  }

  public static final class HelpFragmentSubcomponentFactory implements AccountModule_BindHelpFragment.HelpFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private HelpFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindHelpFragment.HelpFragmentSubcomponent create(HelpFragment seedInstance) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built.
      checkNotNull(seedInstance);
      return new HelpFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, seedInstance);
    }
  }

  // Graph for one HealthcareSubsidyCardFragment, nested under a HomeActivity subcomponent so it
  // can reach pay-related objects resolved there.
  public static final class HealthcareSubsidyCardFragmentSubcomponentImpl implements PaymentInfoModule_BindHealthcareSubsidyCardFragment$driver_release.HealthcareSubsidyCardFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final HealthcareSubsidyCardFragmentSubcomponentImpl healthcareSubsidyCardFragmentSubcomponentImpl = this;

    public HealthcareSubsidyCardFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, HealthcareSubsidyCardFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(HealthcareSubsidyCardFragment fragment) {
      injectHealthcareSubsidyCardFragment(fragment);
    }

    public SubsidyModel subsidyModel() {
      // payAnalyticsHelper() and earningsService() are resolved through the activity subcomponent.
      // payAnalyticsHelper() creates a new helper per call, so each SubsidyModel gets its own.
      return new SubsidyModel(gHComponentImpl.iPayRepository(), homeActivitySubcomponentImpl.payAnalyticsHelper(), homeActivitySubcomponentImpl.earningsService());
    }

    private HealthcareSubsidyCardFragment injectHealthcareSubsidyCardFragment(HealthcareSubsidyCardFragment instance) {
      // Only the view model is injected, and each inject call builds a fresh SubsidyModel.
      HealthcareSubsidyCardFragment_MembersInjector.injectViewModel(instance, subsidyModel());
      return instance;
    }
  }

  // Creates HealthcareSubsidyCardFragment subcomponents bound to one parent component and one
  // HomeActivity subcomponent.
  public static final class HealthcareSubsidyCardFragmentSubcomponentFactory implements PaymentInfoModule_BindHealthcareSubsidyCardFragment$driver_release.HealthcareSubsidyCardFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private HealthcareSubsidyCardFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public PaymentInfoModule_BindHealthcareSubsidyCardFragment$driver_release.HealthcareSubsidyCardFragmentSubcomponent create(HealthcareSubsidyCardFragment seedInstance) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built.
      checkNotNull(seedInstance);
      return new HealthcareSubsidyCardFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, seedInstance);
    }
  }
}
