package com.garvotia.driver.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.garvotia.driver.analytics.DeliveryCodeAnalyticsHelper;
import com.garvotia.driver.analytics.DeliveryPreferencesAnalyticsHelper;
import com.garvotia.driver.analytics.deliveryCode.DeliveryCodeEventFactory;
import com.garvotia.driver.analytics.deliverypreferences.DeliveryPreferencesAnalyticsEventFactory;
import com.garvotia.driver.di.module.AccountModule_BindDeliveryPreferencesFragment;
import com.garvotia.driver.di.module.ActivitiesModule_DigitalCardActivity;
import com.garvotia.driver.di.module.HomeModule_BindDeliveryCodeEntryFragment;
import com.garvotia.driver.di.module.HomeModule_BindDeliveryCodeInfoFragment;
import com.garvotia.driver.di.module.HomeModule_BindDeliveryCodeReportFragment;
import com.garvotia.driver.di.module.HomeModule_BindDetailMapFragmentV2;
import com.garvotia.driver.di.module.ToggleModule_ProvidePinUpdateWithPhoneToggleFactory;
import com.garvotia.driver.maps.detailMapV2.DetailMapFragmentV2;
import com.garvotia.driver.maps.detailMapV2.DetailMapFragmentV2_MembersInjector;
import com.garvotia.driver.maps.detailMapV2.DetailMapModel;
import com.garvotia.driver.neon.account.screens.deliverypreferences.DeliveryPreferencesFragment;
import com.garvotia.driver.neon.account.screens.deliverypreferences.DeliveryPreferencesFragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.deliverypreferences.DeliveryPreferencesModel;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.model.DeliveryCodeEntryModel;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.view.DeliveryCodeEntryFragment;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.view.DeliveryCodeEntryFragment_MembersInjector;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.model.DeliveryCodeInfoModel;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.view.DeliveryCodeInfoFragment;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.view.DeliveryCodeInfoFragment_MembersInjector;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.model.DeliveryCodeReportModel;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view.DeliveryCodeReportFragment;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view.DeliveryCodeReportFragment_MembersInjector;
import com.garvotia.driver.toggle.config.Config_MembersInjector;
import com.garvotia.driver.toggle.config.DropoffPhotosConfig;
import com.garvotia.driver.toggle.config.DropoffPhotosConfig_Factory;
import com.garvotia.services.domain.contactFreeDelivery.DropoffPhotoUploadWorkerService;

/**
 * Each screen here has a Factory and an Impl. The Factory checks the screen instance and creates
 * the Impl. The Impl builds that screen's models and helpers and sets them on the instance.
 * Root-level objects come from gHComponentImpl, and activity-level ones from
 * homeActivitySubcomponentImpl.
 */
public final class DaggerGHComponent {

  /**
   * Holds only the root component. The constructor is private, so only code inside
   * DaggerGHComponent can create this factory.
   */
  public static final class DigitalCardActivitySubcomponentFactory
      implements ActivitiesModule_DigitalCardActivity.DigitalCardActivitySubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private DigitalCardActivitySubcomponentFactory(GHComponentImpl gHComponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
    }

  }

  /**
   * Subcomponent for a DetailMapFragmentV2. The fragment passed to the constructor is not stored;
   * injection acts on whatever instance is passed to inject.
   */
  public static final class DetailMapFragmentV2SubcomponentImpl
      implements HomeModule_BindDetailMapFragmentV2.DetailMapFragmentV2Subcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final DetailMapFragmentV2SubcomponentImpl detailMapFragmentV2SubcomponentImpl = this;

    public DetailMapFragmentV2SubcomponentImpl(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DetailMapFragmentV2 detailMapFragmentV2Arg) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public void inject(DetailMapFragmentV2 arg0) {
      injectDetailMapFragmentV2(arg0);
    }

    /**
     * The model is set first, then the navigation and telemetry helpers from the root providers. A
     * new DetailMapModel is built on every call, so injecting the same fragment twice replaces its
     * model with a different object.
     */
    private DetailMapFragmentV2 injectDetailMapFragmentV2(DetailMapFragmentV2 instance) {
      DetailMapFragmentV2_MembersInjector.injectDetailMapModel(instance, detailMapModel());
      DetailMapFragmentV2_MembersInjector.injectNavigationAppHelper(instance, gHComponentImpl.navigationAppHelperProvider.get());
      DetailMapFragmentV2_MembersInjector.injectDeliveryTelemetryHelper(instance, gHComponentImpl.deliveryTelemetryHelperProvider.get());
      return instance;
    }

    public DetailMapModel detailMapModel() {
      return new DetailMapModel(gHComponentImpl.iDeliveryRepository(), gHComponentImpl.mapsAnalyticsHelperProvider.get());
    }
  }

  public static final class DetailMapFragmentV2SubcomponentFactory
      implements HomeModule_BindDetailMapFragmentV2.DetailMapFragmentV2Subcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DetailMapFragmentV2SubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindDetailMapFragmentV2.DetailMapFragmentV2Subcomponent create(DetailMapFragmentV2 arg0) {
      // Throws NullPointerException on a null fragment before any subcomponent is created.
      checkNotNull(arg0);
      return new DetailMapFragmentV2SubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * The only subcomponent here that reads from homeActivitySubcomponentImpl, which it uses for the
   * compliance controller.
   */
  public static final class DeliveryPreferencesFragmentSubcomponentImpl
      implements AccountModule_BindDeliveryPreferencesFragment.DeliveryPreferencesFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final DeliveryPreferencesFragmentSubcomponentImpl deliveryPreferencesFragmentSubcomponentImpl = this;

    public DeliveryPreferencesFragmentSubcomponentImpl(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DeliveryPreferencesFragment deliveryPreferencesFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public void inject(DeliveryPreferencesFragment arg0) {
      injectDeliveryPreferencesFragment(arg0);
    }

    /**
     * The view model is built and set before the snackbar controller is fetched.
     */
    private DeliveryPreferencesFragment injectDeliveryPreferencesFragment(
        DeliveryPreferencesFragment instance) {
      DeliveryPreferencesFragment_MembersInjector.injectViewModel(instance, deliveryPreferencesModel());
      DeliveryPreferencesFragment_MembersInjector.injectSnackbarController(instance, gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }

    /**
     * The event factory and the helper that wraps it each make their own
     * analyticsHelperProvider.get() call.
     */
    public DeliveryPreferencesAnalyticsEventFactory deliveryPreferencesAnalyticsEventFactory() {
      return new DeliveryPreferencesAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public DeliveryPreferencesAnalyticsHelper deliveryPreferencesAnalyticsHelper() {
      return new DeliveryPreferencesAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), deliveryPreferencesAnalyticsEventFactory());
    }

    /**
     * Builds the whole chain anew on each call: a new analytics helper with a new event factory
     * inside it. Nothing in this class caches the model.
     */
    public DeliveryPreferencesModel deliveryPreferencesModel() {
      return new DeliveryPreferencesModel(gHComponentImpl.driverService(), homeActivitySubcomponentImpl.complianceController(), deliveryPreferencesAnalyticsHelper());
    }
  }

  public static final class DeliveryPreferencesFragmentSubcomponentFactory
      implements AccountModule_BindDeliveryPreferencesFragment.DeliveryPreferencesFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DeliveryPreferencesFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindDeliveryPreferencesFragment.DeliveryPreferencesFragmentSubcomponent create(DeliveryPreferencesFragment arg0) {
      checkNotNull(arg0);
      return new DeliveryPreferencesFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, arg0);
    }
  }

  public static final class DeliveryCodeReportFragmentSubcomponentImpl
      implements HomeModule_BindDeliveryCodeReportFragment.DeliveryCodeReportFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final DeliveryCodeReportFragmentSubcomponentImpl deliveryCodeReportFragmentSubcomponentImpl = this;

    public DeliveryCodeReportFragmentSubcomponentImpl(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DeliveryCodeReportFragment deliveryCodeReportFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public void inject(DeliveryCodeReportFragment arg0) {
      injectDeliveryCodeReportFragment(arg0);
    }

    /**
     * The view model and the fragment get two separate DeliveryCodeAnalyticsHelper objects,
     * because deliveryCodeReportModel() and the next line each call deliveryCodeAnalyticsHelper(),
     * which always constructs a new one. State kept in one helper is not seen through the other.
     */
    private DeliveryCodeReportFragment injectDeliveryCodeReportFragment(
        DeliveryCodeReportFragment instance) {
      DeliveryCodeReportFragment_MembersInjector.injectViewModel(instance, deliveryCodeReportModel());
      DeliveryCodeReportFragment_MembersInjector.injectAnalyticsHelper(instance, deliveryCodeAnalyticsHelper());
      return instance;
    }

    public DeliveryCodeAnalyticsHelper deliveryCodeAnalyticsHelper() {
      return new DeliveryCodeAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), deliveryCodeEventFactory());
    }

    public DeliveryCodeEventFactory deliveryCodeEventFactory() {
      return new DeliveryCodeEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public DeliveryCodeReportModel deliveryCodeReportModel() {
      // One call creates these new objects: a DeliveryCodeAnalyticsHelper with its own
      // DeliveryCodeEventFactory, a DropoffPhotosConfig and a DropoffPhotoUploadWorkerService. The
      // data stores and the location history manager come from the root.
      return new DeliveryCodeReportModel(gHComponentImpl.iDeliveryCodeService(), gHComponentImpl.photoAndThumbnailDataStore(), dropoffPhotosConfig(), gHComponentImpl.locationHistoryManagerProvider.get(), dropoffPhotoUploadWorkerService(), gHComponentImpl.appDataStore(), deliveryCodeAnalyticsHelper());
    }

    /**
     * Uses the root's Context plus the dropoff photo API and the upload API from two separate root
     * providers.
     */
    public DropoffPhotoUploadWorkerService dropoffPhotoUploadWorkerService() {
      return new DropoffPhotoUploadWorkerService(gHComponentImpl.context, gHComponentImpl.providesDropoffPhotoApiProvider.get(), gHComponentImpl.provideDropoffPhotoUploadApiProvider.get());
    }

    /**
     * The toggle repository is passed to the constructor first. The toggle data store is set
     * afterwards, and the config is returned only once both steps are done. Code that uses the
     * config inside its constructor cannot rely on the data store yet.
     */
    public DropoffPhotosConfig dropoffPhotosConfig() {
      return injectDropoffPhotosConfig(DropoffPhotosConfig_Factory.newInstance(gHComponentImpl.provideToggleRepositoryProvider.get()));
    }

    /**
     * The data store is set through Config_MembersInjector rather than a
     * DropoffPhotosConfig-specific injector.
     */
    private DropoffPhotosConfig injectDropoffPhotosConfig(DropoffPhotosConfig instance) {
      Config_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }
  }

  public static final class DeliveryCodeReportFragmentSubcomponentFactory
      implements HomeModule_BindDeliveryCodeReportFragment.DeliveryCodeReportFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DeliveryCodeReportFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindDeliveryCodeReportFragment.DeliveryCodeReportFragmentSubcomponent create(DeliveryCodeReportFragment arg0) {
      checkNotNull(arg0);
      return new DeliveryCodeReportFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, arg0);
    }
  }

  public static final class DeliveryCodeInfoFragmentSubcomponentImpl
      implements HomeModule_BindDeliveryCodeInfoFragment.DeliveryCodeInfoFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final DeliveryCodeInfoFragmentSubcomponentImpl deliveryCodeInfoFragmentSubcomponentImpl = this;

    public DeliveryCodeInfoFragmentSubcomponentImpl(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DeliveryCodeInfoFragment deliveryCodeInfoFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public void inject(DeliveryCodeInfoFragment arg0) {
      injectDeliveryCodeInfoFragment(arg0);
    }

    /**
     * The analytics helper is set on the fragment before the view model is built. The fragment and
     * the model end up with different helper instances, since each path calls
     * deliveryCodeAnalyticsHelper().
     */
    private DeliveryCodeInfoFragment injectDeliveryCodeInfoFragment(
        DeliveryCodeInfoFragment instance) {
      DeliveryCodeInfoFragment_MembersInjector.injectDeliveryCodeAnalyticsHelper(instance, deliveryCodeAnalyticsHelper());
      DeliveryCodeInfoFragment_MembersInjector.injectViewModel(instance, deliveryCodeInfoModel());
      return instance;
    }

    public DeliveryCodeAnalyticsHelper deliveryCodeAnalyticsHelper() {
      return new DeliveryCodeAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), deliveryCodeEventFactory());
    }

    public DeliveryCodeEventFactory deliveryCodeEventFactory() {
      return new DeliveryCodeEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public DeliveryCodeInfoModel deliveryCodeInfoModel() {
      // One inject() call creates two DeliveryCodeAnalyticsHelper and two DeliveryCodeEventFactory
      // objects: one pair for the fragment field and one inside this model.
      return new DeliveryCodeInfoModel(deliveryCodeAnalyticsHelper());
    }
  }

  public static final class DeliveryCodeInfoFragmentSubcomponentFactory
      implements HomeModule_BindDeliveryCodeInfoFragment.DeliveryCodeInfoFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DeliveryCodeInfoFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindDeliveryCodeInfoFragment.DeliveryCodeInfoFragmentSubcomponent create(DeliveryCodeInfoFragment arg0) {
      checkNotNull(arg0);
      return new DeliveryCodeInfoFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, arg0);
    }
  }

  public static final class DeliveryCodeEntryFragmentSubcomponentImpl
      implements HomeModule_BindDeliveryCodeEntryFragment.DeliveryCodeEntryFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final DeliveryCodeEntryFragmentSubcomponentImpl deliveryCodeEntryFragmentSubcomponentImpl = this;

    public DeliveryCodeEntryFragmentSubcomponentImpl(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DeliveryCodeEntryFragment deliveryCodeEntryFragmentArg) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    @Override
    public void inject(DeliveryCodeEntryFragment arg0) {
      injectDeliveryCodeEntryFragment(arg0);
    }

    /**
     * Three setters run in order: view model, telemetry helper from the root provider, then
     * analytics helper. The model and the fragment hold separate analytics helpers.
     */
    private DeliveryCodeEntryFragment injectDeliveryCodeEntryFragment(
        DeliveryCodeEntryFragment instance) {
      DeliveryCodeEntryFragment_MembersInjector.injectViewModel(instance, deliveryCodeEntryModel());
      DeliveryCodeEntryFragment_MembersInjector.injectDeliveryTelemetryHelper(instance, gHComponentImpl.deliveryTelemetryHelperProvider.get());
      DeliveryCodeEntryFragment_MembersInjector.injectAnalyticsHelper(instance, deliveryCodeAnalyticsHelper());
      return instance;
    }

    public DeliveryCodeAnalyticsHelper deliveryCodeAnalyticsHelper() {
      return new DeliveryCodeAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), deliveryCodeEventFactory());
    }

    public DeliveryCodeEntryModel deliveryCodeEntryModel() {
      // The pin-update toggle is requested from the root's toggleModule each time this model is
      // built. This subcomponent does not hold it. The other eight arguments come from the root,
      // except the analytics helper, which is built new here.
      return new DeliveryCodeEntryModel(gHComponentImpl.iDeliveryRepository(), gHComponentImpl.iDeliveryCodeService(), gHComponentImpl.locationHistoryManagerProvider.get(), gHComponentImpl.appDataStore(), gHComponentImpl.unresponsiveDinerManagerProvider.get(), gHComponentImpl.unresponsiveDinerDataStore(), deliveryCodeAnalyticsHelper(), ToggleModule_ProvidePinUpdateWithPhoneToggleFactory.providePinUpdateWithPhoneToggle(gHComponentImpl.toggleModule), gHComponentImpl.testOfferService());
    }

    /**
     * Called once per deliveryCodeAnalyticsHelper() call, so every helper wraps its own factory.
     */
    public DeliveryCodeEventFactory deliveryCodeEventFactory() {
      return new DeliveryCodeEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }
  }

  public static final class DeliveryCodeEntryFragmentSubcomponentFactory
      implements HomeModule_BindDeliveryCodeEntryFragment.DeliveryCodeEntryFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DeliveryCodeEntryFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindDeliveryCodeEntryFragment.DeliveryCodeEntryFragmentSubcomponent create(DeliveryCodeEntryFragment arg0) {
      // Throws NullPointerException on a null fragment before any subcomponent is created. The
      // same check guards every create method in this file.
      checkNotNull(arg0);
      return new DeliveryCodeEntryFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, arg0);
    }
  }
}
