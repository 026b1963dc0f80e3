package com.garvotia.driver.di;
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.analytics.BetaInviteAnalyticsHelper;
import com.garvotia.driver.analytics.ParkingAnalyticsHelper;
import com.garvotia.driver.analytics.TakeAPauseAnalyticsHelper;
import com.garvotia.driver.analytics.alcohol.AlcoholAnalyticsEventFactory;
import com.garvotia.driver.analytics.betaInvite.BetaInviteEventFactory;
import com.garvotia.driver.analytics.parking.ParkingAnalyticsEventFactory;
import com.garvotia.driver.analytics.pause.TakeAPauseAnalyticsEventFactory;
import com.garvotia.driver.autoaccept.AutoAcceptBannerFragment_Module_ContributeInjector;
import com.garvotia.driver.availability.v2.AvailabilityV2Fragment;
import com.garvotia.driver.availability.v2.AvailabilityV2Fragment_MembersInjector;
import com.garvotia.driver.availability.v2.AvailabilityV2Fragment_Module_ContributeInjector;
import com.garvotia.driver.availability.v2.ClockInValidator;
import com.garvotia.driver.availability.v2.model.AvailabilityModel;
import com.garvotia.driver.barcodescanner.screens.model.BarcodeXModel;
import com.garvotia.driver.barcodescanner.screens.view.BarcodeXScanningActivity;
import com.garvotia.driver.barcodescanner.screens.view.BarcodeXScanningActivity_MembersInjector;
import com.garvotia.driver.di.module.AccountModule_BindBiometricsModeSettingsFragment;
import com.garvotia.driver.di.module.ActivitiesModule_BindBarcodeActivity;
import com.garvotia.driver.di.module.ToggleModule_ProvideEnablePowerSaveModeWarningToggleFactory;
import com.garvotia.driver.neon.MviDaggerActivity_MembersInjector;
import com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsFragment;
import com.garvotia.driver.scheduling.model.AvailabilityReminderModel;
import com.garvotia.driver.scheduling.view.AvailabilityReminderFragment;
import com.garvotia.driver.scheduling.view.AvailabilityReminderFragment_MembersInjector;
import com.garvotia.driver.scheduling.view.AvailabilityReminderFragment_Module_ContributeInjector;
import com.garvotia.driver.settings.BetaGroupInvitationFragment;
import com.garvotia.driver.settings.BetaGroupInvitationFragment_MembersInjector;
import com.garvotia.driver.settings.BetaGroupInvitationFragment_Module_ContributeInjector$driver_release;
import com.garvotia.driver.toggle.config.Config_MembersInjector;
import com.garvotia.driver.toggle.config.CurrentToUConfig;
import com.garvotia.driver.toggle.config.CurrentToUConfig_Factory;
import com.garvotia.driver.toggle.feature.ClockInWithLocationFeatureToggle;
import com.garvotia.driver.toggle.feature.ClockInWithLocationFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.FeatureToggle_MembersInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Preconditions;

/**
 * Holds the root component and the subcomponent factories and implementations that inject the home
 * activity's fragments and the barcode scanning activity.
 */
public final class DaggerGHComponent {

  /**
   * Creates the biometrics settings subcomponent under the home activity. It keeps both the root
   * and the activity subcomponent so bindings from either level can be reached.
   */
  public static final class BiometricsModeSettingsFragmentSubcomponentFactory implements AccountModule_BindBiometricsModeSettingsFragment.BiometricsModeSettingsFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private BiometricsModeSettingsFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindBiometricsModeSettingsFragment.BiometricsModeSettingsFragmentSubcomponent create(
        BiometricsModeSettingsFragment fragment) {
      // A null fragment fails here, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new BiometricsModeSettingsFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates the beta invitation subcomponent. It can only be built from a home activity
   * subcomponent, so this fragment is only injectable inside that activity's graph.
   */
  public static final class BetaGroupInvitationFragmentSubcomponentFactory implements BetaGroupInvitationFragment_Module_ContributeInjector$driver_release.BetaGroupInvitationFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private BetaGroupInvitationFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public BetaGroupInvitationFragment_Module_ContributeInjector$driver_release.BetaGroupInvitationFragmentSubcomponent create(
        BetaGroupInvitationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BetaGroupInvitationFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  public static final class BetaGroupInvitationFragmentSubcomponentImpl implements BetaGroupInvitationFragment_Module_ContributeInjector$driver_release.BetaGroupInvitationFragmentSubcomponent {
    private final BetaGroupInvitationFragmentSubcomponentImpl betaGroupInvitationFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * The fragment passed in is not stored. The instance to fill is passed again to inject(), so
     * create and inject may receive different objects.
     */
    public BetaGroupInvitationFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        BetaGroupInvitationFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public void inject(BetaGroupInvitationFragment fragment) {
      injectBetaGroupInvitationFragment(fragment);
    }

    /**
     * Fills the fragment's fields in place and returns the same instance.
     */
    private BetaGroupInvitationFragment injectBetaGroupInvitationFragment(
        BetaGroupInvitationFragment instance) {
      // The fragment's own AndroidInjector is the home activity's dispatching injector, not the
      // root one. Fragments nested in it are therefore resolved against the activity's bindings.
      AndroidSupportInjection.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BetaGroupInvitationFragment_MembersInjector.injectAppDataStore(instance, gHComponentImpl.appDataStore());
      BetaGroupInvitationFragment_MembersInjector.injectBetaAnalyticsHelper(instance, betaInviteAnalyticsHelper());
      return instance;
    }

    /**
     * Builds a new helper and a new event factory on every call. Nothing here is cached.
     */
    public BetaInviteAnalyticsHelper betaInviteAnalyticsHelper() {
      return new BetaInviteAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), betaInviteEventFactory());
    }

    public BetaInviteEventFactory betaInviteEventFactory() {
      return new BetaInviteEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }
  }

  public static final class AvailabilityV2FragmentSubcomponentFactory implements AvailabilityV2Fragment_Module_ContributeInjector.AvailabilityV2FragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private AvailabilityV2FragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AvailabilityV2Fragment_Module_ContributeInjector.AvailabilityV2FragmentSubcomponent create(
        AvailabilityV2Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AvailabilityV2FragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the availability fragment's graph. Every accessor below returns a fresh object per
   * call, so two calls never share state.
   */
  public static final class AvailabilityV2FragmentSubcomponentImpl implements AvailabilityV2Fragment_Module_ContributeInjector.AvailabilityV2FragmentSubcomponent {
    private final AvailabilityV2FragmentSubcomponentImpl availabilityV2FragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public AvailabilityV2FragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        AvailabilityV2Fragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public void inject(AvailabilityV2Fragment fragment) {
      injectAvailabilityV2Fragment(fragment);
    }

    /**
     * takeAPauseAnalyticsHelper() runs twice while this fragment is injected: once inside
     * availabilityModel() and once on the next lines. The fragment and its model therefore hold
     * two distinct helper objects.
     */
    private AvailabilityV2Fragment injectAvailabilityV2Fragment(AvailabilityV2Fragment instance) {
      AvailabilityV2Fragment_MembersInjector.injectAvailabilityModel(instance, availabilityModel());
      AvailabilityV2Fragment_MembersInjector.injectParkingAnalyticsHelper(instance, parkingAnalyticsHelper());
      AvailabilityV2Fragment_MembersInjector.injectAvailabilityAnalyticsHelper(instance, homeActivitySubcomponentImpl.availabilityAnalyticsHelper());
      AvailabilityV2Fragment_MembersInjector.injectTakeAPauseAnalyticsHelper(instance, takeAPauseAnalyticsHelper());
      AvailabilityV2Fragment_MembersInjector.injectLifecycleInterceptGateway(instance, gHComponentImpl.lifecycleInterceptGatewayProvider.get());
      AvailabilityV2Fragment_MembersInjector.injectGhNotificationPoster(instance, gHComponentImpl.gHNotificationPosterProvider.get());
      AvailabilityV2Fragment_MembersInjector.injectAutoAcceptOffersAnalyticsHelper(instance, gHComponentImpl.autoAcceptOffersAnalyticsHelper());
      AvailabilityV2Fragment_MembersInjector.injectSnackbarController(instance, gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }

    /**
     * Arguments are passed by position and must stay in the order of AvailabilityModel's
     * constructor. Two neighbouring parameters of the same type would swap silently.
     */
    public AvailabilityModel availabilityModel() {
      // The power-save warning toggle is read from the root component's toggle module on each call
      // rather than through a held provider.
      return new AvailabilityModel(gHComponentImpl.iDriverRepository(), clockInValidator(), gHComponentImpl.iAvailabilityService(), homeActivitySubcomponentImpl.availabilityAnalyticsHelper(), gHComponentImpl.legacyAvailabilityUpdateBridge(), gHComponentImpl.iPauseService(), gHComponentImpl.iOffersPauseRepository(), takeAPauseAnalyticsHelper(), gHComponentImpl.appDataStore(), clockInWithLocationFeatureToggle(), gHComponentImpl.locationHistoryManagerProvider.get(), homeActivitySubcomponentImpl.rapidSOSToggle(), homeActivitySubcomponentImpl.rapidSoSAnalyticsHelper(), gHComponentImpl.gHNotificationPosterProvider.get(), gHComponentImpl.deliveryTelemetryHelperProvider.get(), gHComponentImpl.locationServiceAssistantProvider.get(), gHComponentImpl.alvotiaEventHelperProvider.get(), homeActivitySubcomponentImpl.complianceController(), gHComponentImpl.batteryStatsManagerProvider.get(), ToggleModule_ProvideEnablePowerSaveModeWarningToggleFactory.provideEnablePowerSaveModeWarningToggle(gHComponentImpl.toggleModule));
    }

    /**
     * Builds a new CurrentToUConfig for every validator, so no config object is shared between
     * validators.
     */
    public ClockInValidator clockInValidator() {
      return new ClockInValidator(currentToUConfig(), gHComponentImpl.locationHistoryManagerProvider.get(), gHComponentImpl.deliveryTelemetryHelperProvider.get(), gHComponentImpl.provideLocationManagerProvider.get(), gHComponentImpl.fusedLocationProviderClient(), gHComponentImpl.settingsClient());
    }

    /**
     * The toggle is constructed first, then its data store is set on the finished object. The data
     * store cannot be used from the constructor, because it is still unset there.
     */
    public ClockInWithLocationFeatureToggle clockInWithLocationFeatureToggle() {
      return injectClockInWithLocationFeatureToggle(ClockInWithLocationFeatureToggle_Factory.newInstance(gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.defaultFeatureFilter()));
    }

    private ClockInWithLocationFeatureToggle injectClockInWithLocationFeatureToggle(
        ClockInWithLocationFeatureToggle instance) {
      // This is the only place the toggle receives its data store. Returning before this step
      // leaves the field unset.
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    public TakeAPauseAnalyticsHelper takeAPauseAnalyticsHelper() {
      return new TakeAPauseAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), takeAPauseAnalyticsEventFactory());
    }

    public TakeAPauseAnalyticsEventFactory takeAPauseAnalyticsEventFactory() {
      return new TakeAPauseAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public ParkingAnalyticsHelper parkingAnalyticsHelper() {
      return new ParkingAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), parkingAnalyticsEventFactory());
    }

    public ParkingAnalyticsEventFactory parkingAnalyticsEventFactory() {
      return new ParkingAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Same two-step build as the toggle: construct, then set the data store through the config
     * members injector.
     */
    public CurrentToUConfig currentToUConfig() {
      return injectCurrentToUConfig(CurrentToUConfig_Factory.newInstance(gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.provideDriverPropertiesProvider.get()));
    }

    private CurrentToUConfig injectCurrentToUConfig(CurrentToUConfig instance) {
      Config_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }
  }

  /**
   * Creates the availability reminder subcomponent under the home activity. A null fragment is
   * rejected in create().
   */
  public static final class AvailabilityReminderFragmentSubcomponentFactory implements AvailabilityReminderFragment_Module_ContributeInjector.AvailabilityReminderFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private AvailabilityReminderFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AvailabilityReminderFragment_Module_ContributeInjector.AvailabilityReminderFragmentSubcomponent create(
        AvailabilityReminderFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AvailabilityReminderFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  public static final class AvailabilityReminderFragmentSubcomponentImpl implements AvailabilityReminderFragment_Module_ContributeInjector.AvailabilityReminderFragmentSubcomponent {
    private final AvailabilityReminderFragmentSubcomponentImpl availabilityReminderFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public AvailabilityReminderFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        AvailabilityReminderFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public void inject(AvailabilityReminderFragment fragment) {
      injectAvailabilityReminderFragment(fragment);
    }

    /**
     * Only the view model is injected. This fragment gets no AndroidInjector, so it cannot inject
     * children through this graph.
     */
    private AvailabilityReminderFragment injectAvailabilityReminderFragment(
        AvailabilityReminderFragment instance) {
      AvailabilityReminderFragment_MembersInjector.injectViewModel(instance, availabilityReminderModel());
      return instance;
    }

    /**
     * Scheduling service and analytics helper come from the root component. Nothing here depends
     * on the home activity.
     */
    public AvailabilityReminderModel availabilityReminderModel() {
      return new AvailabilityReminderModel(gHComponentImpl.iSchedulingService(), gHComponentImpl.schedulingAnalyticsHelper());
    }
  }

  public static final class AutoAcceptBannerFragmentSubcomponentImpl implements AutoAcceptBannerFragment_Module_ContributeInjector.AutoAcceptBannerFragmentSubcomponent {
    private final AutoAcceptBannerFragmentSubcomponentImpl autoAcceptBannerFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;
  }

  /**
   * This factory takes only the root component. The barcode activity subcomponent is a direct
   * child of the root, not of the home activity.
   */
  public static final class BarcodeXScanningActivitySubcomponentFactory implements ActivitiesModule_BindBarcodeActivity.BarcodeXScanningActivitySubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private BarcodeXScanningActivitySubcomponentFactory(GHComponentImpl gHComponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
    }

    @Override
    public ActivitiesModule_BindBarcodeActivity.BarcodeXScanningActivitySubcomponent create(
        BarcodeXScanningActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BarcodeXScanningActivitySubcomponentImpl(gHComponentImpl, activity);
    }
  }

  /**
   * Builds the barcode scanning activity's graph. As in the other subcomponents, the activity
   * passed to the constructor is not kept.
   */
  public static final class BarcodeXScanningActivitySubcomponentImpl implements ActivitiesModule_BindBarcodeActivity.BarcodeXScanningActivitySubcomponent {
    private final BarcodeXScanningActivitySubcomponentImpl barcodeXScanningActivitySubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    public BarcodeXScanningActivitySubcomponentImpl(GHComponentImpl gHComponentImpl,
        BarcodeXScanningActivity activity) {
      this.gHComponentImpl = gHComponentImpl;


    }

    @Override
    public void inject(BarcodeXScanningActivity activity) {
      injectBarcodeXScanningActivity(activity);
    }

    /**
     * The activity gets the root component's dispatching injector. Fragments it hosts are resolved
     * against root bindings only.
     */
    private BarcodeXScanningActivity injectBarcodeXScanningActivity(
        BarcodeXScanningActivity instance) {
      MviDaggerActivity_MembersInjector.injectAndroidInjector(instance, gHComponentImpl.dispatchingAndroidInjectorOfObject());
      // alcoholAnalyticsHelper() runs once inside barcodeXModel() and again for the tracker. The
      // view model and the activity therefore log through two separate helper instances.
      BarcodeXScanningActivity_MembersInjector.injectViewModel(instance, barcodeXModel());
      BarcodeXScanningActivity_MembersInjector.injectTracker(instance, alcoholAnalyticsHelper());
      return instance;
    }

    public BarcodeXModel barcodeXModel() {
      return new BarcodeXModel(alcoholAnalyticsHelper(), gHComponentImpl.notificationChannelManager(), gHComponentImpl.alcoholToolTipConfigProvider.get());
    }

    /**
     * Each call creates a new helper and a new event factory, both taking the analytics helper
     * from the root provider.
     */
    public AlcoholAnalyticsHelper alcoholAnalyticsHelper() {
      return new AlcoholAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), alcoholAnalyticsEventFactory());
    }

    public AlcoholAnalyticsEventFactory alcoholAnalyticsEventFactory() {
      return new AlcoholAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }
  }
}
