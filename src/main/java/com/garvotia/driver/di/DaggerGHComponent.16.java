package com.garvotia.driver.di;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.ClockOutAnalyticsHelper;
import com.garvotia.driver.analytics.HelpAnalyticsHelper;
import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper;
import com.garvotia.driver.analytics.ReapStreakAnalyticsHelper;
import com.garvotia.driver.analytics.clockout.ClockOutAnalyticsEventFactory;
import com.garvotia.driver.analytics.help.HelpAnalyticsEventFactory;
import com.garvotia.driver.analytics.onboarding.MitekOnboardingAnalyticsFactory;
import com.garvotia.driver.analytics.reapStreak.ReapStreakAnalyticsEventFactory;
import com.garvotia.driver.di.module.AccountModule_BindRegionConfigFragment;
import com.garvotia.driver.di.module.AccountModule_BindResetCourierDocsFragment;
import com.garvotia.driver.di.module.ActivitiesModule_BindReapStreakActivity;
import com.garvotia.driver.di.module.HomeModule_BindReapStreakFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindReadyToDriveFragment;
import com.garvotia.driver.fullscreen_takeovers.reap_streak.model.ReapStreakModel;
import com.garvotia.driver.fullscreen_takeovers.reap_streak.view.ReapStreakFragment;
import com.garvotia.driver.fullscreen_takeovers.reap_streak.view.ReapStreakFragment_MembersInjector;
import com.garvotia.driver.help.ReportDiscriminationFragment;
import com.garvotia.driver.help.ReportDiscriminationFragment_MembersInjector;
import com.garvotia.driver.help.ReportDiscriminationFragment_Module_ContributeInjector;
import com.garvotia.driver.helpers.EmailHelper;
import com.garvotia.driver.helpers.LogoutHelper;
import com.garvotia.driver.neon.MviDaggerComposeActivity_MembersInjector;
import com.garvotia.driver.neon.account.screens.debug.regionConfig.RegionConfigFragment;
import com.garvotia.driver.neon.account.screens.debug.regionConfig.RegionConfigFragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.debug.regionConfig.RegionConfigModel;
import com.garvotia.driver.neon.account.screens.debug.resetCourierDocs.ResetCourierDocsFragment;
import com.garvotia.driver.neon.account.screens.debug.resetCourierDocs.ResetCourierDocsFragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.debug.resetCourierDocs.ResetCourierDocsModel;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.onboarding.screens.readytodrive.view.ReadyToDriveFragment;
import com.garvotia.driver.onboarding.screens.readytodrive.view.ReadyToDriveFragment_MembersInjector;
import com.garvotia.driver.tasks.reapStreak.ReapModel;
import com.garvotia.driver.tasks.reapStreak.ReapStreakActivity;
import com.garvotia.driver.tasks.reapStreak.ReapStreakActivity_MembersInjector;
import com.garvotia.driver.tasks.reapStreak.ReapStreakManager;
import com.garvotia.driver.tasks.reapStreak.TrackedOfferStore;
import com.garvotia.driver.toggle.config.PnPTutorialConfig;
import com.garvotia.services.util.SynchronizedValueMap;
import dagger.android.support.AndroidSupportInjection;

/**
 * This holds the subcomponents for single screens. Each factory binds a screen to the application
 * component, and fragments also bind to their hosting activity's subcomponent. Each Impl then sets
 * that screen's fields in inject().
 */
public final class DaggerGHComponent {
  public static final class ResetCourierDocsFragmentSubcomponentFactory implements AccountModule_BindResetCourierDocsFragment.ResetCourierDocsFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private ResetCourierDocsFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    /**
     * The int is ignored. It only gives the outside a public way in while the two-argument
     * constructor stays private. Callers may pass any value.
     */
    public ResetCourierDocsFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int unused) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    @Override
    public AccountModule_BindResetCourierDocsFragment.ResetCourierDocsFragmentSubcomponent create(ResetCourierDocsFragment instance) {
      // rejects a null instance
      instance.getClass();
      // The fragment is checked but never stored. The subcomponent keeps only its two parent
      // references, so one subcomponent could inject any ResetCourierDocsFragment.
      return new ResetCourierDocsFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * The subcomponent is scoped to one ResetCourierDocsFragment. It builds everything fresh on each
   * inject, apart from what the parents hand over.
   */
  public static final class ResetCourierDocsFragmentSubcomponentImpl implements AccountModule_BindResetCourierDocsFragment.ResetCourierDocsFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public ResetCourierDocsFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        ResetCourierDocsFragment resetCourierDocsFragmentParam) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    /**
     * Each accessor returns a new wrapper around whatever iSynchronizedValuesService() yields at
     * call time. The wrapper itself holds no cached value across calls.
     */
    public SynchronizedValueMap.SNPTutorialPreference sNPTutorialPreference(
        ) {
      return new SynchronizedValueMap.SNPTutorialPreference(gHComponentImpl.iSynchronizedValuesService());
    }

    public SynchronizedValueMap.SNPReadyToShopTutorialPreference sNPReadyToShopTutorialPreference(
        ) {
      return new SynchronizedValueMap.SNPReadyToShopTutorialPreference(gHComponentImpl.iSynchronizedValuesService());
    }

    public SynchronizedValueMap.SNPIntroducingBarcodeScanningPreference sNPIntroducingBarcodeScanningPreference(
        ) {
      return new SynchronizedValueMap.SNPIntroducingBarcodeScanningPreference(gHComponentImpl.iSynchronizedValuesService());
    }

    public SynchronizedValueMap.AmazonKeyIntroPreference amazonKeyIntroPreference(
        ) {
      return new SynchronizedValueMap.AmazonKeyIntroPreference(gHComponentImpl.iSynchronizedValuesService());
    }

    public SynchronizedValueMap.AmazonKeySurveyPreference amazonKeySurveyPreference(
        ) {
      return new SynchronizedValueMap.AmazonKeySurveyPreference(gHComponentImpl.iSynchronizedValuesService());
    }

    public SynchronizedValueMap.DeliveryCodeIntroPreference deliveryCodeIntroPreference(
        ) {
      return new SynchronizedValueMap.DeliveryCodeIntroPreference(gHComponentImpl.iSynchronizedValuesService());
    }

    public ResetCourierDocsModel resetCourierDocsModel() {
      // The arguments are positional and must match the ResetCourierDocsModel constructor order.
      // Swapping two preference arguments of the same type would still compile.
      return new ResetCourierDocsModel(
          gHComponentImpl.context,
          homeActivitySubcomponentImpl.harassmentPolicyAgreed(),
          homeActivitySubcomponentImpl.safetyTrainingViewed(),
          homeActivitySubcomponentImpl.darkModePreference(),
          sNPTutorialPreference(),
          sNPReadyToShopTutorialPreference(),
          sNPIntroducingBarcodeScanningPreference(),
          amazonKeyIntroPreference(),
          amazonKeySurveyPreference(),
          deliveryCodeIntroPreference(),
          gHComponentImpl.languageTranslationPreference(),
          (PnPTutorialConfig) gHComponentImpl.pnPTutorialConfigProvider.get());
    }

    private ResetCourierDocsFragment injectResetCourierDocsFragment(
        ResetCourierDocsFragment instance) {
      // A fresh model is built on every inject call. A fragment injected twice gets a second
      // model, and the first one is dropped.
      ResetCourierDocsFragment_MembersInjector.injectResetCourierDocsModel(instance, resetCourierDocsModel());
      return instance;
    }

    @Override
    public void inject(ResetCourierDocsFragment resetCourierDocsFragmentParam) {
      injectResetCourierDocsFragment(resetCourierDocsFragmentParam);
    }
  }

  /**
   * RegionConfigFragment gets its subcomponent through this factory, bound to the home activity
   * subcomponent.
   */
  public static final class RegionConfigFragmentSubcomponentFactory implements AccountModule_BindRegionConfigFragment.RegionConfigFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private RegionConfigFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    public RegionConfigFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int unused) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    @Override
    public AccountModule_BindRegionConfigFragment.RegionConfigFragmentSubcomponent create(RegionConfigFragment instance) {
      // rejects a null instance
      instance.getClass();
      return new RegionConfigFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  public static final class RegionConfigFragmentSubcomponentImpl implements AccountModule_BindRegionConfigFragment.RegionConfigFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final RegionConfigFragmentSubcomponentImpl regionConfigFragmentSubcomponentImpl;

    public RegionConfigFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        RegionConfigFragment regionConfigFragmentParam) {
      this.regionConfigFragmentSubcomponentImpl = this;
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    public RegionConfigModel regionConfigModel() {
      // The providers are read on each call. Whether the same LogoutHelper or toggle repository
      // comes back depends on how those providers are scoped.
      return new RegionConfigModel(
          gHComponentImpl.driverService(),
          (LogoutHelper) gHComponentImpl.logoutHelperProvider.get(),
          (IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get(),
          gHComponentImpl.featureToggleDataStore(),
          gHComponentImpl.appDataStore());
    }

    private RegionConfigFragment injectRegionConfigFragment(RegionConfigFragment instance) {
      // A new RegionConfigModel is built on each inject. It gets the driver service, logout
      // helper, toggle repository and both data stores from the application component.
      RegionConfigFragment_MembersInjector.injectViewModel(instance, regionConfigModel());
      return instance;
    }

    @Override
    public void inject(RegionConfigFragment regionConfigFragmentParam) {
      injectRegionConfigFragment(regionConfigFragmentParam);
    }
  }

  /**
   * ReportDiscriminationFragment gets its subcomponent through this factory. Its child injector
   * comes from the home activity.
   */
  public static final class ReportDiscriminationFragmentSubcomponentFactory implements ReportDiscriminationFragment_Module_ContributeInjector.ReportDiscriminationFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private ReportDiscriminationFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    public ReportDiscriminationFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int unused) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    @Override
    public ReportDiscriminationFragment_Module_ContributeInjector.ReportDiscriminationFragmentSubcomponent create(
        ReportDiscriminationFragment instance) {
      // rejects a null instance
      instance.getClass();
      return new ReportDiscriminationFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  public static final class ReportDiscriminationFragmentSubcomponentImpl implements ReportDiscriminationFragment_Module_ContributeInjector.ReportDiscriminationFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final ReportDiscriminationFragmentSubcomponentImpl reportDiscriminationFragmentSubcomponentImpl;

    public ReportDiscriminationFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        ReportDiscriminationFragment reportDiscriminationFragmentParam) {
      this.reportDiscriminationFragmentSubcomponentImpl = this;
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    public HelpAnalyticsEventFactory helpAnalyticsEventFactory() {
      // This creates a new event factory and helper on every call. analyticsHelperProvider.get()
      // is called once here and once in helpAnalyticsHelper(), so both read the same provider.
      return new HelpAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public HelpAnalyticsHelper helpAnalyticsHelper() {
      return new HelpAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), helpAnalyticsEventFactory());
    }

    private ReportDiscriminationFragment injectReportDiscriminationFragment(
        ReportDiscriminationFragment instance) {
      // The child injector goes in first, so the fragment can inject its own children before the
      // tracker and email helper are set. The dispatcher comes from the home activity, so child
      // fragments resolve against that activity's bindings.
      AndroidSupportInjection.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ReportDiscriminationFragment_MembersInjector.injectTracker(instance, helpAnalyticsHelper());
      ReportDiscriminationFragment_MembersInjector.injectEmailHelper(instance, (EmailHelper) gHComponentImpl.emailHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(ReportDiscriminationFragment reportDiscriminationFragmentParam) {
      injectReportDiscriminationFragment(reportDiscriminationFragmentParam);
    }
  }

  public static final class ReapStreakFragmentSubcomponentFactory implements HomeModule_BindReapStreakFragment.ReapStreakFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private ReapStreakFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    public ReapStreakFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int unused) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    @Override
    public HomeModule_BindReapStreakFragment.ReapStreakFragmentSubcomponent create(ReapStreakFragment instance) {
      // rejects a null instance
      instance.getClass();
      return new ReapStreakFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  public static final class ReapStreakFragmentSubcomponentImpl implements HomeModule_BindReapStreakFragment.ReapStreakFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final ReapStreakFragmentSubcomponentImpl reapStreakFragmentSubcomponentImpl;

    public ReapStreakFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        ReapStreakFragment reapStreakFragmentParam) {
      this.reapStreakFragmentSubcomponentImpl = this;
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    public ClockOutAnalyticsEventFactory clockOutAnalyticsEventFactory() {
      return new ClockOutAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public ClockOutAnalyticsHelper clockOutAnalyticsHelper() {
      return new ClockOutAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), clockOutAnalyticsEventFactory());
    }

    public ReapStreakModel reapStreakModel() {
      // The manager comes from the hosting home activity's subcomponent, not from
      // ReapStreakActivitySubcomponentImpl. A fragment's manager and the standalone activity's
      // manager are therefore built separately.
      return new ReapStreakModel(clockOutAnalyticsHelper(), homeActivitySubcomponentImpl.reapStreakManager());
    }

    private ReapStreakFragment injectReapStreakFragment(ReapStreakFragment instance) {
      // The view model and the reap-streak analytics helper are set in this order. Both depend
      // only on parent objects, so neither reads the other.
      ReapStreakFragment_MembersInjector.injectViewModel(instance, reapStreakModel());
      ReapStreakFragment_MembersInjector.injectReapStreakAnalyticsHelper(instance, homeActivitySubcomponentImpl.reapStreakAnalyticsHelper());
      return instance;
    }

    @Override
    public void inject(ReapStreakFragment reapStreakFragmentParam) {
      injectReapStreakFragment(reapStreakFragmentParam);
    }
  }

  /**
   * This factory has only the application component as parent, because ReapStreakActivity is a
   * top-level screen.
   */
  public static final class ReapStreakActivitySubcomponentFactory implements ActivitiesModule_BindReapStreakActivity.ReapStreakActivitySubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private ReapStreakActivitySubcomponentFactory(GHComponentImpl gHComponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
    }

    public ReapStreakActivitySubcomponentFactory(GHComponentImpl gHComponentImpl, int unused) {
      this(gHComponentImpl);
    }

    @Override
    public ActivitiesModule_BindReapStreakActivity.ReapStreakActivitySubcomponent create(ReapStreakActivity instance) {
      // rejects a null instance
      instance.getClass();
      return new ReapStreakActivitySubcomponentImpl(gHComponentImpl, instance);
    }
  }

  public static final class ReapStreakActivitySubcomponentImpl implements ActivitiesModule_BindReapStreakActivity.ReapStreakActivitySubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final ReapStreakActivitySubcomponentImpl reapStreakActivitySubcomponentImpl;

    public ReapStreakActivitySubcomponentImpl(GHComponentImpl gHComponentImpl,
        ReapStreakActivity reapStreakActivityParam) {
      this.reapStreakActivitySubcomponentImpl = this;
      this.gHComponentImpl = gHComponentImpl;


    }

    /**
     * The store is built from the application context alone. Each call returns a separate
     * instance.
     */
    public TrackedOfferStore trackedOfferStore() {
      return new TrackedOfferStore(gHComponentImpl.context);
    }

    public ReapStreakAnalyticsEventFactory reapStreakAnalyticsEventFactory() {
      return new ReapStreakAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public ReapStreakAnalyticsHelper reapStreakAnalyticsHelper() {
      return new ReapStreakAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), reapStreakAnalyticsEventFactory());
    }

    /**
     * Every call builds a new manager with new collaborators. Two calls never share the manager's
     * in-memory state.
     */
    public ReapStreakManager reapStreakManager() {
      return new ReapStreakManager(
          gHComponentImpl.context,
          gHComponentImpl.iDeliveryRepository(),
          trackedOfferStore(),
          gHComponentImpl.iDriverRepository(),
          gHComponentImpl.complianceController(),
          reapStreakAnalyticsHelper(),
          (GHNotificationPoster) gHComponentImpl.gHNotificationPosterProvider.get(),
          gHComponentImpl.iAvailabilityService(),
          gHComponentImpl.legacyAvailabilityUpdateBridge());
    }

    public ReapModel reapModel() {
      // trackedOfferStore() runs twice here: once for the model and once inside
      // reapStreakManager(). The model and the manager each get their own TrackedOfferStore, both
      // built on the same application context. Anything that must be shared between them has to
      // live behind that context, not in either store object.
      return new ReapModel(trackedOfferStore(), reapStreakManager());
    }

    private ReapStreakActivity injectReapStreakActivity(ReapStreakActivity instance) {
      // This activity has no parent activity subcomponent, so its children use the
      // application-wide dispatcher.
      MviDaggerComposeActivity_MembersInjector.injectAndroidInjector(instance, gHComponentImpl.dispatchingAndroidInjectorOfObject());
      ReapStreakActivity_MembersInjector.injectViewModel(instance, reapModel());
      return instance;
    }

    @Override
    public void inject(ReapStreakActivity reapStreakActivityParam) {
      injectReapStreakActivity(reapStreakActivityParam);
    }
  }

  /**
   * This subcomponent hangs off the onboarding activity, not the home activity. Only the
   * application-level helpers and the snackbar controller come from gHComponentImpl.
   */
  public static final class ReadyToDriveFragmentSubcomponentImpl implements Onboarding2Module_BindReadyToDriveFragment.ReadyToDriveFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private final ReadyToDriveFragmentSubcomponentImpl readyToDriveFragmentSubcomponentImpl;

    public ReadyToDriveFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        ReadyToDriveFragment readyToDriveFragmentParam) {
      this.readyToDriveFragmentSubcomponentImpl = this;
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;


    }

    public MitekOnboardingAnalyticsFactory mitekOnboardingAnalyticsFactory() {
      return new MitekOnboardingAnalyticsFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public MitekOnboardingAnalyticsHelper mitekOnboardingAnalyticsHelper() {
      return new MitekOnboardingAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), mitekOnboardingAnalyticsFactory());
    }

    private ReadyToDriveFragment injectReadyToDriveFragment(ReadyToDriveFragment instance) {
      // The view model is injected before the analytics helpers and the snackbar controller. All
      // four are plain field sets, so none depends on another being set first.
      ReadyToDriveFragment_MembersInjector.injectViewModel(instance, readyToDriveModel());
      ReadyToDriveFragment_MembersInjector.injectOnboardingAppsflyerAnalyticsHelper(instance, gHComponentImpl.onboardingAppsflyerAnalyticsHelper());
      ReadyToDriveFragment_MembersInjector.injectAnalyticsHelper(instance, mitekOnboardingAnalyticsHelper());
      ReadyToDriveFragment_MembersInjector.injectSnackbarController(instance, (SnackbarController) gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }

    @Override
    public void inject(ReadyToDriveFragment readyToDriveFragmentParam) {
      injectReadyToDriveFragment(readyToDriveFragmentParam);
    }
  }
}
