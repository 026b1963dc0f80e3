package com.garvotia.driver.di;

import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper;
import com.garvotia.driver.analytics.PickupAnalyticsHelper;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.analytics.onboarding.MitekOnboardingAnalyticsFactory;
import com.garvotia.driver.analytics.pickup.PickupEventFactory;
import com.garvotia.driver.analytics.shopAndPay.SNPAnalyticsEventFactory;
import com.garvotia.driver.di.module.HomeModule_BindPickupTaskDetailsFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindPhoneValidationCodeFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindPhoneValidationFragment;
import com.garvotia.driver.di.module.ToggleModule_ProvideHideItemInfoFactory;
import com.garvotia.driver.di.module.ToggleModule_ProvideLanguageSupportToggleFactory;
import com.garvotia.driver.di.module.fragment_activities.PnPModule_BindPnPTutorialViewPagerFragment$driver_release;
import com.garvotia.driver.onboarding.screens.phonevalidation.model.PhoneValidationModel;
import com.garvotia.driver.onboarding.screens.phonevalidation.view.PhoneValidationCodeFragment;
import com.garvotia.driver.onboarding.screens.phonevalidation.view.PhoneValidationCodeFragment_MembersInjector;
import com.garvotia.driver.onboarding.screens.phonevalidation.view.PhoneValidationFragment;
import com.garvotia.driver.onboarding.screens.phonevalidation.view.PhoneValidationFragment_MembersInjector;
import com.garvotia.driver.pnp.tutorial.PnPTutorialViewPagerFragment;
import com.garvotia.driver.tasks.pickupTaskDetails.model.PickupTaskDetailsModel;
import com.garvotia.driver.tasks.pickupTaskDetails.view.PickupTaskDetailsFragment;
import com.garvotia.driver.tasks.pickupTaskDetails.view.PickupTaskDetailsFragment_MembersInjector;
import com.garvotia.driver.toggle.feature.ArrivalRangeFeatureToggle;
import com.garvotia.driver.toggle.feature.ArrivalRangeFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.FeatureToggle_MembersInjector;
import com.garvotia.services.util.SynchronizedValueMap;
import dagger.internal.Preconditions;

public final class DaggerGHComponent {
  /**
   * Creates fragment subcomponents bound to the app component and the home activity subcomponent
   * this factory was given. Each create call yields a new, independent subcomponent.
   */
  public static final class PickupTaskDetailsFragmentSubcomponentFactory implements HomeModule_BindPickupTaskDetailsFragment.PickupTaskDetailsFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    // The trailing int only distinguishes this overload from the private constructor.
    public PickupTaskDetailsFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int unused) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private PickupTaskDetailsFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindPickupTaskDetailsFragment.PickupTaskDetailsFragmentSubcomponent create(
        PickupTaskDetailsFragment fragment) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException, so a null fragment fails
      // here rather than later when inject runs.
      Preconditions.checkNotNull(fragment);
      return new PickupTaskDetailsFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for one PickupTaskDetailsFragment. It caches nothing itself, so each accessor
   * builds a fresh object. Its parent references come from the factory that created it.
   */
  public static final class PickupTaskDetailsFragmentSubcomponentImpl implements HomeModule_BindPickupTaskDetailsFragment.PickupTaskDetailsFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final PickupTaskDetailsFragmentSubcomponentImpl pickupTaskDetailsFragmentSubcomponentImpl = this;

    public PickupTaskDetailsFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        PickupTaskDetailsFragment pickupTaskDetailsFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(PickupTaskDetailsFragment pickupTaskDetailsFragment) {
      injectPickupTaskDetailsFragment(pickupTaskDetailsFragment);
    }

    public ArrivalRangeFeatureToggle arrivalRangeFeatureToggle() {
      // The toggle is built by the factory's newInstance with three constructor arguments, then
      // passed through member injection before it is returned.
      return injectArrivalRangeFeatureToggle(ArrivalRangeFeatureToggle_Factory.newInstance(gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.defaultFeatureFilter(), gHComponentImpl.appDataStore()));
    }

    public PickupAnalyticsHelper pickupAnalyticsHelper() {
      return new PickupAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), pickupEventFactory());
    }

    public PickupEventFactory pickupEventFactory() {
      return new PickupEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Every call builds a new model along with new copies of its locally built collaborators: the
     * toggle, the pickup and shop-and-pay analytics helpers, and the tutorial preference. Only
     * values that come from the parent components' providers or accessors can be shared.
     */
    public PickupTaskDetailsModel pickupTaskDetailsModel() {
      // The argument order must match PickupTaskDetailsModel's constructor. The two ToggleModule
      // methods are invoked on gHComponentImpl.toggleModule on every call rather than cached here.
      return new PickupTaskDetailsModel(gHComponentImpl.iDeliveryRepository(), homeActivitySubcomponentImpl.rangeValidation(), gHComponentImpl.tasksAnalyticsHelper(), gHComponentImpl.tasksService(), arrivalRangeFeatureToggle(), homeActivitySubcomponentImpl.theresAProblemAnalyticsHelper(), gHComponentImpl.deliveryFunnelAnalyticsHelper(), gHComponentImpl.deliveryCompletionRateEventHelperProvider.get(), pickupAnalyticsHelper(), gHComponentImpl.appDataStore(), gHComponentImpl.provideDriverPropertiesProvider.get(), gHComponentImpl.pnpOrderTypeService(), gHComponentImpl.pnPTutorialConfigProvider.get(), sNPAnalyticsHelper(), sNPReadyToShopTutorialPreference(), gHComponentImpl.shopAndPayService(), gHComponentImpl.iShopAndPayRepository(), gHComponentImpl.iDriverRepository(), gHComponentImpl.translationHelperProvider.get(), ToggleModule_ProvideLanguageSupportToggleFactory.provideLanguageSupportToggle(gHComponentImpl.toggleModule), gHComponentImpl.digitalCardManagerProvider.get(), ToggleModule_ProvideHideItemInfoFactory.provideHideItemInfo(gHComponentImpl.toggleModule));
    }

    public SNPAnalyticsEventFactory sNPAnalyticsEventFactory() {
      return new SNPAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public SNPAnalyticsHelper sNPAnalyticsHelper() {
      return new SNPAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), sNPAnalyticsEventFactory());
    }

    public SynchronizedValueMap.SNPReadyToShopTutorialPreference sNPReadyToShopTutorialPreference(
         ) {
      return new SynchronizedValueMap.SNPReadyToShopTutorialPreference(gHComponentImpl.iSynchronizedValuesService());
    }

    /**
     * Setter injection has to run after the constructor. The toggle is returned only once its data
     * store is set, so callers never receive it half-built.
     */
    private ArrivalRangeFeatureToggle injectArrivalRangeFeatureToggle(ArrivalRangeFeatureToggle instance) {
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    /**
     * Sets every injected field of the fragment and returns the same instance. The view model is
     * built first, and that also builds a toggle and analytics helpers that only the view model
     * uses.
     */
    private PickupTaskDetailsFragment injectPickupTaskDetailsFragment(
        PickupTaskDetailsFragment instance) {
      PickupTaskDetailsFragment_MembersInjector.injectViewModel(instance, pickupTaskDetailsModel());
      PickupTaskDetailsFragment_MembersInjector.injectTasksAnalyticsHelper(instance, gHComponentImpl.tasksAnalyticsHelper());
      PickupTaskDetailsFragment_MembersInjector.injectPhoneCallAnalyticsHelper(instance, gHComponentImpl.phoneCallAnalyticsHelper());
      PickupTaskDetailsFragment_MembersInjector.injectDeliveryTelemetryHelper(instance, gHComponentImpl.deliveryTelemetryHelperProvider.get());
      PickupTaskDetailsFragment_MembersInjector.injectNotificationsAnalyticsHelper(instance, gHComponentImpl.notificationsAnalyticsHelper());
      PickupTaskDetailsFragment_MembersInjector.injectArrivalRetryModalConfig(instance, homeActivitySubcomponentImpl.arrivalRetryModalConfig());
      PickupTaskDetailsFragment_MembersInjector.injectTheresAProblemAnalyticsHelper(instance, homeActivitySubcomponentImpl.theresAProblemAnalyticsHelper());
      // This calls arrivalRangeFeatureToggle() again, so the fragment gets a different
      // ArrivalRangeFeatureToggle instance from the one built into its view model. State kept in
      // one toggle object is not seen through the other.
      PickupTaskDetailsFragment_MembersInjector.injectArrivalRangeFeatureToggle(instance, arrivalRangeFeatureToggle());
      PickupTaskDetailsFragment_MembersInjector.injectCallCareHelper(instance, gHComponentImpl.callCareHelperProvider.get());
      PickupTaskDetailsFragment_MembersInjector.injectChatController(instance, gHComponentImpl.chatControllerProvider.get());
      // Likewise this is a fresh PickupAnalyticsHelper, separate from the one inside the view
      // model, and each has its own PickupEventFactory.
      PickupTaskDetailsFragment_MembersInjector.injectPickupAnalyticsHelper(instance, pickupAnalyticsHelper());
      PickupTaskDetailsFragment_MembersInjector.injectAppDataStore(instance, gHComponentImpl.appDataStore());
      PickupTaskDetailsFragment_MembersInjector.injectPnPTutorialConfig(instance, gHComponentImpl.pnPTutorialConfigProvider.get());
      PickupTaskDetailsFragment_MembersInjector.injectOttAnalyticsHelper(instance, homeActivitySubcomponentImpl.ottAnalyticsHelper());
      PickupTaskDetailsFragment_MembersInjector.injectOttDialogHelper(instance, gHComponentImpl.ottDialogHelperProvider.get());
      // Same for SNPAnalyticsHelper: the fragment and its view model each hold their own instance.
      PickupTaskDetailsFragment_MembersInjector.injectSnpAnalyticsHelper(instance, sNPAnalyticsHelper());
      PickupTaskDetailsFragment_MembersInjector.injectNavigationAppHelper(instance, gHComponentImpl.navigationAppHelperProvider.get());
      PickupTaskDetailsFragment_MembersInjector.injectSnackbarController(instance, gHComponentImpl.snackbarControllerProvider.get());
      PickupTaskDetailsFragment_MembersInjector.injectDigitalCardManager(instance, gHComponentImpl.digitalCardManagerProvider.get());
      return instance;
    }
  }

  public static final class PnPTutorialViewPagerFragmentSubcomponentFactory implements PnPModule_BindPnPTutorialViewPagerFragment$driver_release.PnPTutorialViewPagerFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    // The trailing int only distinguishes this overload from the private constructor.
    public PnPTutorialViewPagerFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int unused) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private PnPTutorialViewPagerFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public PnPModule_BindPnPTutorialViewPagerFragment$driver_release.PnPTutorialViewPagerFragmentSubcomponent create(
        PnPTutorialViewPagerFragment fragment) {
      // Same null check as the other factories: a null fragment throws NullPointerException before
      // any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new PnPTutorialViewPagerFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  public static final class PhoneValidationFragmentSubcomponentImpl implements Onboarding2Module_BindPhoneValidationFragment.PhoneValidationFragmentSubcomponent {
    private final PhoneValidationFragmentSubcomponentImpl phoneValidationFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    public PhoneValidationFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        PhoneValidationFragment phoneValidationFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public void inject(PhoneValidationFragment phoneValidationFragment) {
      injectPhoneValidationFragment(phoneValidationFragment);
    }

    /**
     * The view model is set first. The phone number helper and snackbar controller come from the
     * app component's providers.
     */
    private PhoneValidationFragment injectPhoneValidationFragment(
        PhoneValidationFragment instance) {
      PhoneValidationFragment_MembersInjector.injectViewModel(instance, phoneValidationModel());
      PhoneValidationFragment_MembersInjector.injectPhoneNumberHelper(instance, gHComponentImpl.phoneNumberHelperProvider.get());
      PhoneValidationFragment_MembersInjector.injectAnalyticsHelper(instance, mitekOnboardingAnalyticsHelper());
      PhoneValidationFragment_MembersInjector.injectSnackbarController(instance, gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }

    public MitekOnboardingAnalyticsFactory mitekOnboardingAnalyticsFactory() {
      return new MitekOnboardingAnalyticsFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * analyticsHelperProvider.get() is called twice here, once for the helper and once inside the
     * factory. Whether both calls yield the same object depends on that provider.
     */
    public MitekOnboardingAnalyticsHelper mitekOnboardingAnalyticsHelper() {
      return new MitekOnboardingAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), mitekOnboardingAnalyticsFactory());
    }

    /**
     * A new model is built on each call, so the phone-entry and code-entry fragments each get
     * their own PhoneValidationModel and no state carries between them through this class. The
     * pre-account-creation data is the only input taken from the onboarding activity subcomponent.
     */
    public PhoneValidationModel phoneValidationModel() {
      return new PhoneValidationModel(gHComponentImpl.iDriverService(), gHComponentImpl.iOnboardingService(), gHComponentImpl.iAuthenticationService(), gHComponentImpl.phoneNumberHelperProvider.get(), onboardingActivitySubcomponentImpl.preAccountCreationDataProvider.get(), gHComponentImpl.onboardingDataStore(), gHComponentImpl.appDataStore(), gHComponentImpl.onboardingAppsflyerAnalyticsHelper(), gHComponentImpl.degradedPerformanceUtilProvider.get(), gHComponentImpl.alvotiaEventHelperProvider.get(), gHComponentImpl.provideAuthenticatorHandleSharedFlowProvider.get());
    }
  }

  /**
   * Same pattern for the onboarding flow. Every subcomponent it creates shares this factory's
   * onboarding activity subcomponent.
   */
  public static final class PhoneValidationFragmentSubcomponentFactory implements Onboarding2Module_BindPhoneValidationFragment.PhoneValidationFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    // The trailing int only distinguishes this overload from the private constructor.
    public PhoneValidationFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl, int unused) {
      this(gHComponentImpl, onboardingActivitySubcomponentImpl);
    }

    private PhoneValidationFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public Onboarding2Module_BindPhoneValidationFragment.PhoneValidationFragmentSubcomponent create(
        PhoneValidationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PhoneValidationFragmentSubcomponentImpl(gHComponentImpl, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  public static final class PhoneValidationCodeFragmentSubcomponentImpl implements Onboarding2Module_BindPhoneValidationCodeFragment.PhoneValidationCodeFragmentSubcomponent {
    private final PhoneValidationCodeFragmentSubcomponentImpl phoneValidationCodeFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    public PhoneValidationCodeFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        PhoneValidationCodeFragment phoneValidationCodeFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public void inject(PhoneValidationCodeFragment phoneValidationCodeFragment) {
      injectPhoneValidationCodeFragment(phoneValidationCodeFragment);
    }

    /**
     * Unlike the phone-entry screen, this fragment gets no PhoneNumberHelper field of its own,
     * though its view model still receives one.
     */
    private PhoneValidationCodeFragment injectPhoneValidationCodeFragment(
        PhoneValidationCodeFragment instance) {
      PhoneValidationCodeFragment_MembersInjector.injectViewModel(instance, phoneValidationModel());
      PhoneValidationCodeFragment_MembersInjector.injectAnalyticsHelper(instance, mitekOnboardingAnalyticsHelper());
      PhoneValidationCodeFragment_MembersInjector.injectSnackbarController(instance, gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }

    public MitekOnboardingAnalyticsFactory mitekOnboardingAnalyticsFactory() {
      return new MitekOnboardingAnalyticsFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public MitekOnboardingAnalyticsHelper mitekOnboardingAnalyticsHelper() {
      return new MitekOnboardingAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), mitekOnboardingAnalyticsFactory());
    }

    /**
     * This uses the same argument list as the model in PhoneValidationFragmentSubcomponentImpl, so
     * any change to PhoneValidationModel's constructor must be applied in both places.
     */
    public PhoneValidationModel phoneValidationModel() {
      return new PhoneValidationModel(gHComponentImpl.iDriverService(), gHComponentImpl.iOnboardingService(), gHComponentImpl.iAuthenticationService(), gHComponentImpl.phoneNumberHelperProvider.get(), onboardingActivitySubcomponentImpl.preAccountCreationDataProvider.get(), gHComponentImpl.onboardingDataStore(), gHComponentImpl.appDataStore(), gHComponentImpl.onboardingAppsflyerAnalyticsHelper(), gHComponentImpl.degradedPerformanceUtilProvider.get(), gHComponentImpl.alvotiaEventHelperProvider.get(), gHComponentImpl.provideAuthenticatorHandleSharedFlowProvider.get());
    }
  }

  public static final class PhoneValidationCodeFragmentSubcomponentFactory implements Onboarding2Module_BindPhoneValidationCodeFragment.PhoneValidationCodeFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    // The trailing int only distinguishes this overload from the private constructor.
    public PhoneValidationCodeFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl, int unused) {
      this(gHComponentImpl, onboardingActivitySubcomponentImpl);
    }

    private PhoneValidationCodeFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public Onboarding2Module_BindPhoneValidationCodeFragment.PhoneValidationCodeFragmentSubcomponent create(
        PhoneValidationCodeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PhoneValidationCodeFragmentSubcomponentImpl(gHComponentImpl, onboardingActivitySubcomponentImpl, fragment);
    }
  }
}
