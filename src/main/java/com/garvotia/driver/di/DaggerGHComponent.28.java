package com.garvotia.driver.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.ClockOutAnalyticsHelper;
import com.garvotia.driver.analytics.IdVerificationAnalyticsHelper;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.analytics.TasksV2AnalyticsHelper;
import com.garvotia.driver.analytics.clockout.ClockOutAnalyticsEventFactory;
import com.garvotia.driver.analytics.idVerification.IdVerificationEventFactory;
import com.garvotia.driver.analytics.shopAndPay.SNPAnalyticsEventFactory;
import com.garvotia.driver.analytics.tasks.TasksV2AnalyticsEventFactory;
import com.garvotia.driver.di.module.AccountModule_BindLabeledProgressBarTestFragment;
import com.garvotia.driver.di.module.ActivitiesModule_BindHybridWebActivity;
import com.garvotia.driver.di.module.HomeModule_BindHomeFragment;
import com.garvotia.driver.di.module.HomeModule_BindHomeTaskListFragment;
import com.garvotia.driver.di.module.HomeModule_BindHotSpotWarningFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindIdVerification2Fragment;
import com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.model.HotSpotWarningModel;
import com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.view.HotSpotWarningFragment;
import com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.view.HotSpotWarningFragment_MembersInjector;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.HomeScreenRenderTimeHelper;
import com.garvotia.driver.helpers.NavigationAppHelper;
import com.garvotia.driver.home.HomeFragment;
import com.garvotia.driver.home.HomeFragment_MembersInjector;
import com.garvotia.driver.home.taskList.HomeTaskListFragment;
import com.garvotia.driver.home.taskList.HomeTaskListFragment_MembersInjector;
import com.garvotia.driver.home.taskList.HomeTaskListModel;
import com.garvotia.driver.hybrid.HybridWebActivity;
import com.garvotia.driver.hybrid.HybridWebActivityModel;
import com.garvotia.driver.hybrid.HybridWebActivity_MembersInjector;
import com.garvotia.driver.neon.MviDaggerActivity_MembersInjector;
import com.garvotia.driver.neon.account.screens.debug.LabeledProgressBarFragment;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.onboarding.screens.idverification2.model.IdVerification2Model;
import com.garvotia.driver.onboarding.screens.idverification2.view.IdVerification2Fragment;
import com.garvotia.driver.onboarding.screens.idverification2.view.IdVerification2Fragment_MembersInjector;
import com.garvotia.driver.tasks.TaskNavigationControllerV2;
import com.garvotia.driver.tasks.network.TasksFetchManager;
import com.garvotia.driver.toggle.config.Config_MembersInjector;
import com.garvotia.driver.toggle.config.HeatMapConfig;
import com.garvotia.driver.toggle.config.HeatMapConfig_Factory;
import com.garvotia.services.util.SynchronizedValueMap;
import dagger.android.support.AndroidSupportInjection;

/**
 * Holds the per-screen subcomponents. Each factory captures the components above it, and each
 * implementation injects one screen type from those parents' bindings plus objects it builds
 * itself on every call.
 */
public final class DaggerGHComponent {

  /**
   * Creates the subcomponent for LabeledProgressBarFragment under the home activity. One instance
   * can create any number of subcomponents, each tied to the same two parents.
   */
  public static final class LabeledProgressBarFragmentSubcomponentFactory implements AccountModule_BindLabeledProgressBarTestFragment.LabeledProgressBarFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private LabeledProgressBarFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindLabeledProgressBarTestFragment.LabeledProgressBarFragmentSubcomponent create(
        LabeledProgressBarFragment arg0) {
      // A null fragment fails here, at creation time, instead of later during inject(). The
      // fragment is not kept by the subcomponent, which only uses the instance passed to inject().
      checkNotNull(arg0);
      return new LabeledProgressBarFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, arg0);
    }
  }

  public static final class LabeledProgressBarFragmentSubcomponentImpl implements AccountModule_BindLabeledProgressBarTestFragment.LabeledProgressBarFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * The fragment parameter is accepted to match the factory contract but is not retained.
     */
    public LabeledProgressBarFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, LabeledProgressBarFragment arg0Param) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(LabeledProgressBarFragment arg0) {
      injectLabeledProgressBarFragment(arg0);
    }

    private LabeledProgressBarFragment injectLabeledProgressBarFragment(
        LabeledProgressBarFragment instance) {
      // This fragment gets only an injector, taken from the home activity subcomponent rather than
      // the app-wide one. Its own child fragments therefore resolve through the home activity's
      // bindings, so they are reachable only while it is hosted there.
      AndroidSupportInjection.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Creates IdVerification2Fragment subcomponents under the onboarding activity, sharing that
   * activity's and the app's bindings.
   */
  public static final class IdVerification2FragmentSubcomponentFactory implements Onboarding2Module_BindIdVerification2Fragment.IdVerification2FragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private IdVerification2FragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public Onboarding2Module_BindIdVerification2Fragment.IdVerification2FragmentSubcomponent create(
        IdVerification2Fragment arg0) {
      checkNotNull(arg0);
      return new IdVerification2FragmentSubcomponentImpl(gHComponentImpl, onboardingActivitySubcomponentImpl, arg0);
    }
  }

  public static final class IdVerification2FragmentSubcomponentImpl implements Onboarding2Module_BindIdVerification2Fragment.IdVerification2FragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private final IdVerification2FragmentSubcomponentImpl idVerification2FragmentSubcomponentImpl =
        this;

    public IdVerification2FragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        IdVerification2Fragment arg0Param) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public void inject(IdVerification2Fragment arg0) {
      injectIdVerification2Fragment(arg0);
    }

    private IdVerification2Fragment injectIdVerification2Fragment(IdVerification2Fragment instance) {
      // idVerification2Model() builds its own IdVerificationAnalyticsHelper, and the next line
      // builds another. The fragment and its model therefore never share one helper instance, and
      // any state kept in a helper is not seen by both.
      IdVerification2Fragment_MembersInjector.injectViewModel(instance, idVerification2Model());
      IdVerification2Fragment_MembersInjector.injectIdVerificationAnalyticsHelper(instance, idVerificationAnalyticsHelper());
      return instance;
    }

    public IdVerification2Model idVerification2Model() {
      // The model gets its own analytics helper plus the persona inquiry and authentication
      // services from the app-level component.
      return new IdVerification2Model(gHComponentImpl.iPersonaInquiryService(), idVerificationAnalyticsHelper(), gHComponentImpl.iAuthenticationService());
    }

    public IdVerificationAnalyticsHelper idVerificationAnalyticsHelper() {
      // The helper and its event factory each call analyticsHelperProvider.get() separately.
      // Whether they receive the same AnalyticsHelper depends on how that provider is scoped, not
      // on this method.
      return new IdVerificationAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), idVerificationEventFactory());
    }

    public IdVerificationEventFactory idVerificationEventFactory() {
      return new IdVerificationEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }
  }

  public static final class HomeFragmentSubcomponentImpl implements HomeModule_BindHomeFragment.HomeFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;

    public HomeFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, HomeFragment arg0Param) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(HomeFragment arg0) {
      injectHomeFragment(arg0);
    }

    private HeatMapConfig injectHeatMapConfig(HeatMapConfig instance) {
      // The toggle data store is set through the injector declared for Config, so every Config
      // subtype gets it the same way after construction.
      Config_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    /**
     * Every member is set before the instance is returned. Objects from the parent components are
     * shared according to their providers, while the task analytics helper is created fresh for
     * this fragment.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectHomeFragmentModel(instance, homeFragmentModel());
      HomeFragment_MembersInjector.injectFullscreenTakeoverHelper(instance, homeActivitySubcomponentImpl.fullscreenTakeoverHelper());
      HomeFragment_MembersInjector.injectPayAnalyticsHelper(instance, homeActivitySubcomponentImpl.payAnalyticsHelper());
      HomeFragment_MembersInjector.injectPaymentRateDataStore(instance, gHComponentImpl.paymentRateDataStore());
      HomeFragment_MembersInjector.injectHomeScreenRenderTimeHelper(instance, (HomeScreenRenderTimeHelper) gHComponentImpl.homeScreenRenderTimeHelperProvider.get());
      HomeFragment_MembersInjector.injectTasksV2AnalyticsHelper(instance, tasksV2AnalyticsHelper());
      HomeFragment_MembersInjector.injectTaskNavigationControllerV2(instance, (TaskNavigationControllerV2) gHComponentImpl.taskNavigationControllerV2Provider.get());
      HomeFragment_MembersInjector.injectCallCareHelper(instance, (CallCareHelper) gHComponentImpl.callCareHelperProvider.get());
      HomeFragment_MembersInjector.injectAppDataStore(instance, gHComponentImpl.appDataStore());
      HomeFragment_MembersInjector.injectDegradedPerformanceUtil(instance, (DegradedPerformanceUtil) gHComponentImpl.degradedPerformanceUtilProvider.get());
      HomeFragment_MembersInjector.injectClockInRestrictionsUIHelper(instance, homeActivitySubcomponentImpl.clockInRestrictionsUIHelper());
      HomeFragment_MembersInjector.injectSnackbarController(instance, (SnackbarController) gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }

    public HeatMapConfig heatMapConfig() {
      // HeatMapConfig is constructed first and only then given its toggle data store. Anything the
      // constructor runs cannot use that store yet, and swapping these two steps is not possible
      // because injection needs the instance.
      return injectHeatMapConfig(HeatMapConfig_Factory.newInstance((IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get()));
    }
  }

  /**
   * Creates HomeTaskListFragment subcomponents under the home activity.
   */
  public static final class HomeTaskListFragmentSubcomponentFactory implements HomeModule_BindHomeTaskListFragment.HomeTaskListFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private HomeTaskListFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindHomeTaskListFragment.HomeTaskListFragmentSubcomponent create(
        HomeTaskListFragment arg0) {
      checkNotNull(arg0);
      return new HomeTaskListFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, arg0);
    }
  }

  public static final class HomeTaskListFragmentSubcomponentImpl implements HomeModule_BindHomeTaskListFragment.HomeTaskListFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final HomeTaskListFragmentSubcomponentImpl homeTaskListFragmentSubcomponentImpl = this;

    public HomeTaskListFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, HomeTaskListFragment arg0Param) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(HomeTaskListFragment arg0) {
      injectHomeTaskListFragment(arg0);
    }

    /**
     * Model, navigation helper, analytics helper and navigation controller are all assigned here,
     * and the fragment should not use them before inject() returns.
     */
    private HomeTaskListFragment injectHomeTaskListFragment(HomeTaskListFragment instance) {
      HomeTaskListFragment_MembersInjector.injectHomeTaskListModel(instance, homeTaskListModel());
      HomeTaskListFragment_MembersInjector.injectNavigationAppHelper(instance, (NavigationAppHelper) gHComponentImpl.navigationAppHelperProvider.get());
      HomeTaskListFragment_MembersInjector.injectTasksV2AnalyticsHelper(instance, tasksV2AnalyticsHelper());
      HomeTaskListFragment_MembersInjector.injectTaskNavigationControllerV2(instance, (TaskNavigationControllerV2) gHComponentImpl.taskNavigationControllerV2Provider.get());
      return instance;
    }

    public HomeTaskListModel homeTaskListModel() {
      // The model receives a fresh TasksV2AnalyticsHelper, distinct from the one injected into the
      // fragment two lines above. Each call to tasksV2AnalyticsHelper() yields a new helper and a
      // new event factory.
      return new HomeTaskListModel(gHComponentImpl.iDeliveryRepository(), tasksV2AnalyticsHelper(), (TasksFetchManager) gHComponentImpl.tasksFetchManagerProvider.get(), gHComponentImpl.bundledOrdersHideAddressInfoFeatureToggle());
    }

    public TasksV2AnalyticsHelper tasksV2AnalyticsHelper() {
      return new TasksV2AnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), tasksV2AnalyticsEventFactory());
    }

    public TasksV2AnalyticsEventFactory tasksV2AnalyticsEventFactory() {
      return new TasksV2AnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }
  }

  /**
   * Creates HotSpotWarningFragment subcomponents under the home activity.
   */
  public static final class HotSpotWarningFragmentSubcomponentFactory implements HomeModule_BindHotSpotWarningFragment.HotSpotWarningFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private HotSpotWarningFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindHotSpotWarningFragment.HotSpotWarningFragmentSubcomponent create(
        HotSpotWarningFragment arg0) {
      checkNotNull(arg0);
      return new HotSpotWarningFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, arg0);
    }
  }

  public static final class HotSpotWarningFragmentSubcomponentImpl implements HomeModule_BindHotSpotWarningFragment.HotSpotWarningFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final HotSpotWarningFragmentSubcomponentImpl hotSpotWarningFragmentSubcomponentImpl =
        this;

    public HotSpotWarningFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        HotSpotWarningFragment arg0Param) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(HotSpotWarningFragment arg0) {
      injectHotSpotWarningFragment(arg0);
    }

    /**
     * Only the view model is injected. The fragment reaches clock-out analytics solely through
     * that model.
     */
    private HotSpotWarningFragment injectHotSpotWarningFragment(HotSpotWarningFragment instance) {
      HotSpotWarningFragment_MembersInjector.injectViewModel(instance, hotSpotWarningModel());
      return instance;
    }

    public HotSpotWarningModel hotSpotWarningModel() {
      // Each call builds a new model, helper and event factory chain, so injecting the same
      // fragment twice replaces the model rather than reusing it.
      return new HotSpotWarningModel(clockOutAnalyticsHelper());
    }

    public ClockOutAnalyticsHelper clockOutAnalyticsHelper() {
      return new ClockOutAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), clockOutAnalyticsEventFactory());
    }

    public ClockOutAnalyticsEventFactory clockOutAnalyticsEventFactory() {
      return new ClockOutAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }
  }

  /**
   * Creates HybridWebActivity subcomponents directly under the app-level component.
   */
  public static final class HybridWebActivitySubcomponentFactory implements ActivitiesModule_BindHybridWebActivity.HybridWebActivitySubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private HybridWebActivitySubcomponentFactory(GHComponentImpl gHComponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
    }

    @Override
    public ActivitiesModule_BindHybridWebActivity.HybridWebActivitySubcomponent create(
        HybridWebActivity arg0) {
      // A null activity is rejected before any subcomponent exists. The activity is passed on but
      // not stored, so it cannot be used as a binding inside this subcomponent.
      checkNotNull(arg0);
      return new HybridWebActivitySubcomponentImpl(gHComponentImpl, arg0);
    }
  }

  public static final class HybridWebActivitySubcomponentImpl implements ActivitiesModule_BindHybridWebActivity.HybridWebActivitySubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HybridWebActivitySubcomponentImpl hybridWebActivitySubcomponentImpl = this;

    public HybridWebActivitySubcomponentImpl(GHComponentImpl gHComponentImpl,
        HybridWebActivity arg0Param) {
      this.gHComponentImpl = gHComponentImpl;
    }

    @Override
    public void inject(HybridWebActivity arg0) {
      injectHybridWebActivity(arg0);
    }

    /**
     * The child injector is set before the screen's own members, matching the order in which the
     * base activity's members precede the subclass's.
     */
    private HybridWebActivity injectHybridWebActivity(HybridWebActivity instance) {
      // The activity's child injector comes from the app-level component, because this
      // subcomponent has no parent activity subcomponent. Fragments inside it see only app-wide
      // bindings.
      MviDaggerActivity_MembersInjector.injectAndroidInjector(instance, gHComponentImpl.dispatchingAndroidInjectorOfObject());
      HybridWebActivity_MembersInjector.injectViewModel(instance, hybridWebActivityModel());
      HybridWebActivity_MembersInjector.injectCallCareHelper(instance, (CallCareHelper) gHComponentImpl.callCareHelperProvider.get());
      HybridWebActivity_MembersInjector.injectDarkModePreference(instance, darkModePreference());
      HybridWebActivity_MembersInjector.injectDegradedPerformanceUtil(instance, (DegradedPerformanceUtil) gHComponentImpl.degradedPerformanceUtilProvider.get());
      return instance;
    }

    /**
     * The model gets the authentication service and a newly built shop-and-pay analytics helper.
     */
    public HybridWebActivityModel hybridWebActivityModel() {
      return new HybridWebActivityModel(gHComponentImpl.iAuthenticationService(), sNPAnalyticsHelper());
    }

    public SNPAnalyticsHelper sNPAnalyticsHelper() {
      return new SNPAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), sNPAnalyticsEventFactory());
    }

    public SNPAnalyticsEventFactory sNPAnalyticsEventFactory() {
      return new SNPAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * A new preference wrapper is built per call around the shared synchronized-values service, so
     * wrappers do not share state except through that service.
     */
    public SynchronizedValueMap.DarkModePreference darkModePreference() {
      return new SynchronizedValueMap.DarkModePreference(gHComponentImpl.iSynchronizedValuesService());
    }
  }
}
