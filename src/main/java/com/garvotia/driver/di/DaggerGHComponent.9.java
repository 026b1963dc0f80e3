package com.garvotia.driver.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.google.common.collect.ImmutableMap;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper;
import com.garvotia.driver.analytics.RapidSoSAnalyticsHelper;
import com.garvotia.driver.analytics.onboarding.MitekOnboardingAnalyticsFactory;
import com.garvotia.driver.analytics.rapidsos.RapidSoSAnalyticsEventFactory;
import com.garvotia.driver.availability.ClockOutIntentService;
import com.garvotia.driver.barcodescanner.screens.view.BarcodeXScanningActivity;
import com.garvotia.driver.di.module.AccountModule_BindDriverCardShippingStatusFragmentV2;
import com.garvotia.driver.di.module.ActivitiesModule_BindSoSActivity;
import com.garvotia.driver.di.module.Onboarding2Module_BindSignUpFragment;
import com.garvotia.driver.di.module.ScheduleModule_BindSchedulingHomeFragment;
import com.garvotia.driver.di.module.grub_api.AuthenticatorHandleState;
import com.garvotia.driver.fullscreen_takeovers.HarassmentPolicyActivity;
import com.garvotia.driver.fullscreen_takeovers.SafetyTrainingActivity;
import com.garvotia.driver.help.ProblemActivity;
import com.garvotia.driver.help.WebFragment;
import com.garvotia.driver.helpers.NavigationAppBroadcastReceiver;
import com.garvotia.driver.helpers.TermsOfUseActivity;
import com.garvotia.driver.home.HomeActivity;
import com.garvotia.driver.hybrid.HybridWebActivity;
import com.garvotia.driver.location.AmazonKeyGeofenceReceiver;
import com.garvotia.driver.location.ArrivalGeofenceReceiver;
import com.garvotia.driver.location.LocationService;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.neon.account.driverCard.digitalCard.view.DigitalCardActivity;
import com.garvotia.driver.neon.account.driverCard.shippingStatus.model.ShippingStatusModel;
import com.garvotia.driver.neon.account.driverCard.shippingStatus.view.ShippingStatusFragment;
import com.garvotia.driver.neon.account.driverCard.shippingStatus.view.ShippingStatusFragment_MembersInjector;
import com.garvotia.driver.neon.account.personalinfo.editphoto.view.StartupProfilePhotoActivity;
import com.garvotia.driver.neon.account.screens.preferredschedule.view.PreferredSchedulingFragment;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.neon.common.locationinfo.view.LocationInfoActivity;
import com.garvotia.driver.neon.common.locationnag.view.LocationNagActivity;
import com.garvotia.driver.neon.photo.CropPhotoFullScreenActivity;
import com.garvotia.driver.notification.GHFirebaseMessagingService;
import com.garvotia.driver.notification.PushNotificationReceiver;
import com.garvotia.driver.offer_redesign.OfferActivity;
import com.garvotia.driver.onboarding.OnboardingActivity;
import com.garvotia.driver.onboarding.PreAccountCreationData;
import com.garvotia.driver.onboarding.screens.signup.model.SignUpModel;
import com.garvotia.driver.onboarding.screens.signup.view.SignUpFragment;
import com.garvotia.driver.onboarding.screens.signup.view.SignUpFragment_MembersInjector;
import com.garvotia.driver.scheduled_jobs.pause.PauseExpirationJobService;
import com.garvotia.driver.scheduling.ScheduleWalkthroughActivity;
import com.garvotia.driver.scheduling.ScheduleWalkthroughPageFragment;
import com.garvotia.driver.scheduling.ScheduleWalkthroughPageFragment_MembersInjector;
import com.garvotia.driver.scheduling.ScheduleWalkthroughPageFragment_Module_ContributeInjector;
import com.garvotia.driver.scheduling.network.FetchScheduleService;
import com.garvotia.driver.scheduling.v2.home.SchedulingHomeFragment;
import com.garvotia.driver.scheduling.v2.home.SchedulingHomeFragment_MembersInjector;
import com.garvotia.driver.scheduling.v2.home.model.ScheduleModel;
import com.garvotia.driver.sos.SoSActivity;
import com.garvotia.driver.sos.SoSFragment;
import com.garvotia.driver.startup.DeepLinkingActivity;
import com.garvotia.driver.startup.SplashScreenActivity;
import com.garvotia.driver.tasks.alcohol.delivery.view.AlcoholDeliveryActivity;
import com.garvotia.driver.tasks.reapStreak.ReapStreakActivity;
import com.garvotia.driver.toggle.feature.VersionToggle;
import com.garvotia.driver.toggle.feature.VersionToggle_Factory;
import com.garvotia.driver.views.WebViewActivity;
import com.garvotia.driver.views.passwordvalidationbottomsheet.PasswordValidationBottomSheet;
import com.garvotia.driver.widgets.view.CashoutWidget;
import com.garvotia.services.domain.TurboTaxService;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Provider;

import java.util.Map;

public final class DaggerGHComponent {

  public static final class SoSActivitySubcomponentImpl
      implements ActivitiesModule_BindSoSActivity.SoSActivitySubcomponent {
    Provider soSFragmentSubcomponentFactoryProvider;

    Provider webFragmentSubcomponentFactoryProvider;

    private final GHComponentImpl gHComponentImpl;

    /**
     * Builds the lookup from an Android class to the provider of its injector factory, which is
     * how an instance of that class finds the subcomponent that injects it. The size hint of 36
     * matches the 36 entries below. Adding or removing an entry without updating it still works,
     * but the map is then sized differently. buildOrThrow throws IllegalArgumentException if the
     * same class is put twice, so each class may appear only once.
     */
    public Map<Class<?>, javax.inject.Provider> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Every entry except the last two reuses a provider held by the root component. Activities,
      // services, receivers and the widget therefore resolve the same way from inside this
      // subcomponent as from the root.
      return ImmutableMap.<Class<?>, javax.inject.Provider>builderWithExpectedSize(
              36)
          .put(
              SplashScreenActivity.class,
              (Provider) gHComponentImpl.splashScreenActivitySubcomponentFactoryProvider)
          .put(
              WebViewActivity.class,
              (Provider) gHComponentImpl.webViewActivitySubcomponentFactoryProvider)
          .put(
              HarassmentPolicyActivity.class,
              (Provider) gHComponentImpl.harassmentPolicyActivitySubcomponentFactoryProvider)
          .put(
              SafetyTrainingActivity.class,
              (Provider) gHComponentImpl.safetyTrainingActivitySubcomponentFactoryProvider)
          .put(
              BarcodeXScanningActivity.class,
              (Provider) gHComponentImpl.barcodeXScanningActivitySubcomponentFactoryProvider)
          .put(
              OfferActivity.class,
              (Provider) gHComponentImpl.offerActivitySubcomponentFactoryProvider)
          .put(
              HomeActivity.class,
              (Provider) gHComponentImpl.homeActivitySubcomponentFactoryProvider)
          .put(
              CropPhotoFullScreenActivity.class,
              (Provider)
                  gHComponentImpl.cropPhotoFullScreenActivitySubcomponentFactoryProvider)
          .put(
              LocationInfoActivity.class,
              (Provider) gHComponentImpl.locationInfoActivitySubcomponentFactoryProvider)
          .put(
              LocationNagActivity.class,
              (Provider) gHComponentImpl.locationNagActivitySubcomponentFactoryProvider)
          .put(
              OnboardingActivity.class,
              (Provider) gHComponentImpl.onboardingActivitySubcomponentFactoryProvider)
          .put(
              AlcoholDeliveryActivity.class,
              (Provider)
                  gHComponentImpl.alcoholDeliveryActivitySubcomponentFactoryProvider)
          .put(
              SoSActivity.class,
              (Provider) gHComponentImpl.soSActivitySubcomponentFactoryProvider)
          .put(
              ProblemActivity.class,
              (Provider) gHComponentImpl.problemActivitySubcomponentFactoryProvider)
          .put(
              ScheduleWalkthroughActivity.class,
              (Provider)
                  gHComponentImpl.scheduleWalkthroughActivitySubcomponentFactoryProvider)
          .put(
              ReapStreakActivity.class,
              (Provider) gHComponentImpl.reapStreakActivitySubcomponentFactoryProvider)
          .put(
              TermsOfUseActivity.class,
              (Provider) gHComponentImpl.termsOfUseActivitySubcomponentFactoryProvider)
          .put(
              DeepLinkingActivity.class,
              (Provider) gHComponentImpl.deepLinkingActivitySubcomponentFactoryProvider)
          .put(
              PreferredSchedulingFragment.class,
              (Provider)
                  gHComponentImpl.preferredSchedulingFragmentSubcomponentFactoryProvider)
          .put(
              HybridWebActivity.class,
              (Provider) gHComponentImpl.hybridWebActivitySubcomponentFactoryProvider)
          .put(
              StartupProfilePhotoActivity.class,
              (Provider)
                  gHComponentImpl.startupProfilePhotoActivitySubcomponentFactoryProvider)
          .put(
              PasswordValidationBottomSheet.class,
              (Provider)
                  gHComponentImpl.passwordValidationBottomSheetSubcomponentFactoryProvider)
          .put(
              DigitalCardActivity.class,
              (Provider) gHComponentImpl.digitalCardActivitySubcomponentFactoryProvider)
          .put(
              LocationService.class,
              (Provider) gHComponentImpl.locationServiceSubcomponentFactoryProvider)
          .put(
              FetchScheduleService.class,
              (Provider) gHComponentImpl.fetchScheduleServiceSubcomponentFactoryProvider)
          .put(
              ClockOutIntentService.class,
              (Provider) gHComponentImpl.clockOutIntentServiceSubcomponentFactoryProvider)
          .put(
              TurboTaxService.class,
              (Provider) gHComponentImpl.turboTaxServiceSubcomponentFactoryProvider)
          .put(
              PauseExpirationJobService.class,
              (Provider) gHComponentImpl.pauseExpirationJobServiceSubcomponentFactoryProvider)
          .put(
              GHFirebaseMessagingService.class,
              (Provider) gHComponentImpl.gHFirebaseMessagingServiceSubcomponentFactoryProvider)
          .put(
              PushNotificationReceiver.class,
              (Provider)
                  gHComponentImpl.pushNotificationReceiverSubcomponentFactoryProvider)
          .put(
              ArrivalGeofenceReceiver.class,
              (Provider)
                  gHComponentImpl.arrivalGeofenceReceiverSubcomponentFactoryProvider)
          .put(
              NavigationAppBroadcastReceiver.class,
              (Provider)
                  gHComponentImpl.navigationAppBroadcastReceiverSubcomponentFactoryProvider)
          .put(
              CashoutWidget.class,
              (Provider) gHComponentImpl.cashoutWidgetSubcomponentFactoryProvider)
          .put(
              AmazonKeyGeofenceReceiver.class,
              (Provider)
                  gHComponentImpl.amazonKeyGeofenceReceiverSubcomponentFactoryProvider)
          .put(SoSFragment.class, (Provider) soSFragmentSubcomponentFactoryProvider)
          .put(WebFragment.class, (Provider) webFragmentSubcomponentFactoryProvider)
          .buildOrThrow();
    }

    /**
     * Builds a new event factory on every call. Only the AnalyticsHelper comes from the root
     * component's provider.
     */
    public RapidSoSAnalyticsEventFactory rapidSoSAnalyticsEventFactory() {
      return new RapidSoSAnalyticsEventFactory(
          (AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Calls rapidSoSAnalyticsEventFactory() directly, so each helper gets its own new event
     * factory rather than a shared one.
     */
    public RapidSoSAnalyticsHelper rapidSoSAnalyticsHelper() {
      return new RapidSoSAnalyticsHelper(
          (AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(),
          rapidSoSAnalyticsEventFactory());
    }

    /**
     * Constructs the toggle through its factory first and only then runs member injection on the
     * result. Fields set by injectVersionToggle are therefore not yet set while the constructor
     * runs.
     */
    public VersionToggle versionToggle() {
      return injectVersionToggle(
          VersionToggle_Factory.newInstance(
              (IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get(),
              gHComponentImpl.defaultFeatureFilter(),
              (DriverProperties) gHComponentImpl.provideDriverPropertiesProvider.get(),
              gHComponentImpl.appDataStore()));
    }
  }

  /**
   * Creates one SoSActivity subcomponent per activity instance. Every subcomponent it creates
   * shares the single root component passed in here.
   */
  public static final class SoSActivitySubcomponentFactory
      implements ActivitiesModule_BindSoSActivity.SoSActivitySubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private SoSActivitySubcomponentFactory(GHComponentImpl gHComponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
    }

    @Override
    public ActivitiesModule_BindSoSActivity.SoSActivitySubcomponent create(SoSActivity instance) {
      checkNotNull(instance);
      return new SoSActivitySubcomponentImpl(gHComponentImpl, instance);
    }
  }

  /**
   * Creates sign-up fragment subcomponents under an onboarding activity subcomponent. The fragment
   * can then draw on bindings that only exist at the activity level, such as
   * PreAccountCreationData.
   */
  public static final class SignUpFragmentSubcomponentFactory
      implements Onboarding2Module_BindSignUpFragment.SignUpFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private SignUpFragmentSubcomponentFactory(
        GHComponentImpl gHComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public Onboarding2Module_BindSignUpFragment.SignUpFragmentSubcomponent create(SignUpFragment instance) {
      checkNotNull(instance);
      return new SignUpFragmentSubcomponentImpl(
          gHComponentImpl, onboardingActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injects SignUpFragment using bindings from two levels: the root component for app-wide
   * services, and the enclosing onboarding activity subcomponent for activity-level data.
   */
  public static final class SignUpFragmentSubcomponentImpl
      implements Onboarding2Module_BindSignUpFragment.SignUpFragmentSubcomponent {
    private final SignUpFragmentSubcomponentImpl signUpFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    public SignUpFragmentSubcomponentImpl(
        GHComponentImpl gHComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        SignUpFragment arg0Param) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public void inject(SignUpFragment arg0) {
      injectSignUpFragment(arg0);
    }

    /**
     * Each injection gets a new view model and a new analytics helper. The snackbar controller
     * comes from the root component's provider.
     */
    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
      SignUpFragment_MembersInjector.injectViewModel(instance, signUpModel());
      SignUpFragment_MembersInjector.injectAnalyticsHelper(instance, mitekOnboardingAnalyticsHelper());
      SignUpFragment_MembersInjector.injectSnackbarController(instance, (SnackbarController) gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }

    public MitekOnboardingAnalyticsFactory mitekOnboardingAnalyticsFactory() {
      return new MitekOnboardingAnalyticsFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Builds its own MitekOnboardingAnalyticsFactory on each call, so the helper and factory are
     * never shared between injections.
     */
    public MitekOnboardingAnalyticsHelper mitekOnboardingAnalyticsHelper() {
      return new MitekOnboardingAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), mitekOnboardingAnalyticsFactory());
    }

    /**
     * PreAccountCreationData is read from the onboarding activity subcomponent, not the root.
     * Every sign-up fragment under the same activity subcomponent therefore draws it from one
     * provider. The other arguments come from the root component.
     */
    public SignUpModel signUpModel() {
      return new SignUpModel(gHComponentImpl.iAuthenticationService(), gHComponentImpl.iOnboardingService(), (PreAccountCreationData) onboardingActivitySubcomponentImpl.preAccountCreationDataProvider.get(), gHComponentImpl.onboardingDataStore(), (DegradedPerformanceUtil) gHComponentImpl.degradedPerformanceUtilProvider.get(), (AuthenticatorHandleState) gHComponentImpl.provideAuthenticatorHandleSharedFlowProvider.get());
    }
  }

  /**
   * Creates shipping-status fragment subcomponents under a home activity subcomponent. This lets
   * the fragment use the activity's OTT analytics helper.
   */
  public static final class ShippingStatusFragmentSubcomponentFactory
      implements AccountModule_BindDriverCardShippingStatusFragmentV2.ShippingStatusFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private ShippingStatusFragmentSubcomponentFactory(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindDriverCardShippingStatusFragmentV2.ShippingStatusFragmentSubcomponent create(
        ShippingStatusFragment instance) {
      checkNotNull(instance);
      return new ShippingStatusFragmentSubcomponentImpl(
          gHComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injects ShippingStatusFragment from the root component and from the enclosing home activity
   * subcomponent.
   */
  public static final class ShippingStatusFragmentSubcomponentImpl
      implements AccountModule_BindDriverCardShippingStatusFragmentV2.ShippingStatusFragmentSubcomponent {
    private final ShippingStatusFragmentSubcomponentImpl shippingStatusFragmentSubcomponentImpl =
        this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public ShippingStatusFragmentSubcomponentImpl(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        ShippingStatusFragment arg0Param) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(ShippingStatusFragment arg0) {
      injectShippingStatusFragment(arg0);
    }

    /**
     * The tracker comes from the home activity subcomponent rather than the root. The view model
     * is new on each injection, and the snackbar controller comes from the root component's
     * provider.
     */
    private ShippingStatusFragment injectShippingStatusFragment(ShippingStatusFragment instance) {
      ShippingStatusFragment_MembersInjector.injectViewModel(instance, shippingStatusModel());
      ShippingStatusFragment_MembersInjector.injectTracker(
          instance, homeActivitySubcomponentImpl.ottAnalyticsHelper());
      ShippingStatusFragment_MembersInjector.injectSnackbarController(instance, (SnackbarController) gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }

    /**
     * A new model on each call, backed by the root component's driver card service.
     */
    public ShippingStatusModel shippingStatusModel() {
      return new ShippingStatusModel(gHComponentImpl.iDriverCardService());
    }
  }

  /**
   * Creates scheduling-home fragment subcomponents under a home activity subcomponent.
   */
  public static final class SchedulingHomeFragmentSubcomponentFactory
      implements ScheduleModule_BindSchedulingHomeFragment.SchedulingHomeFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private SchedulingHomeFragmentSubcomponentFactory(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public ScheduleModule_BindSchedulingHomeFragment.SchedulingHomeFragmentSubcomponent create(
        SchedulingHomeFragment instance) {
      checkNotNull(instance);
      return new SchedulingHomeFragmentSubcomponentImpl(
          gHComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  public static final class SchedulingHomeFragmentSubcomponentImpl
      implements ScheduleModule_BindSchedulingHomeFragment.SchedulingHomeFragmentSubcomponent {
    private final SchedulingHomeFragmentSubcomponentImpl schedulingHomeFragmentSubcomponentImpl =
        this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public SchedulingHomeFragmentSubcomponentImpl(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        SchedulingHomeFragment arg0Param) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(SchedulingHomeFragment arg0) {
      injectSchedulingHomeFragment(arg0);
    }

    /**
     * ScheduleModel takes no dependencies. Every injection gets its own fresh instance, so two
     * fragments never share a model.
     */
    private SchedulingHomeFragment injectSchedulingHomeFragment(SchedulingHomeFragment instance) {
      SchedulingHomeFragment_MembersInjector.injectViewModel(
          instance, new ScheduleModel());
      return instance;
    }
  }

  /**
   * Injects ScheduleWalkthroughPageFragment under a schedule walkthrough activity subcomponent.
   */
  public static final class ScheduleWalkthroughPageFragmentSubcomponentImpl
      implements ScheduleWalkthroughPageFragment_Module_ContributeInjector.ScheduleWalkthroughPageFragmentSubcomponent {
    private final ScheduleWalkthroughPageFragmentSubcomponentImpl scheduleWalkthroughPageFragmentSubcomponentImpl = this;
    private final GHComponentImpl gHComponentImpl;
    private final ScheduleWalkthroughActivitySubcomponentImpl scheduleWalkthroughActivitySubcomponentImpl;

    public ScheduleWalkthroughPageFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl, ScheduleWalkthroughActivitySubcomponentImpl scheduleWalkthroughActivitySubcomponentImpl, ScheduleWalkthroughPageFragment arg0) {
      this.gHComponentImpl = gHComponentImpl;
      this.scheduleWalkthroughActivitySubcomponentImpl = scheduleWalkthroughActivitySubcomponentImpl;
    }

    @Override
    public void inject(ScheduleWalkthroughPageFragment fragment){
      injectScheduleWalkthroughPageFragment(fragment);
    }

    /**
     * The fragment's AndroidInjector is set first, from the walkthrough activity's dispatching
     * injector. Anything the page later injects through it then resolves against the activity's
     * bindings. The view model is set after that.
     */
    private ScheduleWalkthroughPageFragment injectScheduleWalkthroughPageFragment(ScheduleWalkthroughPageFragment instance){
      AndroidSupportInjection.injectAndroidInjector(instance, scheduleWalkthroughActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ScheduleWalkthroughPageFragment_MembersInjector.injectMViewModel(instance, scheduleWalkthroughPageFragmentViewModel());
      return instance;
    }
  }
}
