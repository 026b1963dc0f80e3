package com.garvotia.driver.di;

import com.garvotia.api.dropoffPhoto.DropoffPhotoApi;
import com.garvotia.api.dropoffPhoto.DropoffPhotoUploadApi;
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.analytics.AmazonKeyAnalyticsHelper;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.DropoffPhotosAnalyticsHelper;
import com.garvotia.driver.analytics.DropoffTaskDetailsAnalyticsHelper;
import com.garvotia.driver.analytics.alcohol.AlcoholAnalyticsEventFactory;
import com.garvotia.driver.analytics.amazonKey.AmazonKeyAnalyticsEventFactory;
import com.garvotia.driver.analytics.dropoffTaskDetails.DropoffTaskDetailsEventFactory;
import com.garvotia.driver.analytics.dropoff_photos.DropoffPhotosEventFactory;
import com.garvotia.driver.di.module.HomeModule_BindDropoffOrderDetailsFragment;
import com.garvotia.driver.di.module.HomeModule_BindDropoffPhotosFragment;
import com.garvotia.driver.di.module.HomeModule_BindDropoffTaskDetailsFragment;
import com.garvotia.driver.di.module.ToggleModule_ProvideAutomatedDeliveryToggleFactory;
import com.garvotia.driver.di.module.ToggleModule_ProvideLanguageSupportToggleFactory;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper;
import com.garvotia.driver.helpers.EduMeHelper;
import com.garvotia.driver.helpers.MaskedPhoneNumberDialogHelper;
import com.garvotia.driver.helpers.NavigationAppHelper;
import com.garvotia.driver.helpers.PhoneNumberHelper;
import com.garvotia.driver.helpers.TranslationHelper;
import com.garvotia.driver.helpers.lifecycle.LifecycleInterceptGateway;
import com.garvotia.driver.location.LocationHistoryManager;
import com.garvotia.driver.tasks.MaskedPhoneNumberManager;
import com.garvotia.driver.tasks.dropoffTaskDetails.AutomatedDeliveryScheduler;
import com.garvotia.driver.tasks.dropoffTaskDetails.model.DropoffTaskDetailsModel;
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DropoffOrderDetailsFragment;
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DropoffOrderDetailsFragment_MembersInjector;
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DropoffTaskDetailsFragment;
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DropoffTaskDetailsFragment_MembersInjector;
import com.garvotia.driver.tasks.dropoff_photos.model.DropoffPhotosModel;
import com.garvotia.driver.tasks.dropoff_photos.view.DropoffPhotosFragment;
import com.garvotia.driver.tasks.dropoff_photos.view.DropoffPhotosFragment_MembersInjector;
import com.garvotia.driver.toggle.config.AmazonKeyConfig;
import com.garvotia.driver.toggle.config.Config_MembersInjector;
import com.garvotia.driver.toggle.config.DropoffPhotosConfig;
import com.garvotia.driver.toggle.config.DropoffPhotosConfig_Factory;
import com.garvotia.driver.toggle.feature.ArrivalRangeFeatureToggle;
import com.garvotia.driver.toggle.feature.ArrivalRangeFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.DropoffPhotoHandToDinerPhotoFeatureToggle;
import com.garvotia.driver.toggle.feature.DropoffPhotoHideHandedToDinerFeatureToggle;
import com.garvotia.driver.toggle.feature.FeatureToggle_MembersInjector;
import com.garvotia.driver.toggle.feature.ThankDinerForTipFeatureToggle;
import com.garvotia.driver.toggle.feature.ThankDinerForTipFeatureToggle_Factory;
import com.garvotia.services.domain.amazonKey.IAmazonKeyService;
import com.garvotia.services.domain.contactFreeDelivery.DropoffPhotoUploadService;
import com.garvotia.services.util.SynchronizedValueMap;
import dagger.internal.Preconditions;

/*
 * Dagger subcomponents and factories for the dropoff task details, dropoff photos and
 * dropoff order details fragments.
 */
public final class DaggerGHComponent {
  /**
   * Builds the dropoff task details subcomponent for one fragment. It keeps the app-wide component
   * and the home activity subcomponent so each subcomponent it creates can reach bindings from
   * both scopes.
   */
  public static final class DropoffTaskDetailsFragmentSubcomponentFactory implements HomeModule_BindDropoffTaskDetailsFragment.DropoffTaskDetailsFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * The constructor is private, so only code inside DaggerGHComponent can create this factory.
     * That ties it to one app component and one home activity subcomponent.
     */
    private DropoffTaskDetailsFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindDropoffTaskDetailsFragment.DropoffTaskDetailsFragmentSubcomponent create(
        DropoffTaskDetailsFragment fragment) {
      // A null fragment fails here with an exception, before any subcomponent exists, rather than
      // later when members are injected.
      Preconditions.checkNotNull(fragment);
      return new DropoffTaskDetailsFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Wires the dropoff task details fragment. Nothing here is cached: every accessor call builds a
   * new object graph. Values taken from a gHComponentImpl provider are shared only if that
   * provider shares them.
   */
  public static final class DropoffTaskDetailsFragmentSubcomponentImpl implements HomeModule_BindDropoffTaskDetailsFragment.DropoffTaskDetailsFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * The toggle's data store is set through a setter after construction. The method returns the
     * same instance so callers never get a toggle without its data store.
     */
    private ThankDinerForTipFeatureToggle injectThankDinerForTipFeatureToggle(
        ThankDinerForTipFeatureToggle instance) {
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    /**
     * Each line sets one field, and no line reads a field set by another. The fragment's view
     * model is built here, so it is separate from any model built by another accessor call.
     */
    private DropoffTaskDetailsFragment injectDropoffTaskDetailsFragment(
        DropoffTaskDetailsFragment instance) {
      DropoffTaskDetailsFragment_MembersInjector.injectViewModel(instance, dropoffTaskDetailsModel());
      // Provider results are cast to the field type. A provider bound to the wrong type throws
      // ClassCastException here, at injection time, not when the field is first used.
      DropoffTaskDetailsFragment_MembersInjector.injectLifecycleInterceptGateway(instance, (LifecycleInterceptGateway) gHComponentImpl.lifecycleInterceptGatewayProvider.get());
      DropoffTaskDetailsFragment_MembersInjector.injectMaskedPhoneNumberDialogHelper(instance, (MaskedPhoneNumberDialogHelper) gHComponentImpl.maskedPhoneNumberDialogHelperProvider.get());
      DropoffTaskDetailsFragment_MembersInjector.injectCallCareHelper(instance, (CallCareHelper) gHComponentImpl.callCareHelperProvider.get());
      DropoffTaskDetailsFragment_MembersInjector.injectAmazonKeyIntroPreference(instance, amazonKeyIntroPreference());
      DropoffTaskDetailsFragment_MembersInjector.injectNavigationAppHelper(instance, (NavigationAppHelper) gHComponentImpl.navigationAppHelperProvider.get());
      DropoffTaskDetailsFragment_MembersInjector.injectAppDataStore(instance, gHComponentImpl.appDataStore());
      DropoffTaskDetailsFragment_MembersInjector.injectDeliveryTelemetryHelper(instance, (DeliveryTelemetryHelper) gHComponentImpl.deliveryTelemetryHelperProvider.get());
      DropoffTaskDetailsFragment_MembersInjector.injectArrivalRangeFeatureToggle(instance, arrivalRangeFeatureToggle());
      DropoffTaskDetailsFragment_MembersInjector.injectEnableRelaxedGeofenceToggle(instance, homeActivitySubcomponentImpl.enableRelaxedGeofenceToggle());
      DropoffTaskDetailsFragment_MembersInjector.injectTheresAProblemAnalyticsHelper(instance, homeActivitySubcomponentImpl.theresAProblemAnalyticsHelper());
      DropoffTaskDetailsFragment_MembersInjector.injectPhoneCallAnalyticsHelper(instance, gHComponentImpl.phoneCallAnalyticsHelper());
      DropoffTaskDetailsFragment_MembersInjector.injectAlcoholAnalyticsHelper(instance, alcoholAnalyticsHelper());
      DropoffTaskDetailsFragment_MembersInjector.injectEduMeHelper(instance, (EduMeHelper) gHComponentImpl.eduMeHelperProvider.get());
      DropoffTaskDetailsFragment_MembersInjector.injectDegradedPerformanceUtil(instance, (DegradedPerformanceUtil) gHComponentImpl.degradedPerformanceUtilProvider.get());
      DropoffTaskDetailsFragment_MembersInjector.injectAmazonKeyConfig(instance, (AmazonKeyConfig) gHComponentImpl.amazonKeyConfigProvider.get());
      DropoffTaskDetailsFragment_MembersInjector.injectAmazonKeySurveyPreference(instance, amazonKeySurveyPreference());
      // This is a different helper instance from the one passed into the view model above, because
      // dropoffTaskDetailsAnalyticsHelper() builds a new one on every call.
      DropoffTaskDetailsFragment_MembersInjector.injectDropoffTaskDetailsAnalyticsHelper(instance, dropoffTaskDetailsAnalyticsHelper());
      DropoffTaskDetailsFragment_MembersInjector.injectNotificationsAnalyticsHelper(instance, gHComponentImpl.notificationsAnalyticsHelper());
      DropoffTaskDetailsFragment_MembersInjector.injectArrivalRetryModalConfig(instance, homeActivitySubcomponentImpl.arrivalRetryModalConfig());
      DropoffTaskDetailsFragment_MembersInjector.injectTasksAnalyticsHelper(instance, gHComponentImpl.tasksAnalyticsHelper());
      DropoffTaskDetailsFragment_MembersInjector.injectThankDinerForTipFeatureToggle(instance, thankDinerForTipFeatureToggle());
      DropoffTaskDetailsFragment_MembersInjector.injectAlertAnalyticsHelper(instance, gHComponentImpl.alertAnalyticsHelper());
      DropoffTaskDetailsFragment_MembersInjector.injectPhoneNumberHelper(instance, (PhoneNumberHelper) gHComponentImpl.phoneNumberHelperProvider.get());
      DropoffTaskDetailsFragment_MembersInjector.injectDeliveryCodeIntroPreference(instance, deliveryCodeIntroPreference());
      return instance;
    }

    public AlcoholAnalyticsEventFactory alcoholAnalyticsEventFactory() {
      return new AlcoholAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * The helper and its event factory each call analyticsHelperProvider.get() separately. They
     * share one AnalyticsHelper only if that provider returns the same object each time.
     */
    public AlcoholAnalyticsHelper alcoholAnalyticsHelper() {
      return new AlcoholAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), alcoholAnalyticsEventFactory());
    }

    public AmazonKeyAnalyticsEventFactory amazonKeyAnalyticsEventFactory() {
      return new AmazonKeyAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public AmazonKeyAnalyticsHelper amazonKeyAnalyticsHelper() {
      return new AmazonKeyAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), amazonKeyAnalyticsEventFactory());
    }

    /**
     * Each preference is a new wrapper over the synchronized values service. Two wrappers of the
     * same type read and write through that one service.
     */
    public SynchronizedValueMap.AmazonKeyIntroPreference amazonKeyIntroPreference() {
      return new SynchronizedValueMap.AmazonKeyIntroPreference(gHComponentImpl.iSynchronizedValuesService());
    }

    public SynchronizedValueMap.AmazonKeySurveyPreference amazonKeySurveyPreference() {
      return new SynchronizedValueMap.AmazonKeySurveyPreference(gHComponentImpl.iSynchronizedValuesService());
    }

    /**
     * The toggle needs the repository, the default feature filter and the app data store. After
     * construction it is passed through injectArrivalRangeFeatureToggle before it is returned.
     */
    public ArrivalRangeFeatureToggle arrivalRangeFeatureToggle() {
      return injectArrivalRangeFeatureToggle(ArrivalRangeFeatureToggle_Factory.newInstance((IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.defaultFeatureFilter(), gHComponentImpl.appDataStore()));
    }

    public SynchronizedValueMap.DeliveryCodeIntroPreference deliveryCodeIntroPreference(
        ) {
      return new SynchronizedValueMap.DeliveryCodeIntroPreference(gHComponentImpl.iSynchronizedValuesService());
    }

    public DropoffTaskDetailsAnalyticsHelper dropoffTaskDetailsAnalyticsHelper() {
      return new DropoffTaskDetailsAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), dropoffTaskDetailsEventFactory());
    }

    public DropoffTaskDetailsEventFactory dropoffTaskDetailsEventFactory() {
      return new DropoffTaskDetailsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Arguments are passed by position, so they must stay in the DropoffTaskDetailsModel
     * constructor's parameter order. Swapping two arguments of the same type still compiles but
     * wires them wrongly. The language support and automated delivery toggles are worked out again
     * from toggleModule on each call.
     */
    public DropoffTaskDetailsModel dropoffTaskDetailsModel() {
      return new DropoffTaskDetailsModel(gHComponentImpl.iDeliveryRepository(), gHComponentImpl.tasksService(), gHComponentImpl.tasksAnalyticsHelper(), (MaskedPhoneNumberManager) gHComponentImpl.maskedPhoneNumberManagerProvider.get(), (IAmazonKeyService) gHComponentImpl.providesAmazonKeyServiceProvider.get(), amazonKeyAnalyticsHelper(), gHComponentImpl.appDataStore(), homeActivitySubcomponentImpl.rangeValidation(), homeActivitySubcomponentImpl.theresAProblemAnalyticsHelper(), amazonKeySurveyPreference(), dropoffTaskDetailsAnalyticsHelper(), (DeliveryCompletionRateEventHelper) gHComponentImpl.deliveryCompletionRateEventHelperProvider.get(), gHComponentImpl.deliveryFunnelAnalyticsHelper(), homeActivitySubcomponentImpl.complianceController(), deliveryCodeIntroPreference(), gHComponentImpl.amazonKeyDataStore(), (TranslationHelper) gHComponentImpl.translationHelperProvider.get(), ToggleModule_ProvideLanguageSupportToggleFactory.provideLanguageSupportToggle(gHComponentImpl.toggleModule), gHComponentImpl.phoneCallAnalyticsHelper(), gHComponentImpl.notificationsAnalyticsHelper(), homeActivitySubcomponentImpl.arrivalRetryModalConfig(), ToggleModule_ProvideAutomatedDeliveryToggleFactory.provideAutomatedDeliveryToggle(gHComponentImpl.toggleModule), (AutomatedDeliveryScheduler) gHComponentImpl.automatedDeliverySchedulerProvider.get(), gHComponentImpl.deliveryCompletionCoordinator(), (DegradedPerformanceUtil) gHComponentImpl.degradedPerformanceUtilProvider.get());
    }

    /**
     * Unlike the arrival range toggle, this toggle takes no app data store. Its data store comes
     * only from the setter in injectThankDinerForTipFeatureToggle.
     */
    public ThankDinerForTipFeatureToggle thankDinerForTipFeatureToggle() {
      return injectThankDinerForTipFeatureToggle(ThankDinerForTipFeatureToggle_Factory.newInstance((IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.defaultFeatureFilter()));
    }
  }

  /**
   * Builds the dropoff photos subcomponent. It holds the same two parent scopes as the task
   * details factory.
   */
  public static final class DropoffPhotosFragmentSubcomponentFactory implements HomeModule_BindDropoffPhotosFragment.DropoffPhotosFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private DropoffPhotosFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindDropoffPhotosFragment.DropoffPhotosFragmentSubcomponent create(
        DropoffPhotosFragment fragment) {
      // A null fragment is rejected here, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new DropoffPhotosFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Wires the dropoff photos fragment. Each accessor builds new instances on every call, except
   * values taken from gHComponentImpl providers.
   */
  public static final class DropoffPhotosFragmentSubcomponentImpl implements HomeModule_BindDropoffPhotosFragment.DropoffPhotosFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final DropoffPhotosFragmentSubcomponentImpl dropoffPhotosFragmentSubcomponentImpl = this;

    /**
     * The fragment is checked for null and accepted, but it is not stored. Injection works only on
     * the fragment passed to inject.
     */
    public DropoffPhotosFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DropoffPhotosFragment dropoffPhotosFragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    /**
     * The config's toggle data store is set through a setter after construction, the same way as
     * the feature toggles.
     */
    private DropoffPhotosConfig injectDropoffPhotosConfig(DropoffPhotosConfig instance) {
      Config_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    /**
     * Injection only sets fields on the given fragment. It does not keep the fragment, so the
     * subcomponent holds no reference to it.
     */
    @Override
    public void inject(DropoffPhotosFragment fragment) {
      injectDropoffPhotosFragment(fragment);
    }

    /**
     * The hide-handed-to-diner toggle is fetched from the provider here and again inside
     * dropoffPhotosModel(). The fragment and its model share one toggle only if that provider
     * returns the same object.
     */
    private DropoffPhotosFragment injectDropoffPhotosFragment(DropoffPhotosFragment instance) {
      DropoffPhotosFragment_MembersInjector.injectViewModel(instance, dropoffPhotosModel());
      DropoffPhotosFragment_MembersInjector.injectAnalyticsHelper(instance, dropoffPhotosAnalyticsHelper());
      DropoffPhotosFragment_MembersInjector.injectDropoffPhotoHideHandedToDinerFeatureToggle(instance, (DropoffPhotoHideHandedToDinerFeatureToggle) gHComponentImpl.dropoffPhotoHideHandedToDinerFeatureToggleProvider.get());
      DropoffPhotosFragment_MembersInjector.injectCallCareHelper(instance, (CallCareHelper) gHComponentImpl.callCareHelperProvider.get());
      return instance;
    }

    /**
     * The upload service needs both the photo API and the upload API. Each call builds a new
     * service around whatever the two providers return.
     */
    public DropoffPhotoUploadService dropoffPhotoUploadService() {
      return new DropoffPhotoUploadService((DropoffPhotoApi) gHComponentImpl.providesDropoffPhotoApiProvider.get(), (DropoffPhotoUploadApi) gHComponentImpl.provideDropoffPhotoUploadApiProvider.get());
    }

    public DropoffPhotosAnalyticsHelper dropoffPhotosAnalyticsHelper() {
      return new DropoffPhotosAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), dropoffPhotosEventFactory());
    }

    /**
     * The config gets only the toggle repository through its constructor. It is not usable for
     * toggle lookups until injectDropoffPhotosConfig has set its data store.
     */
    public DropoffPhotosConfig dropoffPhotosConfig() {
      return injectDropoffPhotosConfig(DropoffPhotosConfig_Factory.newInstance((IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get()));
    }

    public DropoffPhotosEventFactory dropoffPhotosEventFactory() {
      return new DropoffPhotosEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Arguments are passed by position and must follow the DropoffPhotosModel constructor order.
     * The analytics helper given to the model is a different instance from the one given to the
     * fragment.
     */
    public DropoffPhotosModel dropoffPhotosModel() {
      return new DropoffPhotosModel(dropoffPhotosAnalyticsHelper(), (LocationHistoryManager) gHComponentImpl.locationHistoryManagerProvider.get(), dropoffPhotoUploadService(), dropoffPhotosConfig(), (DropoffPhotoHideHandedToDinerFeatureToggle) gHComponentImpl.dropoffPhotoHideHandedToDinerFeatureToggleProvider.get(), gHComponentImpl.appDataStore(), (DropoffPhotoHandToDinerPhotoFeatureToggle) gHComponentImpl.dropoffPhotoHandToDinerPhotoFeatureToggleProvider.get(), gHComponentImpl.photoAndThumbnailDataStore(), gHComponentImpl.iDeliveryCodeService());
    }
  }

  /**
   * Wires the dropoff order details fragment. Only its view model is injected.
   */
  public static final class DropoffOrderDetailsFragmentSubcomponentImpl implements HomeModule_BindDropoffOrderDetailsFragment.DropoffOrderDetailsFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final DropoffOrderDetailsFragmentSubcomponentImpl dropoffOrderDetailsFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is accepted but not kept. Only the two parent scopes are stored.
     */
    public DropoffOrderDetailsFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        DropoffOrderDetailsFragment dropoffOrderDetailsFragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(DropoffOrderDetailsFragment fragment) {
      injectDropoffOrderDetailsFragment(fragment);
    }

    private DropoffOrderDetailsFragment injectDropoffOrderDetailsFragment(
        DropoffOrderDetailsFragment instance) {
      // A new order details model is built for each injection, so two injected fragments never
      // share a model.
      DropoffOrderDetailsFragment_MembersInjector.injectViewModel(instance, dropoffOrderDetailsModel());
      return instance;
    }
  }

}
