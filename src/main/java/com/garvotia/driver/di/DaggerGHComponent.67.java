package com.garvotia.driver.di;
import com.garvotia.driver.analytics.AmazonKeyAnalyticsHelper;
import com.garvotia.driver.analytics.NeonAppInfoAnalyticsHelper;
import com.garvotia.driver.analytics.NeonAppSettingsAnalyticsHelper;
import com.garvotia.driver.analytics.amazonKey.AmazonKeyAnalyticsEventFactory;
import com.garvotia.driver.analytics.neon.account.AppInfoAnalyticsEventFactory;
import com.garvotia.driver.analytics.neon.account.AppSettingsAnalyticsEventFactory;
import com.garvotia.driver.autoaccept.AutoAcceptBannerFragment;
import com.garvotia.driver.autoaccept.AutoAcceptBannerFragment_MembersInjector;
import com.garvotia.driver.autoaccept.AutoAcceptBannerFragment_Module_ContributeInjector;
import com.garvotia.driver.autoaccept.AutoAcceptBannerModel;
import com.garvotia.driver.di.module.AccountModule_BindAppInfoFragment;
import com.garvotia.driver.di.module.AccountModule_BindAppReviewFragment;
import com.garvotia.driver.di.module.AccountModule_BindAppSettingsFragment;
import com.garvotia.driver.di.module.HomeModule_BindAmazonKeyUnlockFragment;
import com.garvotia.driver.di.module.ReceiversModule_BindArrivalGeofenceReceiver;
import com.garvotia.driver.di.module.ToggleModule_ProvideLanguageSupportToggleFactory;
import com.garvotia.driver.di.module.ToggleModule_ProvideOfferNotificationSettingsToggleFactory;
import com.garvotia.driver.location.ArrivalGeofenceManager;
import com.garvotia.driver.location.ArrivalGeofenceReceiver;
import com.garvotia.driver.location.ArrivalGeofenceReceiver_MembersInjector;
import com.garvotia.driver.neon.account.screens.appinfo.model.AppInfoModel;
import com.garvotia.driver.neon.account.screens.appinfo.view.AppInfoFragment;
import com.garvotia.driver.neon.account.screens.appinfo.view.AppInfoFragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.appreview.AppReviewFragment;
import com.garvotia.driver.neon.account.screens.appreview.AppReviewFragment_MembersInjector;
import com.garvotia.driver.neon.account.screens.appreview.AppReviewModel;
import com.garvotia.driver.neon.account.screens.appsettings.model.AppSettingsModel;
import com.garvotia.driver.neon.account.screens.appsettings.view.AppSettingsFragment;
import com.garvotia.driver.neon.account.screens.appsettings.view.AppSettingsFragment_MembersInjector;
import com.garvotia.driver.offer_redesign.OfferDetailsUiFormatter;
import com.garvotia.driver.pay.version3.utils.ReviewManagerUtil;
import com.garvotia.driver.tasks.amazon_key.view.AmazonKeyUnlockFragment;
import com.garvotia.driver.tasks.amazon_key.view.AmazonKeyUnlockFragment_MembersInjector;
import com.garvotia.driver.toggle.config.ArrivalDwellConfig;
import com.garvotia.driver.toggle.config.ArrivalDwellConfig_Factory;
import com.garvotia.driver.toggle.config.Config_MembersInjector;
import com.garvotia.driver.toggle.feature.AppRatingToggle;
import com.garvotia.driver.toggle.feature.AppRatingToggle_Factory;
import com.garvotia.driver.toggle.feature.BiometricsFeatureToggle;
import com.garvotia.driver.toggle.feature.BiometricsFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.FeatureToggle_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Object graph for the app. Each nested factory builds a per-screen subcomponent whose inject
 * method fills the target's fields from the root graph and, for fragments, from the enclosing home
 * activity graph. No accessor in these classes caches its result, so every call builds fresh
 * objects.
 */
public final class DaggerGHComponent {

  /**
   * Holds only the two parent graphs and no per-fragment state, so one factory can create any
   * number of subcomponents.
   */
  public static final class AppInfoFragmentSubcomponentFactory
      implements AccountModule_BindAppInfoFragment.AppInfoFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    // The int argument is ignored; it only tells this constructor apart from the private one.
    public AppInfoFragmentSubcomponentFactory(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        int ignored) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private AppInfoFragmentSubcomponentFactory(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindAppInfoFragment.AppInfoFragmentSubcomponent create(
        AppInfoFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is
      // allocated, rather than later inside inject.
      Preconditions.checkNotNull(fragment);
      return new AppInfoFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for one app info fragment. Every dependency is built on demand from the two
   * parent graphs at inject time.
   */
  public static final class AppInfoFragmentSubcomponentImpl
      implements AccountModule_BindAppInfoFragment.AppInfoFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final AppInfoFragmentSubcomponentImpl appInfoFragmentSubcomponentImpl;

    public AppInfoFragmentSubcomponentImpl(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        AppInfoFragment fragment) {
      this.appInfoFragmentSubcomponentImpl = this;
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(AppInfoFragment fragment) {
      injectAppInfoFragment(fragment);
    }

    /**
     * Returns the instance it was given for chaining; inject discards the result.
     */
    private AppInfoFragment injectAppInfoFragment(AppInfoFragment instance) {
      // Both appInfoModel() and neonAppInfoAnalyticsHelper() call appInfoAnalyticsEventFactory(),
      // so the view model and the helper end up holding two distinct event factory objects.
      AppInfoFragment_MembersInjector.injectViewModel(instance, appInfoModel());
      AppInfoFragment_MembersInjector.injectAppInfoAnalyticsHelper(instance, neonAppInfoAnalyticsHelper());
      return instance;
    }

    public AppInfoModel appInfoModel() {
      // Needs the compliance controller from the home activity graph, so this model can only be
      // built under a home activity subcomponent.
      return new AppInfoModel(appInfoAnalyticsEventFactory(), homeActivitySubcomponentImpl.complianceController());
    }

    public AppInfoAnalyticsEventFactory appInfoAnalyticsEventFactory() {
      // The analytics helper provider is read on every call. Whether repeated calls share one
      // helper is decided by that provider, not here.
      return new AppInfoAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public NeonAppInfoAnalyticsHelper neonAppInfoAnalyticsHelper() {
      return new NeonAppInfoAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), appInfoAnalyticsEventFactory());
    }
  }

  public static final class AppSettingsFragmentSubcomponentFactory
      implements AccountModule_BindAppSettingsFragment.AppSettingsFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    // The int argument is ignored; it only tells this constructor apart from the private one.
    public AppSettingsFragmentSubcomponentFactory(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        int ignored) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private AppSettingsFragmentSubcomponentFactory(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindAppSettingsFragment.AppSettingsFragmentSubcomponent create(
        AppSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AppSettingsFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  public static final class AppSettingsFragmentSubcomponentImpl
      implements AccountModule_BindAppSettingsFragment.AppSettingsFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final AppSettingsFragmentSubcomponentImpl appSettingsFragmentSubcomponentImpl;

    public AppSettingsFragmentSubcomponentImpl(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        AppSettingsFragment fragment) {
      this.appSettingsFragmentSubcomponentImpl = this;
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(AppSettingsFragment fragment) {
      injectAppSettingsFragment(fragment);
    }

    private AppSettingsFragment injectAppSettingsFragment(AppSettingsFragment instance) {
      AppSettingsFragment_MembersInjector.injectViewModel(instance, appSettingsModel());
      AppSettingsFragment_MembersInjector.injectAppSettingsAnalyticsHelper(instance, neonAppSettingsAnalyticsHelper());
      return instance;
    }

    public AppSettingsModel appSettingsModel() {
      // The two trailing toggles are produced from the root toggle module on every call rather
      // than held in a field. Keep the argument order aligned with the AppSettingsModel
      // constructor.
      return new AppSettingsModel(appSettingsAnalyticsEventFactory(), biometricsFeatureToggle(), gHComponentImpl.biometricAuthHelperProvider.get(), homeActivitySubcomponentImpl.navigationAppDataStore(), gHComponentImpl.navigationChooserFeatureToggleProvider.get(), ToggleModule_ProvideOfferNotificationSettingsToggleFactory.provideOfferNotificationSettingsToggle(gHComponentImpl.toggleModule), ToggleModule_ProvideLanguageSupportToggleFactory.provideLanguageSupportToggle(gHComponentImpl.toggleModule));
    }

    public AppSettingsAnalyticsEventFactory appSettingsAnalyticsEventFactory() {
      return new AppSettingsAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public BiometricsFeatureToggle biometricsFeatureToggle() {
      // The toggle is built from the root toggle repository and default filter, then passed
      // through member injection, so it is never returned without its toggle data store set.
      return injectBiometricsFeatureToggle(BiometricsFeatureToggle_Factory.newInstance(gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.defaultFeatureFilter()));
    }

    public NeonAppSettingsAnalyticsHelper neonAppSettingsAnalyticsHelper() {
      return new NeonAppSettingsAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), appSettingsAnalyticsEventFactory());
    }

    /**
     * The data store is set only after the constructor has returned, so the toggle's constructor
     * cannot rely on it.
     */
    private BiometricsFeatureToggle injectBiometricsFeatureToggle(BiometricsFeatureToggle instance) {
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }
  }

  public static final class AppReviewFragmentSubcomponentFactory
      implements AccountModule_BindAppReviewFragment.AppReviewFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    // The int argument is ignored; it only tells this constructor apart from the private one.
    public AppReviewFragmentSubcomponentFactory(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        int ignored) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private AppReviewFragmentSubcomponentFactory(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindAppReviewFragment.AppReviewFragmentSubcomponent create(
        AppReviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AppReviewFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  public static final class AppReviewFragmentSubcomponentImpl
      implements AccountModule_BindAppReviewFragment.AppReviewFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final AppReviewFragmentSubcomponentImpl appReviewFragmentSubcomponentImpl;

    public AppReviewFragmentSubcomponentImpl(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        AppReviewFragment fragment) {
      this.appReviewFragmentSubcomponentImpl = this;
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(AppReviewFragment fragment) {
      injectAppReviewFragment(fragment);
    }

    private AppReviewFragment injectAppReviewFragment(AppReviewFragment instance) {
      AppReviewFragment_MembersInjector.injectViewModel(instance, appReviewModel());
      return instance;
    }

    public AppReviewModel appReviewModel() {
      // appDataStore() is called three times while building this model: directly, inside the
      // rating toggle, and inside ReviewManagerUtil. Whether those calls share one store is up to
      // the root graph.
      return new AppReviewModel(appRatingToggle(), gHComponentImpl.appDataStore(), reviewManagerUtil());
    }

    public AppRatingToggle appRatingToggle() {
      // The rating toggle takes the app data store in addition to the repository and filter that
      // the biometrics toggle uses. It gets the same post-construction data store injection.
      return injectAppRatingToggle(AppRatingToggle_Factory.newInstance(gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.defaultFeatureFilter(), gHComponentImpl.appDataStore()));
    }

    public ReviewManagerUtil reviewManagerUtil() {
      // Takes the context held by the root graph; the fragment being injected is never passed in.
      return new ReviewManagerUtil(gHComponentImpl.appDataStore(), gHComponentImpl.context);
    }

    private AppRatingToggle injectAppRatingToggle(AppRatingToggle instance) {
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }
  }

  public static final class AmazonKeyUnlockFragmentSubcomponentImpl
      implements HomeModule_BindAmazonKeyUnlockFragment.AmazonKeyUnlockFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final AmazonKeyUnlockFragmentSubcomponentImpl amazonKeyUnlockFragmentSubcomponentImpl;

    public AmazonKeyUnlockFragmentSubcomponentImpl(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        AmazonKeyUnlockFragment fragment) {
      this.amazonKeyUnlockFragmentSubcomponentImpl = this;
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(AmazonKeyUnlockFragment fragment) {
      injectAmazonKeyUnlockFragment(fragment);
    }

    private AmazonKeyUnlockFragment injectAmazonKeyUnlockFragment(AmazonKeyUnlockFragment instance) {
      AmazonKeyUnlockFragment_MembersInjector.injectViewModel(instance, amazonKeyUnlockModel());
      AmazonKeyUnlockFragment_MembersInjector.injectAmazonKeyAnalyticsHelper(instance, amazonKeyAnalyticsHelper());
      return instance;
    }

    /**
     * Each call yields a new helper with its own new event factory. Both take the analytics helper
     * from the same root provider.
     */
    public AmazonKeyAnalyticsHelper amazonKeyAnalyticsHelper() {
      return new AmazonKeyAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), amazonKeyAnalyticsEventFactory());
    }

    public AmazonKeyAnalyticsEventFactory amazonKeyAnalyticsEventFactory() {
      return new AmazonKeyAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }
  }

  /**
   * Depends only on the root graph, so a receiver can be injected even when no home activity graph
   * exists.
   */
  public static final class ArrivalGeofenceReceiverSubcomponentFactory
      implements ReceiversModule_BindArrivalGeofenceReceiver.ArrivalGeofenceReceiverSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    // The int argument is ignored; it only tells this constructor apart from the private one.
    public ArrivalGeofenceReceiverSubcomponentFactory(GHComponentImpl gHComponentImpl, int ignored) {
      this(gHComponentImpl);
    }

    private ArrivalGeofenceReceiverSubcomponentFactory(GHComponentImpl gHComponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
    }

    @Override
    public ReceiversModule_BindArrivalGeofenceReceiver.ArrivalGeofenceReceiverSubcomponent create(
        ArrivalGeofenceReceiver receiver) {
      // A null receiver is rejected here with a NullPointerException, before the subcomponent is
      // built.
      Preconditions.checkNotNull(receiver);
      return new ArrivalGeofenceReceiverSubcomponentImpl(gHComponentImpl, receiver);
    }
  }

  public static final class ArrivalGeofenceReceiverSubcomponentImpl
      implements ReceiversModule_BindArrivalGeofenceReceiver.ArrivalGeofenceReceiverSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final ArrivalGeofenceReceiverSubcomponentImpl arrivalGeofenceReceiverSubcomponentImpl;

    public ArrivalGeofenceReceiverSubcomponentImpl(
        GHComponentImpl gHComponentImpl,
        ArrivalGeofenceReceiver receiver) {
      this.arrivalGeofenceReceiverSubcomponentImpl = this;
      this.gHComponentImpl = gHComponentImpl;
    }

    @Override
    public void inject(ArrivalGeofenceReceiver receiver) {
      injectArrivalGeofenceReceiver(receiver);
    }

    private ArrivalGeofenceReceiver injectArrivalGeofenceReceiver(ArrivalGeofenceReceiver instance) {
      ArrivalGeofenceReceiver_MembersInjector.injectArrivalGeofenceManager(instance, arrivalGeofenceManager());
      return instance;
    }

    public ArrivalGeofenceManager arrivalGeofenceManager() {
      // A new manager and dwell config are made for every inject call, so nothing carries over
      // from one injected receiver to the next.
      return new ArrivalGeofenceManager(arrivalDwellConfig(), gHComponentImpl.iGeolocationService());
    }

    public ArrivalDwellConfig arrivalDwellConfig() {
      // Uses the same build-then-set order as the feature toggles: the config is returned only
      // after its toggle data store has been injected.
      return injectArrivalDwellConfig(ArrivalDwellConfig_Factory.newInstance(gHComponentImpl.provideToggleRepositoryProvider.get()));
    }

    private ArrivalDwellConfig injectArrivalDwellConfig(ArrivalDwellConfig instance) {
      Config_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }
  }

  public static final class AutoAcceptBannerFragmentSubcomponentFactory
      implements AutoAcceptBannerFragment_Module_ContributeInjector.AutoAcceptBannerFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    // The int argument is ignored; it only tells this constructor apart from the private one.
    public AutoAcceptBannerFragmentSubcomponentFactory(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        int ignored) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private AutoAcceptBannerFragmentSubcomponentFactory(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AutoAcceptBannerFragment_Module_ContributeInjector.AutoAcceptBannerFragmentSubcomponent create(
        AutoAcceptBannerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AutoAcceptBannerFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Banner subcomponent. Its model mixes root-graph objects (delivery repository, auto-accept and
   * offer analytics helpers) with the activity graph's auto-accept toggle and compliance
   * controller.
   */
  public static final class AutoAcceptBannerFragmentSubcomponentImpl
      implements AutoAcceptBannerFragment_Module_ContributeInjector.AutoAcceptBannerFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public AutoAcceptBannerFragmentSubcomponentImpl(
        GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        AutoAcceptBannerFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(AutoAcceptBannerFragment fragment) {
      injectAutoAcceptBannerFragment(fragment);
    }

    private AutoAcceptBannerFragment injectAutoAcceptBannerFragment(
        AutoAcceptBannerFragment instance) {
      AutoAcceptBannerFragment_MembersInjector.injectBannerModel(instance, autoAcceptBannerModel());
      return instance;
    }

    public AutoAcceptBannerModel autoAcceptBannerModel() {
      // Argument order must stay in step with the AutoAcceptBannerModel constructor. A fresh
      // formatter is built for every model.
      return new AutoAcceptBannerModel(gHComponentImpl.iDeliveryRepository(), offerDetailsUiFormatter(), homeActivitySubcomponentImpl.autoAcceptFeatureToggle(), gHComponentImpl.autoAcceptOffersAnalyticsHelper(), gHComponentImpl.offerAnalyticsHelper());
    }

    public OfferDetailsUiFormatter offerDetailsUiFormatter() {
      // Takes its compliance controller from the activity graph, the same source the app info
      // model uses.
      return new OfferDetailsUiFormatter(homeActivitySubcomponentImpl.complianceController());
    }
  }
}
