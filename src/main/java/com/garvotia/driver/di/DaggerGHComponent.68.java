package com.garvotia.driver.di;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.driver.analytics.AlcoholLicenseAnalyticsHelper;
import com.garvotia.driver.analytics.AlcoholSignatureAnalyticsHelper;
import com.garvotia.driver.analytics.AmazonKeyAnalyticsHelper;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.alcohol.AlcoholSignatureAnalyticsEventFactory;
import com.garvotia.driver.analytics.amazonKey.AmazonKeyAnalyticsEventFactory;
import com.garvotia.driver.analytics.neon.account.alcoholLicense.AlcoholLicenseAnalyticsEventFactory;
import com.garvotia.driver.di.module.HomeModule_BindAlcoholLicenseListFragment;
import com.garvotia.driver.di.module.HomeModule_BindAlcoholSignatureFragment;
import com.garvotia.driver.di.module.HomeModule_BindAmazonKeyInterstitialFragment;
import com.garvotia.driver.di.module.HomeModule_BindAmazonKeyUnlockFragment;
import com.garvotia.driver.di.module.ReceiversModule_BindAmazonKeyGeofenceReceiver;
import com.garvotia.driver.location.AmazonKeyGeofenceManager;
import com.garvotia.driver.location.AmazonKeyGeofenceReceiver;
import com.garvotia.driver.location.AmazonKeyGeofenceReceiver_MembersInjector;
import com.garvotia.driver.location.LocationHistoryManager;
import com.garvotia.driver.neon.account.alcoholLicense.model.AlcoholLicenseListModel;
import com.garvotia.driver.neon.account.alcoholLicense.view.AlcoholLicenseListFragment;
import com.garvotia.driver.neon.account.alcoholLicense.view.AlcoholLicenseListFragment_MembersInjector;
import com.garvotia.driver.tasks.alcohol.intro.view.AlcoholIntroFragment;
import com.garvotia.driver.tasks.alcohol.intro.view.AlcoholIntroFragment_Module_ContributeInjector;
import com.garvotia.driver.tasks.alcohol.signature.model.AlcoholSignatureModel;
import com.garvotia.driver.tasks.alcohol.signature.view.AlcoholSignatureFragment;
import com.garvotia.driver.tasks.alcohol.signature.view.AlcoholSignatureFragment_MembersInjector;
import com.garvotia.driver.tasks.alcohol.success.model.AlcoholSuccessModel;
import com.garvotia.driver.tasks.alcohol.success.view.AlcoholSuccessFragment;
import com.garvotia.driver.tasks.alcohol.success.view.AlcoholSuccessFragment_MembersInjector;
import com.garvotia.driver.tasks.alcohol.success.view.AlcoholSuccessFragment_Module_ContributeInjector;
import com.garvotia.driver.tasks.amazon_key.model.AmazonKeyInterstitialModel;
import com.garvotia.driver.tasks.amazon_key.model.AmazonKeyUnlockModel;
import com.garvotia.driver.tasks.amazon_key.view.AmazonKeyInterstitialFragment;
import com.garvotia.driver.tasks.amazon_key.view.AmazonKeyInterstitialFragment_MembersInjector;
import com.garvotia.driver.tasks.amazon_key.view.AmazonKeyUnlockFragment;
import com.garvotia.driver.toggle.config.AmazonKeyConfig;
import com.garvotia.services.domain.alcohol.IAlcoholLicenseService;
import com.garvotia.services.domain.amazonKey.IAmazonKeyService;
import com.garvotia.services.util.SynchronizedValueMap;
import dagger.internal.Preconditions;

/**
 * Provider fields on the root component are read as raw types, so each get() result is cast to the
 * constructor's parameter type; the class-wide suppression covers those casts.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerGHComponent {

  // Builds the unlock-fragment subcomponent under the home activity, so it keeps both the root
  // component and that activity subcomponent for the bindings it resolves.
  public static final class AmazonKeyUnlockFragmentSubcomponentFactory implements HomeModule_BindAmazonKeyUnlockFragment.AmazonKeyUnlockFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private AmazonKeyUnlockFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindAmazonKeyUnlockFragment.AmazonKeyUnlockFragmentSubcomponent create(
        AmazonKeyUnlockFragment fragment) {
      // Fails fast with a NullPointerException on a null fragment, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new AmazonKeyUnlockFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  // Subcomponent for the Amazon Key unlock fragment; its bindings resolve against the root
  // component's providers.
  public static final class AmazonKeyUnlockFragmentSubcomponentImpl implements HomeModule_BindAmazonKeyUnlockFragment.AmazonKeyUnlockFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    /**
     * Each call builds a fresh model. The services, location history, config and telemetry come
     * from root providers, so whether they are shared follows those providers' scopes.
     */
    public AmazonKeyUnlockModel amazonKeyUnlockModel() {
      return new AmazonKeyUnlockModel((IAmazonKeyService) gHComponentImpl.providesAmazonKeyServiceProvider.get(), (LocationHistoryManager) gHComponentImpl.locationHistoryManagerProvider.get(), (AmazonKeyConfig) gHComponentImpl.amazonKeyConfigProvider.get(), amazonKeyAnalyticsHelper(), (DeliveryTelemetryHelper) gHComponentImpl.deliveryTelemetryHelperProvider.get(), gHComponentImpl.appDataStore());
    }
  }

  public static final class AmazonKeyInterstitialFragmentSubcomponentFactory implements HomeModule_BindAmazonKeyInterstitialFragment.AmazonKeyInterstitialFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private AmazonKeyInterstitialFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindAmazonKeyInterstitialFragment.AmazonKeyInterstitialFragmentSubcomponent create(
        AmazonKeyInterstitialFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AmazonKeyInterstitialFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  // Each accessor below returns a new object on every call, so nothing built here is cached inside
  // this subcomponent.
  public static final class AmazonKeyInterstitialFragmentSubcomponentImpl implements HomeModule_BindAmazonKeyInterstitialFragment.AmazonKeyInterstitialFragmentSubcomponent {
    /**
     * Self-reference field; nothing in this class reads it.
     */
    private final AmazonKeyInterstitialFragmentSubcomponentImpl amazonKeyInterstitialFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * The fragment is accepted to match the factory signature but is not stored, so the
     * suppression silences the unused-parameter warning.
     */
    @SuppressWarnings("unused")
    public AmazonKeyInterstitialFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, AmazonKeyInterstitialFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }

    @Override
    public void inject(AmazonKeyInterstitialFragment fragment) {
      injectAmazonKeyInterstitialFragment(fragment);
    }

    /**
     * Sets the members on an existing fragment and returns it; inject() ignores the return value.
     */
    private AmazonKeyInterstitialFragment injectAmazonKeyInterstitialFragment(
        AmazonKeyInterstitialFragment instance) {
      // The model is created with its own analytics helper, so the fragment and its model hold two
      // different helper objects.
      AmazonKeyInterstitialFragment_MembersInjector.injectViewModel(instance, amazonKeyInterstitialModel());
      AmazonKeyInterstitialFragment_MembersInjector.injectAmazonKeyAnalyticsHelper(instance, amazonKeyAnalyticsHelper());
      return instance;
    }

    /**
     * Builds a new intro preference and a new analytics helper on each call; the model holds no
     * instance shared with the fragment.
     */
    public AmazonKeyInterstitialModel amazonKeyInterstitialModel() {
      return new AmazonKeyInterstitialModel(amazonKeyIntroPreference(), amazonKeyAnalyticsHelper());
    }

    /**
     * Wraps the root's synchronized-values service in a fresh preference object each time.
     */
    public SynchronizedValueMap.AmazonKeyIntroPreference amazonKeyIntroPreference() {
      return new SynchronizedValueMap.AmazonKeyIntroPreference(gHComponentImpl.iSynchronizedValuesService());
    }

    /**
     * Every call creates a helper and a new event factory. Both get their AnalyticsHelper from the
     * same root provider.
     */
    public AmazonKeyAnalyticsHelper amazonKeyAnalyticsHelper() {
      return new AmazonKeyAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), amazonKeyAnalyticsEventFactory());
    }

    public AmazonKeyAnalyticsEventFactory amazonKeyAnalyticsEventFactory() {
      return new AmazonKeyAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }
  }

  // Receiver subcomponent hangs off the root only, with no activity subcomponent, so nothing bound
  // to an activity can be resolved here.
  public static final class AmazonKeyGeofenceReceiverSubcomponentFactory implements ReceiversModule_BindAmazonKeyGeofenceReceiver.AmazonKeyGeofenceReceiverSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private AmazonKeyGeofenceReceiverSubcomponentFactory(GHComponentImpl gHComponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
    }

    @Override
    public ReceiversModule_BindAmazonKeyGeofenceReceiver.AmazonKeyGeofenceReceiverSubcomponent create(
        AmazonKeyGeofenceReceiver receiver) {
      // Rejects a null receiver with a NullPointerException before construction.
      Preconditions.checkNotNull(receiver);
      return new AmazonKeyGeofenceReceiverSubcomponentImpl(gHComponentImpl, receiver);
    }
  }

  // Subcomponent that injects the geofence receiver with a newly built geofence manager.
  public static final class AmazonKeyGeofenceReceiverSubcomponentImpl implements ReceiversModule_BindAmazonKeyGeofenceReceiver.AmazonKeyGeofenceReceiverSubcomponent {
    /**
     * Self-reference field; it is not read in this class.
     */
    private final AmazonKeyGeofenceReceiverSubcomponentImpl amazonKeyGeofenceReceiverSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    @SuppressWarnings("unused")
    public AmazonKeyGeofenceReceiverSubcomponentImpl(GHComponentImpl gHComponentImpl,
        AmazonKeyGeofenceReceiver receiver) {
      this.gHComponentImpl = gHComponentImpl;

    }

    @Override
    public void inject(AmazonKeyGeofenceReceiver receiver) {
      injectAmazonKeyGeofenceReceiver(receiver);
    }

    /**
     * A new manager is set on every inject call, so a receiver injected twice gets two managers.
     */
    private AmazonKeyGeofenceReceiver injectAmazonKeyGeofenceReceiver(AmazonKeyGeofenceReceiver instance) {
      AmazonKeyGeofenceReceiver_MembersInjector.injectAmazonKeyGeofenceManager(instance, amazonKeyGeofenceManager());
      return instance;
    }

    /**
     * Service and data store come from root methods, while config and the degraded-performance
     * utility come from root providers.
     */
    public AmazonKeyGeofenceManager amazonKeyGeofenceManager() {
      return new AmazonKeyGeofenceManager(gHComponentImpl.amazonKeyService(), gHComponentImpl.amazonKeyDataStore(), (AmazonKeyConfig) gHComponentImpl.amazonKeyConfigProvider.get(), (DegradedPerformanceUtil) gHComponentImpl.degradedPerformanceUtilProvider.get());
    }
  }

  // Builds the success-fragment subcomponent under the alcohol delivery activity rather than the
  // home activity.
  public static final class AlcoholSuccessFragmentSubcomponentFactory implements AlcoholSuccessFragment_Module_ContributeInjector.AlcoholSuccessFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final AlcoholDeliveryActivitySubcomponentImpl alcoholDeliveryActivitySubcomponentImpl;

    private AlcoholSuccessFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        AlcoholDeliveryActivitySubcomponentImpl alcoholDeliveryActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.alcoholDeliveryActivitySubcomponentImpl = alcoholDeliveryActivitySubcomponentImpl;
    }

    @Override
    public AlcoholSuccessFragment_Module_ContributeInjector.AlcoholSuccessFragmentSubcomponent create(
        AlcoholSuccessFragment fragment) {
      // Null fragment throws a NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new AlcoholSuccessFragmentSubcomponentImpl(gHComponentImpl, alcoholDeliveryActivitySubcomponentImpl, fragment);
    }
  }

  // Subcomponent for the alcohol success fragment; it only supplies the view model.
  public static final class AlcoholSuccessFragmentSubcomponentImpl implements AlcoholSuccessFragment_Module_ContributeInjector.AlcoholSuccessFragmentSubcomponent {
    private final AlcoholSuccessFragmentSubcomponentImpl alcoholSuccessFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final AlcoholDeliveryActivitySubcomponentImpl alcoholDeliveryActivitySubcomponentImpl;

    @SuppressWarnings("unused")
    public AlcoholSuccessFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        AlcoholDeliveryActivitySubcomponentImpl alcoholDeliveryActivitySubcomponentImpl,
        AlcoholSuccessFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.alcoholDeliveryActivitySubcomponentImpl = alcoholDeliveryActivitySubcomponentImpl;

    }

    @Override
    public void inject(AlcoholSuccessFragment fragment) {
      injectAlcoholSuccessFragment(fragment);
    }

    private AlcoholSuccessFragment injectAlcoholSuccessFragment(AlcoholSuccessFragment instance) {
      AlcoholSuccessFragment_MembersInjector.injectViewModel(instance, alcoholSuccessModel());
      return instance;
    }

    /**
     * Each call wraps the root's delivery repository in a new model.
     */
    public AlcoholSuccessModel alcoholSuccessModel() {
      return new AlcoholSuccessModel(gHComponentImpl.iDeliveryRepository());
    }
  }

  // Factory for the signature-fragment subcomponent, scoped under the home activity.
  public static final class AlcoholSignatureFragmentSubcomponentFactory implements HomeModule_BindAlcoholSignatureFragment.AlcoholSignatureFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private AlcoholSignatureFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindAlcoholSignatureFragment.AlcoholSignatureFragmentSubcomponent create(
        AlcoholSignatureFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AlcoholSignatureFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  // Subcomponent for the alcohol signature fragment; the model and the analytics helper are built
  // anew for each request.
  public static final class AlcoholSignatureFragmentSubcomponentImpl implements HomeModule_BindAlcoholSignatureFragment.AlcoholSignatureFragmentSubcomponent {
    private final AlcoholSignatureFragmentSubcomponentImpl alcoholSignatureFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    @SuppressWarnings("unused")
    public AlcoholSignatureFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, AlcoholSignatureFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }

    @Override
    public void inject(AlcoholSignatureFragment fragment) {
      injectAlcoholSignatureFragment(fragment);
    }

    /**
     * alcoholSignatureAnalyticsHelper() runs twice during this injection, once inside the model
     * and once for the field, so the fragment and model hold separate helpers.
     */
    private AlcoholSignatureFragment injectAlcoholSignatureFragment(AlcoholSignatureFragment instance) {
      AlcoholSignatureFragment_MembersInjector.injectViewModel(instance, alcoholSignatureModel());
      AlcoholSignatureFragment_MembersInjector.injectAnalyticsHelper(instance, alcoholSignatureAnalyticsHelper());
      return instance;
    }

    /**
     * The model takes the app data store, the alcohol delivery service and its own analytics
     * helper.
     */
    public AlcoholSignatureModel alcoholSignatureModel() {
      return new AlcoholSignatureModel(gHComponentImpl.appDataStore(), gHComponentImpl.iAlcoholDeliveryService(), alcoholSignatureAnalyticsHelper());
    }

    /**
     * New helper and new event factory per call, both fed from the root analytics provider.
     */
    public AlcoholSignatureAnalyticsHelper alcoholSignatureAnalyticsHelper() {
      return new AlcoholSignatureAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), alcoholSignatureAnalyticsEventFactory());
    }

    public AlcoholSignatureAnalyticsEventFactory alcoholSignatureAnalyticsEventFactory() {
      return new AlcoholSignatureAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }
  }

  // Factory for the license-list subcomponent under the home activity.
  public static final class AlcoholLicenseListFragmentSubcomponentFactory implements HomeModule_BindAlcoholLicenseListFragment.AlcoholLicenseListFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private AlcoholLicenseListFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindAlcoholLicenseListFragment.AlcoholLicenseListFragmentSubcomponent create(
        AlcoholLicenseListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AlcoholLicenseListFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  // Subcomponent for the alcohol license list fragment.
  public static final class AlcoholLicenseListFragmentSubcomponentImpl implements HomeModule_BindAlcoholLicenseListFragment.AlcoholLicenseListFragmentSubcomponent {
    private final AlcoholLicenseListFragmentSubcomponentImpl alcoholLicenseListFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    @SuppressWarnings("unused")
    public AlcoholLicenseListFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, AlcoholLicenseListFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }

    @Override
    public void inject(AlcoholLicenseListFragment fragment) {
      injectAlcoholLicenseListFragment(fragment);
    }

    /**
     * The view model and the analytics helper are injected independently; the model does not
     * receive the helper.
     */
    private AlcoholLicenseListFragment injectAlcoholLicenseListFragment(AlcoholLicenseListFragment instance) {
      AlcoholLicenseListFragment_MembersInjector.injectViewModel(instance, alcoholLicenseListModel());
      AlcoholLicenseListFragment_MembersInjector.injectAlcoholLicenseAnalyticsHelper(instance, alcoholLicenseAnalyticsHelper());
      return instance;
    }

    /**
     * The license service comes from a root provider; the model itself is new per call.
     */
    public AlcoholLicenseListModel alcoholLicenseListModel() {
      return new AlcoholLicenseListModel((IAlcoholLicenseService) gHComponentImpl.providesAlcoholLicenseServiceProvider.get());
    }

    /**
     * Each call creates a helper plus its own event factory.
     */
    public AlcoholLicenseAnalyticsHelper alcoholLicenseAnalyticsHelper() {
      return new AlcoholLicenseAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), alcoholLicenseAnalyticsEventFactory());
    }

    public AlcoholLicenseAnalyticsEventFactory alcoholLicenseAnalyticsEventFactory() {
      return new AlcoholLicenseAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }
  }

  // Subcomponent for the alcohol intro fragment; it resolves against the root and the alcohol
  // delivery activity subcomponent.
  public static final class AlcoholIntroFragmentSubcomponentImpl implements AlcoholIntroFragment_Module_ContributeInjector.AlcoholIntroFragmentSubcomponent {
    private final AlcoholIntroFragmentSubcomponentImpl alcoholIntroFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final AlcoholDeliveryActivitySubcomponentImpl alcoholDeliveryActivitySubcomponentImpl;

    /**
     * Delegates to the private member-injection routine; the fragment is modified in place.
     */
    @Override
    public void inject(AlcoholIntroFragment fragment) {
      injectAlcoholIntroFragment(fragment);
    }
  }
}
