package com.garvotia.driver.di;

import com.garvotia.driver.analytics.OtpAnalyticsHelper;
import com.garvotia.driver.analytics.ReapStreakAnalyticsHelper;
import com.garvotia.driver.analytics.otp.OtpEventFactory;
import com.garvotia.driver.analytics.reapStreak.ReapStreakAnalyticsEventFactory;
import com.garvotia.driver.availability.v2.LegacyAvailabilityUpdateBridge;
import com.garvotia.driver.di.module.AccountModule_BindDriverCardNewCardRequested;
import com.garvotia.driver.di.module.AccountModule_BindNoPhysicalCardNeededFragment;
import com.garvotia.driver.di.module.AccountModule_BindNonDeliveryDetailFragment;
import com.garvotia.driver.di.module.ActivitiesModule_BindOfferRedesignActivty;
import com.garvotia.driver.di.module.CoroutineDispatchersModule_ProvidesIoDispatcherFactory;
import com.garvotia.driver.di.module.Onboarding2Module_BindOtpFragment;
import com.garvotia.driver.di.module.Onboarding2Module_BindWebFragment;
import com.garvotia.driver.help.WebFragment;
import com.garvotia.driver.help.WebFragment_MembersInjector;
import com.garvotia.driver.location.utils.OfferAcceptLocationHelper;
import com.garvotia.driver.neon.account.driverCard.noPhysicalCardNeeded.model.NoPhysicalCardNeededModel;
import com.garvotia.driver.neon.account.driverCard.noPhysicalCardNeeded.view.NoPhysicalCardNeededFragment;
import com.garvotia.driver.neon.account.driverCard.noPhysicalCardNeeded.view.NoPhysicalCardNeededFragment_MembersInjector;
import com.garvotia.driver.offer_redesign.OfferActivity;
import com.garvotia.driver.offer_redesign.OfferDetailsUiFormatter;
import com.garvotia.driver.offer_redesign.OfferModel;
import com.garvotia.driver.offer_redesign.util.CrashRecoveryDataStore;
import com.garvotia.driver.onboarding.screens.security.OTPLoginFragment;
import com.garvotia.driver.onboarding.screens.security.OTPLoginFragment_MembersInjector;
import com.garvotia.driver.onboarding.screens.security.OtpModel;
import com.garvotia.driver.pay.PaymentRateDataStore;
import com.garvotia.driver.pay.version3.model.NonDeliveryDetailModel;
import com.garvotia.driver.pay.version3.view.NonDeliveryDetailFragment;
import com.garvotia.driver.pay.version3.view.NonDeliveryDetailFragment_MembersInjector;
import com.garvotia.driver.tasks.reapStreak.ReapStreakManager;
import com.garvotia.driver.tasks.reapStreak.TrackedOfferStore;
import com.garvotia.driver.toggle.config.compliance.ComplianceConfig;
import com.garvotia.driver.toggle.config.compliance.ComplianceConfig_Factory;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.driver.toggle.feature.AutoAcceptFeatureToggle;
import com.garvotia.driver.toggle.feature.AutoAcceptFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.TripOfferExperimentFeatureToggle;
import com.garvotia.driver.toggle.feature.TripOfferExperimentFeatureToggle_Factory;
import com.garvotia.services.domain.shopAndPay.ShopAndPayService;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Preconditions;

public final class DaggerGHComponent {

  /**
   * Per-OfferActivity bindings. Every accessor here builds a fresh object on each call, so two
   * calls never share state unless the object comes from a gHComponentImpl provider.
   */
  public static final class OfferActivitySubcomponentImpl implements ActivitiesModule_BindOfferRedesignActivty.OfferActivitySubcomponent {
    private final GHComponentImpl gHComponentImpl;

    /**
     * Arguments are positional and must follow the OfferModel constructor's parameter order
     * exactly. complianceController() runs here directly and again inside
     * offerDetailsUiFormatter() and reapStreakManager(), so the model and those helpers each get a
     * separate ComplianceController.
     */
    public OfferModel offerModel() {
      return new OfferModel(gHComponentImpl.iDeliveryRepository(), gHComponentImpl.iDriverRepository(), gHComponentImpl.tasksFetchManagerProvider.get(), reapStreakManager(), gHComponentImpl.iTasksService(), gHComponentImpl.disableArrivalDwellProvider.get(), arrivalGeofenceManager(), tripOfferExperimentFeatureToggle(), gHComponentImpl.streakManagerProvider.get(), gHComponentImpl.pnpOrderTypeService(), gHComponentImpl.offerAnalyticsHelper(), gHComponentImpl.deliveryCompletionRateEventHelperProvider.get(), shopAndPayService(), gHComponentImpl.deliveryCompletionHelperDataStore(), gHComponentImpl.deliveryTelemetryHelperProvider.get(), offerAcceptLocationHelper(), gHComponentImpl.deliveryFunnelAnalyticsHelper(), amazonKeyGeofenceManager(), gHComponentImpl.offerDispositionEventHelperProvider.get(), offerDetailsUiFormatter(), complianceController(), crashRecoveryDataStore());
    }

    /**
     * The IO dispatcher comes straight from the module method on every call, not from a cached
     * provider.
     */
    public ShopAndPayService shopAndPayService() {
      return new ShopAndPayService(gHComponentImpl.context, gHComponentImpl.provideShopAndPayApiProvider.get(), gHComponentImpl.iShopAndPayRepository(), CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(gHComponentImpl.coroutineDispatchersModule));
    }

    /**
     * Reads the driver repository and the in-memory position repository. The position repository
     * comes from a root-level provider, so it can outlive this activity.
     */
    public OfferAcceptLocationHelper offerAcceptLocationHelper() {
      return new OfferAcceptLocationHelper(gHComponentImpl.iDriverRepository(), gHComponentImpl.inMemoryPositionRepositoryProvider.get());
    }

    /**
     * Gets its own ComplianceController, separate from the one passed to OfferModel.
     */
    public OfferDetailsUiFormatter offerDetailsUiFormatter() {
      return new OfferDetailsUiFormatter(complianceController());
    }

    /**
     * Each call also creates a new ComplianceConfig and AutoAcceptFeatureToggle, so toggle state
     * is read anew for every controller.
     */
    public ComplianceController complianceController() {
      return new ComplianceController(complianceConfig(), autoAcceptFeatureToggle(), gHComponentImpl.appDataStore());
    }

    /**
     * The instance from newInstance goes through injectComplianceConfig before it is returned.
     * Callers only see the object after that step, and its constructor cannot rely on anything
     * that step sets.
     */
    public ComplianceConfig complianceConfig() {
      return injectComplianceConfig(ComplianceConfig_Factory.newInstance(gHComponentImpl.provideToggleRepositoryProvider.get()));
    }

    /**
     * Same construct-then-inject order as complianceConfig(). The feature filter is the root
     * component's default one.
     */
    public AutoAcceptFeatureToggle autoAcceptFeatureToggle() {
      return injectAutoAcceptFeatureToggle(AutoAcceptFeatureToggle_Factory.newInstance(gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.defaultFeatureFilter()));
    }

    /**
     * Built from the root component's context. OfferActivity is never passed into this
     * subcomponent, so none of these objects hold the activity.
     */
    public CrashRecoveryDataStore crashRecoveryDataStore() {
      return new CrashRecoveryDataStore(gHComponentImpl.context);
    }

    public ReapStreakAnalyticsEventFactory reapStreakAnalyticsEventFactory() {
      return new ReapStreakAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * analyticsHelperProvider.get() is called here and again inside
     * reapStreakAnalyticsEventFactory(). Whether both get the same instance depends on that
     * provider's scope.
     */
    public ReapStreakAnalyticsHelper reapStreakAnalyticsHelper() {
      return new ReapStreakAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), reapStreakAnalyticsEventFactory());
    }

    /**
     * Builds its own TrackedOfferStore, ComplianceController and LegacyAvailabilityUpdateBridge.
     * None of these is shared with OfferModel's other dependencies.
     */
    public ReapStreakManager reapStreakManager() {
      return new ReapStreakManager(gHComponentImpl.context, gHComponentImpl.iDeliveryRepository(), trackedOfferStore(), gHComponentImpl.iDriverRepository(), complianceController(), reapStreakAnalyticsHelper(), gHComponentImpl.gHNotificationPosterProvider.get(), gHComponentImpl.iAvailabilityService(), legacyAvailabilityUpdateBridge());
    }

    public TrackedOfferStore trackedOfferStore() {
      return new TrackedOfferStore(gHComponentImpl.context);
    }

    /**
     * Gets a new PaymentRateDataStore for each bridge.
     */
    public LegacyAvailabilityUpdateBridge legacyAvailabilityUpdateBridge() {
      return new LegacyAvailabilityUpdateBridge(gHComponentImpl.context, gHComponentImpl.iDriverRepository(), paymentRateDataStore(), gHComponentImpl.gHNotificationPosterProvider.get(), gHComponentImpl.notificationsAnalyticsHelper(), gHComponentImpl.mapDataRequestControllerProvider.get());
    }

    public PaymentRateDataStore paymentRateDataStore() {
      return new PaymentRateDataStore(gHComponentImpl.context);
    }

    /**
     * Uses the same toggle repository and default feature filter as autoAcceptFeatureToggle().
     */
    public TripOfferExperimentFeatureToggle tripOfferExperimentFeatureToggle() {
      return injectTripOfferExperimentFeatureToggle(TripOfferExperimentFeatureToggle_Factory.newInstance(gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.defaultFeatureFilter()));
    }
  }

  /**
   * Creates one OfferActivitySubcomponentImpl per OfferActivity. It holds only the root component.
   */
  public static final class OfferActivitySubcomponentFactory implements ActivitiesModule_BindOfferRedesignActivty.OfferActivitySubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private OfferActivitySubcomponentFactory(GHComponentImpl gHComponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
    }

    @Override
    public ActivitiesModule_BindOfferRedesignActivty.OfferActivitySubcomponent create(OfferActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new OfferActivitySubcomponentImpl(gHComponentImpl, activity);
    }
  }

  /**
   * Injects WebFragment within the onboarding activity's graph. The fragment argument is not
   * stored; only the two parent components are kept.
   */
  public static final class O2M_BWF_WebFragmentSubcomponentImpl implements Onboarding2Module_BindWebFragment.WebFragmentSubcomponent {
    private final O2M_BWF_WebFragmentSubcomponentImpl o2M_BWF_WebFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    public O2M_BWF_WebFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl, WebFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    private WebFragment injectWebFragment(WebFragment instance) {
      // The fragment's AndroidInjector is the onboarding activity's dispatching injector. Child
      // fragments of WebFragment therefore resolve through the onboarding subcomponent.
      AndroidSupportInjection.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Context and email helper come from the root component, not the onboarding subcomponent.
      WebFragment_MembersInjector.injectMContext(instance, gHComponentImpl.context);
      WebFragment_MembersInjector.injectMEmailHelper(instance, gHComponentImpl.emailHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(WebFragment fragment) {
      injectWebFragment(fragment);
    }
  }

  /**
   * Ties each WebFragment subcomponent to the onboarding activity subcomponent that created this
   * factory.
   */
  public static final class O2M_BWF_WebFragmentSubcomponentFactory implements Onboarding2Module_BindWebFragment.WebFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private O2M_BWF_WebFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public Onboarding2Module_BindWebFragment.WebFragmentSubcomponent create(
        WebFragment fragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new O2M_BWF_WebFragmentSubcomponentImpl(gHComponentImpl, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects OTPLoginFragment under the onboarding activity subcomponent. Its bindings come from
   * the root component, so any parent instance gives the same graph.
   */
  public static final class O2M_BOF_OTPLoginFragmentSubcomponentImpl implements Onboarding2Module_BindOtpFragment.OTPLoginFragmentSubcomponent {
    private final O2M_BOF_OTPLoginFragmentSubcomponentImpl o2M_BOF_OTPLoginFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    public O2M_BOF_OTPLoginFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        OTPLoginFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    private OTPLoginFragment injectOTPLoginFragment(OTPLoginFragment instance) {
      // Each injection gets a new OtpModel. A fragment injected twice ends up with a different
      // view model.
      OTPLoginFragment_MembersInjector.injectViewModel(instance, otpModel());
      return instance;
    }

    public OtpModel otpModel() {
      // The authenticator comes from a root-level provider, while the analytics helper is built
      // new here.
      return new OtpModel(otpAnalyticsHelper(), gHComponentImpl.provideGarvotiaAuthenticatorProvider.get());
    }

    public OtpAnalyticsHelper otpAnalyticsHelper() {
      // analyticsHelperProvider.get() runs both here and in otpEventFactory(). Instance sharing
      // depends on that provider's scope.
      return new OtpAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), otpEventFactory());
    }

    public OtpEventFactory otpEventFactory() {
      return new OtpEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    @Override
    public void inject(OTPLoginFragment fragment) {
      injectOTPLoginFragment(fragment);
    }
  }

  public static final class O2M_BOF_OTPLoginFragmentSubcomponentFactory implements Onboarding2Module_BindOtpFragment.OTPLoginFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private O2M_BOF_OTPLoginFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public Onboarding2Module_BindOtpFragment.OTPLoginFragmentSubcomponent create(
        OTPLoginFragment fragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new O2M_BOF_OTPLoginFragmentSubcomponentImpl(gHComponentImpl, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Must be created under a HomeActivity subcomponent, because the view model takes the earnings
   * service and pay analytics helper from it.
   */
  public static final class NonDeliveryDetailFragmentSubcomponentImpl implements AccountModule_BindNonDeliveryDetailFragment.NonDeliveryDetailFragmentSubcomponent {
    private final NonDeliveryDetailFragmentSubcomponentImpl nonDeliveryDetailFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public NonDeliveryDetailFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        NonDeliveryDetailFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    private NonDeliveryDetailFragment injectNonDeliveryDetailFragment(
        NonDeliveryDetailFragment instance) {
      // Each injection creates a new NonDeliveryDetailModel.
      NonDeliveryDetailFragment_MembersInjector.injectViewModel(instance, nonDeliveryDetailModel());
      return instance;
    }

    public NonDeliveryDetailModel nonDeliveryDetailModel() {
      // earningsService() and payAnalyticsHelper() resolve in the home activity subcomponent. The
      // driver repository resolves in the root component.
      return new NonDeliveryDetailModel(homeActivitySubcomponentImpl.earningsService(), gHComponentImpl.iDriverRepository(), homeActivitySubcomponentImpl.payAnalyticsHelper());
    }

    @Override
    public void inject(NonDeliveryDetailFragment fragment) {
      injectNonDeliveryDetailFragment(fragment);
    }
  }

  /**
   * Ties each NonDeliveryDetailFragment subcomponent to the HomeActivity subcomponent that created
   * this factory.
   */
  public static final class NonDeliveryDetailFragmentSubcomponentFactory implements AccountModule_BindNonDeliveryDetailFragment.NonDeliveryDetailFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private NonDeliveryDetailFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindNonDeliveryDetailFragment.NonDeliveryDetailFragmentSubcomponent create(
        NonDeliveryDetailFragment fragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new NonDeliveryDetailFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects NoPhysicalCardNeededFragment under a HomeActivity subcomponent.
   */
  public static final class NoPhysicalCardNeededFragmentSubcomponentImpl implements AccountModule_BindNoPhysicalCardNeededFragment.NoPhysicalCardNeededFragmentSubcomponent {
    private final NoPhysicalCardNeededFragmentSubcomponentImpl noPhysicalCardNeededFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public NoPhysicalCardNeededFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        NoPhysicalCardNeededFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    private NoPhysicalCardNeededFragment injectNoPhysicalCardNeededFragment(
        NoPhysicalCardNeededFragment instance) {
      NoPhysicalCardNeededFragment_MembersInjector.injectViewModel(instance, noPhysicalCardNeededModel());
      return instance;
    }

    public NoPhysicalCardNeededModel noPhysicalCardNeededModel() {
      // The digital card manager comes from a root-level provider. Only the view model wrapping it
      // is new for each injection.
      return new NoPhysicalCardNeededModel(gHComponentImpl.digitalCardManagerProvider.get());
    }

    @Override
    public void inject(NoPhysicalCardNeededFragment fragment) {
      injectNoPhysicalCardNeededFragment(fragment);
    }
  }

  public static final class NoPhysicalCardNeededFragmentSubcomponentFactory implements AccountModule_BindNoPhysicalCardNeededFragment.NoPhysicalCardNeededFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private NoPhysicalCardNeededFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindNoPhysicalCardNeededFragment.NoPhysicalCardNeededFragmentSubcomponent create(
        NoPhysicalCardNeededFragment fragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new NoPhysicalCardNeededFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Holds the root component and the HomeActivity subcomponent for the new-card-requested
   * fragment.
   */
  public static final class NewCardRequestedFragmentSubcomponentImpl implements AccountModule_BindDriverCardNewCardRequested.NewCardRequestedFragmentSubcomponent {
    private final NewCardRequestedFragmentSubcomponentImpl newCardRequestedFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;
  }
}
