package com.garvotia.driver.di;

import android.content.Context;
import com.garvotia.driver.analytics.DipPhase2ExperimentAnalyticsHelper;
import com.garvotia.driver.analytics.DispatchCommAnalyticsHelper;
import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper;
import com.garvotia.driver.analytics.TasksV2AnalyticsHelper;
import com.garvotia.driver.analytics.dispatchComm.DispatchCommAnalyticsEventFactory;
import com.garvotia.driver.analytics.neon.dip.phase2.DipPhase2ExperimentAnalyticsEventFactory;
import com.garvotia.driver.analytics.onboarding.MitekOnboardingAnalyticsFactory;
import com.garvotia.driver.analytics.tasks.TasksV2AnalyticsEventFactory;
import com.garvotia.driver.di.module.AccountModule_BindExtraPerksFragment;
import com.garvotia.driver.di.module.CoroutineDispatchersModule;
import com.garvotia.driver.di.module.GHModule;
import com.garvotia.driver.di.module.GrubAPIModule;
import com.garvotia.driver.di.module.HomeModule_BindEmptyHomeBottomSheetFragment;
import com.garvotia.driver.di.module.LocationServicesModule;
import com.garvotia.driver.di.module.NamedStringModule;
import com.garvotia.driver.di.module.Onboarding2Module_BindEmailAddressEntryFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindEmailValidationFragment;
import com.garvotia.driver.di.module.RepositoryModule;
import com.garvotia.driver.di.module.ThirdPartyModule;
import com.garvotia.driver.di.module.ToggleModule;
import com.garvotia.driver.di.module.fragment_activities.PaymentInfoModule_BindEngagedTimeCardFragment$driver_release;
import com.garvotia.driver.home.bottomSheet.EmptyHomeBottomSheetFragment;
import com.garvotia.driver.home.bottomSheet.EmptyHomeBottomSheetFragment_MembersInjector;
import com.garvotia.driver.home.bottomSheet.HomeBottomSheetModel;
import com.garvotia.driver.neon.account.screens.extraPerks.model.PerksModel;
import com.garvotia.driver.neon.account.screens.extraPerks.view.ExtraPerksFragment;
import com.garvotia.driver.neon.account.screens.extraPerks.view.ExtraPerksFragment_MembersInjector;
import com.garvotia.driver.onboarding.screens.emailvalidation.model.EmailValidationModel;
import com.garvotia.driver.onboarding.screens.emailvalidation.view.EmailAddressEntryFragment;
import com.garvotia.driver.onboarding.screens.emailvalidation.view.EmailValidationFragment;
import com.garvotia.driver.onboarding.screens.emailvalidation.view.EmailValidationFragment_MembersInjector;
import com.garvotia.driver.pay.version3.model.EngagedTimeModel;
import com.garvotia.driver.pay.version3.view.EngagedTimeCardFragment;
import com.garvotia.driver.pay.version3.view.EngagedTimeCardFragment_MembersInjector;
import com.garvotia.driver.tasks.ExpandedDeliveryRegionReminderFragment;
import com.garvotia.driver.tasks.ExpandedDeliveryRegionReminderFragment_MembersInjector;
import com.garvotia.driver.tasks.ExpandedDeliveryRegionReminderFragment_Module_ContributeInjector$driver_release;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Preconditions;

/**
 * Entry point for building the application graph. Subcomponent implementations nested here hold a
 * reference to the root GHComponentImpl and to their enclosing activity subcomponent, and they
 * pull shared bindings from those two instead of keeping their own.
 */
public final class DaggerGHComponent {
  /**
   * Creates the root component from an Android Context; the Context is the only outside input, and
   * every module is created here with its no-arg constructor.
   */
  public static final class Factory implements GHComponent.Factory {
    @Override
    public GHComponent create(Context context) {
      // Fails fast with a NullPointerException on a null Context, before any module or graph
      // object is constructed.
      Preconditions.checkNotNull(context);
      // Each call builds a separate GHComponentImpl with new module instances, so nothing held by
      // one component is shared with a component from another call.
      return new GHComponentImpl(new CoroutineDispatchersModule(), new RepositoryModule(), new ThirdPartyModule(), new NamedStringModule(), new ToggleModule(), new LocationServicesModule(), new GrubAPIModule(), new GHModule(), context);
    }
  }

  /**
   * Injector for EmailAddressEntryFragment, scoped under the onboarding activity subcomponent.
   */
  public static final class EmailAddressEntryFragmentSubcomponentImpl implements Onboarding2Module_BindEmailAddressEntryFragment.EmailAddressEntryFragmentSubcomponent {
    private final EmailAddressEntryFragmentSubcomponentImpl emailAddressEntryFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    @Override
    public void inject(EmailAddressEntryFragment arg0) {
      injectEmailAddressEntryFragment(arg0);
    }

  }

  /**
   * Injector for EmailValidationFragment, scoped under the onboarding activity subcomponent so it
   * can reach activity-level bindings as well as root ones.
   */
  public static final class EmailValidationFragmentSubcomponentImpl implements Onboarding2Module_BindEmailValidationFragment.EmailValidationFragmentSubcomponent {
    private final EmailValidationFragmentSubcomponentImpl emailValidationFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    /**
     * The fragment argument is accepted but not stored; the fragment only receives its members
     * later, through inject().
     */
    public EmailValidationFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        EmailValidationFragment emailValidationFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;


    }

    /**
     * Builds a new model on every call. The pre-account-creation data comes from the onboarding
     * activity subcomponent, and everything else comes from the root component.
     */
    public EmailValidationModel emailValidationModel() {
      return new EmailValidationModel(gHComponentImpl.iAuthenticationService(), gHComponentImpl.provideAuthenticatorHandleSharedFlowProvider.get(), gHComponentImpl.iOnboardingService(), onboardingActivitySubcomponentImpl.preAccountCreationDataProvider.get(), gHComponentImpl.onboardingDataStore(), gHComponentImpl.degradedPerformanceUtilProvider.get());
    }

    /**
     * New factory per call, backed by the root analytics helper.
     */
    public MitekOnboardingAnalyticsFactory mitekOnboardingAnalyticsFactory() {
      return new MitekOnboardingAnalyticsFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * The root analytics helper is requested twice here, once directly and once through the
     * factory built for this helper.
     */
    public MitekOnboardingAnalyticsHelper mitekOnboardingAnalyticsHelper() {
      return new MitekOnboardingAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), mitekOnboardingAnalyticsFactory());
    }

    @Override
    public void inject(EmailValidationFragment arg0) {
      injectEmailValidationFragment(arg0);
    }

    /**
     * Each injection creates a new view model and analytics helper, so two fragment instances
     * never receive the same model from this method. Calling it again on one fragment replaces its
     * members.
     */
    private EmailValidationFragment injectEmailValidationFragment(
        EmailValidationFragment instance) {
      EmailValidationFragment_MembersInjector.injectViewModel(instance, emailValidationModel());
      EmailValidationFragment_MembersInjector.injectOnboardingAppsflyerAnalyticsHelper(instance, gHComponentImpl.onboardingAppsflyerAnalyticsHelper());
      EmailValidationFragment_MembersInjector.injectAnalyticsHelper(instance, mitekOnboardingAnalyticsHelper());
      EmailValidationFragment_MembersInjector.injectSnackbarController(instance, gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }
  }

  /**
   * Creates one EmailValidationFragmentSubcomponentImpl per fragment instance, all bound to the
   * same root and onboarding activity subcomponent.
   */
  public static final class EmailValidationFragmentSubcomponentFactory implements Onboarding2Module_BindEmailValidationFragment.EmailValidationFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    /**
     * Private, so only code inside DaggerGHComponent can create this factory.
     */
    private EmailValidationFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;


    }

    @Override
    public Onboarding2Module_BindEmailValidationFragment.EmailValidationFragmentSubcomponent create(
        EmailValidationFragment emailValidationFragment) {
      // A null fragment is rejected here with a NullPointerException, before a subcomponent is
      // built.
      Preconditions.checkNotNull(emailValidationFragment);
      return new EmailValidationFragmentSubcomponentImpl(gHComponentImpl, onboardingActivitySubcomponentImpl, emailValidationFragment);
    }
  }

  /**
   * Injector for EmptyHomeBottomSheetFragment, scoped under the home activity subcomponent.
   */
  public static final class EmptyHomeBottomSheetFragmentSubcomponentImpl implements HomeModule_BindEmptyHomeBottomSheetFragment.EmptyHomeBottomSheetFragmentSubcomponent {
    private final EmptyHomeBottomSheetFragmentSubcomponentImpl emptyHomeBottomSheetFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public EmptyHomeBottomSheetFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        EmptyHomeBottomSheetFragment emptyHomeBottomSheetFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    /**
     * Builds a new model per call from root repositories plus a freshly built tasks analytics
     * helper.
     */
    public HomeBottomSheetModel homeBottomSheetModel() {
      return new HomeBottomSheetModel(gHComponentImpl.iDriverRepository(), gHComponentImpl.iDeliveryRepository(), tasksV2AnalyticsHelper(), gHComponentImpl.translationHelperProvider.get());
    }

    public TasksV2AnalyticsEventFactory tasksV2AnalyticsEventFactory() {
      return new TasksV2AnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Each call builds its own event factory, so the helper and its factory are created together.
     */
    public TasksV2AnalyticsHelper tasksV2AnalyticsHelper() {
      return new TasksV2AnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), tasksV2AnalyticsEventFactory());
    }

    @Override
    public void inject(EmptyHomeBottomSheetFragment arg0) {
      injectEmptyHomeBottomSheetFragment(arg0);
    }

    /**
     * Only the bottom sheet model is injected; it is new for each fragment instance.
     */
    private EmptyHomeBottomSheetFragment injectEmptyHomeBottomSheetFragment(
        EmptyHomeBottomSheetFragment instance) {
      EmptyHomeBottomSheetFragment_MembersInjector.injectHomeBottomSheetModel(instance, homeBottomSheetModel());
      return instance;
    }
  }

  /**
   * Creates one EmptyHomeBottomSheetFragmentSubcomponentImpl per fragment, tied to the same home
   * activity subcomponent.
   */
  public static final class EmptyHomeBottomSheetFragmentSubcomponentFactory implements HomeModule_BindEmptyHomeBottomSheetFragment.EmptyHomeBottomSheetFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private EmptyHomeBottomSheetFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public HomeModule_BindEmptyHomeBottomSheetFragment.EmptyHomeBottomSheetFragmentSubcomponent create(
        EmptyHomeBottomSheetFragment emptyHomeBottomSheetFragment) {
      // Rejects a null fragment before any subcomponent is built.
      Preconditions.checkNotNull(emptyHomeBottomSheetFragment);
      return new EmptyHomeBottomSheetFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, emptyHomeBottomSheetFragment);
    }
  }

  /**
   * Injector for EngagedTimeCardFragment, scoped under the home activity subcomponent.
   */
  public static final class EngagedTimeCardFragmentSubcomponentImpl implements PaymentInfoModule_BindEngagedTimeCardFragment$driver_release.EngagedTimeCardFragmentSubcomponent {
    private final EngagedTimeCardFragmentSubcomponentImpl engagedTimeCardFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public EngagedTimeCardFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        EngagedTimeCardFragment engagedTimeCardFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    /**
     * The pay repository comes from the root component. Analytics, earnings and compliance come
     * from the home activity subcomponent, so this model only works under a home activity graph.
     */
    public EngagedTimeModel engagedTimeModel() {
      return new EngagedTimeModel(gHComponentImpl.iPayRepository(), homeActivitySubcomponentImpl.payAnalyticsHelper(), homeActivitySubcomponentImpl.earningsService(), homeActivitySubcomponentImpl.complianceController());
    }

    @Override
    public void inject(EngagedTimeCardFragment arg0) {
      injectEngagedTimeCardFragment(arg0);
    }

    /**
     * Only the view model is injected, and a new one is built for each call.
     */
    private EngagedTimeCardFragment injectEngagedTimeCardFragment(
        EngagedTimeCardFragment instance) {
      EngagedTimeCardFragment_MembersInjector.injectViewModel(instance, engagedTimeModel());
      return instance;
    }
  }

  /**
   * Creates one EngagedTimeCardFragmentSubcomponentImpl per fragment under the same home activity
   * subcomponent.
   */
  public static final class EngagedTimeCardFragmentSubcomponentFactory implements PaymentInfoModule_BindEngagedTimeCardFragment$driver_release.EngagedTimeCardFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private EngagedTimeCardFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public PaymentInfoModule_BindEngagedTimeCardFragment$driver_release.EngagedTimeCardFragmentSubcomponent create(
        EngagedTimeCardFragment engagedTimeCardFragment) {
      // Rejects a null fragment before any subcomponent is built.
      Preconditions.checkNotNull(engagedTimeCardFragment);
      return new EngagedTimeCardFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, engagedTimeCardFragment);
    }
  }

  /**
   * Injector for ExpandedDeliveryRegionReminderFragment, scoped under the home activity
   * subcomponent.
   */
  public static final class ExpandedDeliveryRegionReminderFragmentSubcomponentImpl implements ExpandedDeliveryRegionReminderFragment_Module_ContributeInjector$driver_release.ExpandedDeliveryRegionReminderFragmentSubcomponent {
    private final ExpandedDeliveryRegionReminderFragmentSubcomponentImpl expandedDeliveryRegionReminderFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public ExpandedDeliveryRegionReminderFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        ExpandedDeliveryRegionReminderFragment expandedDeliveryRegionReminderFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    public DispatchCommAnalyticsEventFactory dispatchCommAnalyticsEventFactory() {
      return new DispatchCommAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Pairs the root analytics helper with a new dispatch event factory built for each call.
     */
    public DispatchCommAnalyticsHelper dispatchCommAnalyticsHelper() {
      return new DispatchCommAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), dispatchCommAnalyticsEventFactory());
    }

    @Override
    public void inject(ExpandedDeliveryRegionReminderFragment arg0) {
      injectExpandedDeliveryRegionReminderFragment(arg0);
    }

    /**
     * The Android injector is set first, from the home activity's dispatching injector. Fragments
     * nested in this one then resolve their injectors through the home activity graph.
     */
    private ExpandedDeliveryRegionReminderFragment injectExpandedDeliveryRegionReminderFragment(
        ExpandedDeliveryRegionReminderFragment instance) {
      AndroidSupportInjection.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The app data store and the expanded-region toggle come from the root component. The
      // tracker is built new for each injection.
      ExpandedDeliveryRegionReminderFragment_MembersInjector.injectAppDataStore(instance, gHComponentImpl.appDataStore());
      ExpandedDeliveryRegionReminderFragment_MembersInjector.injectTracker(instance, dispatchCommAnalyticsHelper());
      ExpandedDeliveryRegionReminderFragment_MembersInjector.injectExpandedRegionToggle(instance, gHComponentImpl.expandedRegionToggleProvider.get());
      return instance;
    }
  }

  /**
   * Creates one ExpandedDeliveryRegionReminderFragmentSubcomponentImpl per fragment under the same
   * home activity subcomponent.
   */
  public static final class ExpandedDeliveryRegionReminderFragmentSubcomponentFactory implements ExpandedDeliveryRegionReminderFragment_Module_ContributeInjector$driver_release.ExpandedDeliveryRegionReminderFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private ExpandedDeliveryRegionReminderFragmentSubcomponentFactory(
        GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public ExpandedDeliveryRegionReminderFragment_Module_ContributeInjector$driver_release.ExpandedDeliveryRegionReminderFragmentSubcomponent create(
        ExpandedDeliveryRegionReminderFragment expandedDeliveryRegionReminderFragment) {
      // Rejects a null fragment before any subcomponent is built.
      Preconditions.checkNotNull(expandedDeliveryRegionReminderFragment);
      return new ExpandedDeliveryRegionReminderFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, expandedDeliveryRegionReminderFragment);
    }
  }

  /**
   * Injector for ExtraPerksFragment, scoped under the home activity subcomponent.
   */
  public static final class ExtraPerksFragmentSubcomponentImpl implements AccountModule_BindExtraPerksFragment.ExtraPerksFragmentSubcomponent {
    private final ExtraPerksFragmentSubcomponentImpl extraPerksFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public ExtraPerksFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        ExtraPerksFragment extraPerksFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    public DipPhase2ExperimentAnalyticsEventFactory dipPhase2ExperimentAnalyticsEventFactory() {
      return new DipPhase2ExperimentAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Each call builds a new helper, with a new event factory, on top of the root analytics
     * helper.
     */
    public DipPhase2ExperimentAnalyticsHelper dipPhase2ExperimentAnalyticsHelper() {
      return new DipPhase2ExperimentAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), dipPhase2ExperimentAnalyticsEventFactory());
    }

    /**
     * The experiment toggle and earnings service come from the home activity subcomponent. The
     * analytics helper is built new for each model.
     */
    public PerksModel perksModel() {
      return new PerksModel(homeActivitySubcomponentImpl.dipPhase2ExperimentToggle(), homeActivitySubcomponentImpl.earningsService(), dipPhase2ExperimentAnalyticsHelper());
    }

    @Override
    public void inject(ExtraPerksFragment arg0) {
      injectExtraPerksFragment(arg0);
    }

    /**
     * The view model is built new for each injection, while the compliance controller is taken
     * from the home activity subcomponent.
     */
    private ExtraPerksFragment injectExtraPerksFragment(ExtraPerksFragment instance) {
      ExtraPerksFragment_MembersInjector.injectViewModel(instance, perksModel());
      ExtraPerksFragment_MembersInjector.injectComplianceController(instance, homeActivitySubcomponentImpl.complianceController());
      return instance;
    }
  }

  /**
   * Creates one ExtraPerksFragmentSubcomponentImpl per fragment under the same home activity
   * subcomponent.
   */
  public static final class ExtraPerksFragmentSubcomponentFactory implements AccountModule_BindExtraPerksFragment.ExtraPerksFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private ExtraPerksFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public AccountModule_BindExtraPerksFragment.ExtraPerksFragmentSubcomponent create(
        ExtraPerksFragment extraPerksFragment) {
      // Rejects a null fragment before any subcomponent is built.
      Preconditions.checkNotNull(extraPerksFragment);
      return new ExtraPerksFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, extraPerksFragment);
    }
  }
}
