/*
 * Supplies DropoffTaskDetailsModel instances to Dagger's object graph from twenty-five providers.
 * create wraps them in a factory, the graph then calls get each time it needs a model, and get
 * draws one value from every provider and passes all twenty-five, in a fixed order, to
 * newInstance, which calls the model constructor. Among the dependencies are data access (a
 * delivery repository, a tasks service, data stores and two synchronized preference values), many
 * analytics helpers, feature toggles and config, and two collaborators from the same package,
 * AutomatedDeliveryScheduler and DeliveryCompletionCoordinator, which have factories of their own.
 * Each get call builds a new model, while sharing of the dependencies is decided by their
 * bindings.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.model;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.driver.analytics.AmazonKeyAnalyticsHelper;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.analytics.DropoffTaskDetailsAnalyticsHelper;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper;
import com.garvotia.driver.helpers.TranslationHelper;
import com.garvotia.driver.preferences.AmazonKeyDataStore;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.tasks.MaskedPhoneNumberManager;
import com.garvotia.driver.tasks.RangeValidation;
import com.garvotia.driver.tasks.dropoffTaskDetails.AutomatedDeliveryScheduler;
import com.garvotia.driver.tasks.dropoffTaskDetails.DeliveryCompletionCoordinator;
import com.garvotia.driver.toggle.config.ArrivalRetryModalConfig;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.driver.toggle.featureV2.AutomatedDelivery;
import com.garvotia.driver.toggle.featureV2.LanguageSupport;
import com.garvotia.services.domain.amazonKey.IAmazonKeyService;
import com.garvotia.services.domain.tasks.TasksService;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The factory's only state is the twenty-five final provider fields; adding a dependency to the
 * model means adding a field, a constructor parameter, a create parameter and matching arguments
 * in get and newInstance, all at the same position.
 */
public final class DropoffTaskDetailsModel_Factory implements Factory<DropoffTaskDetailsModel> {
  /**
   * Each field keeps a provider rather than a value, so the dependency is requested again every
   * time get builds a model.
   */
  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  /**
   * Typed as the concrete TasksService, whereas the coordinator factory asks for ITasksService, so
   * the two consumers are resolved through different types in the graph.
   */
  private final Provider<TasksService> tasksServiceProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<MaskedPhoneNumberManager> phoneNumberManagerProvider;

  private final Provider<IAmazonKeyService> amazonKeyServiceProvider;

  private final Provider<AmazonKeyAnalyticsHelper> amazonKeyAnalyticsHelperProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<RangeValidation> rangeValidationProvider;

  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  /**
   * This provider and deliveryCodeIntroPreferenceProvider use nested types of
   * SynchronizedValueMap, so each preference is requested by its own type rather than through one
   * shared map type.
   */
  private final Provider<SynchronizedValueMap.AmazonKeySurveyPreference> amazonKeySurveyPreferenceProvider;

  private final Provider<DropoffTaskDetailsAnalyticsHelper> dropoffTaskDetailsAnalyticsHelperProvider;

  private final Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider;

  private final Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  private final Provider<SynchronizedValueMap.DeliveryCodeIntroPreference> deliveryCodeIntroPreferenceProvider;

  private final Provider<AmazonKeyDataStore> amazonKeyDataStoreProvider;

  private final Provider<TranslationHelper> translationHelperProvider;

  private final Provider<LanguageSupport> languageSupportToggleProvider;

  private final Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider;

  private final Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider;

  private final Provider<ArrivalRetryModalConfig> arrivalRetryModalConfigProvider;

  /**
   * get asks for the scheduler on every call whatever the toggle holds, because this factory never
   * reads the toggle; both are simply handed to the model.
   */
  private final Provider<AutomatedDelivery> automatedDeliveryToggleProvider;

  private final Provider<AutomatedDeliveryScheduler> automatedDeliverySchedulerProvider;

  /**
   * The model receives a coordinator here, and the scheduler receives one too when
   * AutomatedDeliveryScheduler_Factory builds it; whether that is one coordinator or two depends
   * on how the coordinator type is bound.
   */
  private final Provider<DeliveryCompletionCoordinator> deliveryCompletionCoordinatorProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  /**
   * Stores the providers in parameter order and calls none of them, so making the factory does not
   * touch any dependency; a failing provider shows up only when get runs.
   */
  public DropoffTaskDetailsModel_Factory(
      final Provider<IDeliveryRepository> deliveryRepoProvider,
      final Provider<TasksService> tasksServiceProvider,
      final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      final Provider<MaskedPhoneNumberManager> phoneNumberManagerProvider,
      final Provider<IAmazonKeyService> amazonKeyServiceProvider,
      final Provider<AmazonKeyAnalyticsHelper> amazonKeyAnalyticsHelperProvider,
      final Provider<AppDataStore> appDataStoreProvider,
      final Provider<RangeValidation> rangeValidationProvider,
      final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      final Provider<SynchronizedValueMap.AmazonKeySurveyPreference> amazonKeySurveyPreferenceProvider,
      final Provider<DropoffTaskDetailsAnalyticsHelper> dropoffTaskDetailsAnalyticsHelperProvider,
      final Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider,
      final Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      final Provider<ComplianceController> complianceControllerProvider,
      final Provider<SynchronizedValueMap.DeliveryCodeIntroPreference> deliveryCodeIntroPreferenceProvider,
      final Provider<AmazonKeyDataStore> amazonKeyDataStoreProvider,
      final Provider<TranslationHelper> translationHelperProvider,
      final Provider<LanguageSupport> languageSupportToggleProvider,
      final Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
      final Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider,
      final Provider<ArrivalRetryModalConfig> arrivalRetryModalConfigProvider,
      final Provider<AutomatedDelivery> automatedDeliveryToggleProvider,
      final Provider<AutomatedDeliveryScheduler> automatedDeliverySchedulerProvider,
      final Provider<DeliveryCompletionCoordinator> deliveryCompletionCoordinatorProvider,
      final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.tasksServiceProvider = tasksServiceProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.phoneNumberManagerProvider = phoneNumberManagerProvider;
    this.amazonKeyServiceProvider = amazonKeyServiceProvider;
    this.amazonKeyAnalyticsHelperProvider = amazonKeyAnalyticsHelperProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.rangeValidationProvider = rangeValidationProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
    this.amazonKeySurveyPreferenceProvider = amazonKeySurveyPreferenceProvider;
    this.dropoffTaskDetailsAnalyticsHelperProvider = dropoffTaskDetailsAnalyticsHelperProvider;
    this.deliveryCompletionRateEventHelperProvider = deliveryCompletionRateEventHelperProvider;
    this.deliveryFunnelAnalyticsHelperProvider = deliveryFunnelAnalyticsHelperProvider;
    this.complianceControllerProvider = complianceControllerProvider;
    this.deliveryCodeIntroPreferenceProvider = deliveryCodeIntroPreferenceProvider;
    this.amazonKeyDataStoreProvider = amazonKeyDataStoreProvider;
    this.translationHelperProvider = translationHelperProvider;
    this.languageSupportToggleProvider = languageSupportToggleProvider;
    this.phoneCallAnalyticsHelperProvider = phoneCallAnalyticsHelperProvider;
    this.notificationsAnalyticsHelperProvider = notificationsAnalyticsHelperProvider;
    this.arrivalRetryModalConfigProvider = arrivalRetryModalConfigProvider;
    this.automatedDeliveryToggleProvider = automatedDeliveryToggleProvider;
    this.automatedDeliverySchedulerProvider = automatedDeliverySchedulerProvider;
    this.deliveryCompletionCoordinatorProvider = deliveryCompletionCoordinatorProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
  }

  /**
   * Calls all twenty-five providers left to right in field order and passes the results straight
   * to newInstance, so the scheduler and coordinator are obtained before the model exists; for
   * example, if deliveryRepoProvider succeeds and tasksServiceProvider throws, the other
   * twenty-three providers are never called and no model is returned.
   */
  @Override
  public DropoffTaskDetailsModel get() {
    return newInstance(deliveryRepoProvider.get(), tasksServiceProvider.get(), tasksAnalyticsHelperProvider.get(), phoneNumberManagerProvider.get(), amazonKeyServiceProvider.get(), amazonKeyAnalyticsHelperProvider.get(), appDataStoreProvider.get(), rangeValidationProvider.get(), theresAProblemAnalyticsHelperProvider.get(), amazonKeySurveyPreferenceProvider.get(), dropoffTaskDetailsAnalyticsHelperProvider.get(), deliveryCompletionRateEventHelperProvider.get(), deliveryFunnelAnalyticsHelperProvider.get(), complianceControllerProvider.get(), deliveryCodeIntroPreferenceProvider.get(), amazonKeyDataStoreProvider.get(), translationHelperProvider.get(), languageSupportToggleProvider.get(), phoneCallAnalyticsHelperProvider.get(), notificationsAnalyticsHelperProvider.get(), arrivalRetryModalConfigProvider.get(), automatedDeliveryToggleProvider.get(), automatedDeliverySchedulerProvider.get(), deliveryCompletionCoordinatorProvider.get(), degradedPerformanceUtilProvider.get());
  }

  /**
   * Forwards the providers unchanged to the constructor in the same order and returns a new
   * factory on every call.
   */
  public static DropoffTaskDetailsModel_Factory create(
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<TasksService> tasksServiceProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<MaskedPhoneNumberManager> phoneNumberManagerProvider,
      Provider<IAmazonKeyService> amazonKeyServiceProvider,
      Provider<AmazonKeyAnalyticsHelper> amazonKeyAnalyticsHelperProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<RangeValidation> rangeValidationProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<SynchronizedValueMap.AmazonKeySurveyPreference> amazonKeySurveyPreferenceProvider,
      Provider<DropoffTaskDetailsAnalyticsHelper> dropoffTaskDetailsAnalyticsHelperProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<SynchronizedValueMap.DeliveryCodeIntroPreference> deliveryCodeIntroPreferenceProvider,
      Provider<AmazonKeyDataStore> amazonKeyDataStoreProvider,
      Provider<TranslationHelper> translationHelperProvider,
      Provider<LanguageSupport> languageSupportToggleProvider,
      Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
      Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider,
      Provider<ArrivalRetryModalConfig> arrivalRetryModalConfigProvider,
      Provider<AutomatedDelivery> automatedDeliveryToggleProvider,
      Provider<AutomatedDeliveryScheduler> automatedDeliverySchedulerProvider,
      Provider<DeliveryCompletionCoordinator> deliveryCompletionCoordinatorProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    return new DropoffTaskDetailsModel_Factory(deliveryRepoProvider, tasksServiceProvider, tasksAnalyticsHelperProvider, phoneNumberManagerProvider, amazonKeyServiceProvider, amazonKeyAnalyticsHelperProvider, appDataStoreProvider, rangeValidationProvider, theresAProblemAnalyticsHelperProvider, amazonKeySurveyPreferenceProvider, dropoffTaskDetailsAnalyticsHelperProvider, deliveryCompletionRateEventHelperProvider, deliveryFunnelAnalyticsHelperProvider, complianceControllerProvider, deliveryCodeIntroPreferenceProvider, amazonKeyDataStoreProvider, translationHelperProvider, languageSupportToggleProvider, phoneCallAnalyticsHelperProvider, notificationsAnalyticsHelperProvider, arrivalRetryModalConfigProvider, automatedDeliveryToggleProvider, automatedDeliverySchedulerProvider, deliveryCompletionCoordinatorProvider, degradedPerformanceUtilProvider);
  }

  /**
   * Arguments go to the model constructor by position, so the order here, in get and in the model
   * constructor must agree; being static and taking plain values, it also lets a caller build a
   * model from dependencies it already holds, without any providers.
   */
  public static DropoffTaskDetailsModel newInstance(IDeliveryRepository deliveryRepo,
      TasksService tasksService, TasksAnalyticsHelper tasksAnalyticsHelper,
      MaskedPhoneNumberManager phoneNumberManager, IAmazonKeyService amazonKeyService,
      AmazonKeyAnalyticsHelper amazonKeyAnalyticsHelper, AppDataStore appDataStore,
      RangeValidation rangeValidation,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper,
      SynchronizedValueMap.AmazonKeySurveyPreference amazonKeySurveyPreference,
      DropoffTaskDetailsAnalyticsHelper dropoffTaskDetailsAnalyticsHelper,
      DeliveryCompletionRateEventHelper deliveryCompletionRateEventHelper,
      DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper,
      ComplianceController complianceController,
      SynchronizedValueMap.DeliveryCodeIntroPreference deliveryCodeIntroPreference,
      AmazonKeyDataStore amazonKeyDataStore, TranslationHelper translationHelper,
      LanguageSupport languageSupportToggle, PhoneCallAnalyticsHelper phoneCallAnalyticsHelper,
      NotificationsAnalyticsHelper notificationsAnalyticsHelper,
      ArrivalRetryModalConfig arrivalRetryModalConfig, AutomatedDelivery automatedDeliveryToggle,
      AutomatedDeliveryScheduler automatedDeliveryScheduler,
      DeliveryCompletionCoordinator deliveryCompletionCoordinator,
      DegradedPerformanceUtil degradedPerformanceUtil) {
    return new DropoffTaskDetailsModel(deliveryRepo, tasksService, tasksAnalyticsHelper, phoneNumberManager, amazonKeyService, amazonKeyAnalyticsHelper, appDataStore, rangeValidation, theresAProblemAnalyticsHelper, amazonKeySurveyPreference, dropoffTaskDetailsAnalyticsHelper, deliveryCompletionRateEventHelper, deliveryFunnelAnalyticsHelper, complianceController, deliveryCodeIntroPreference, amazonKeyDataStore, translationHelper, languageSupportToggle, phoneCallAnalyticsHelper, notificationsAnalyticsHelper, arrivalRetryModalConfig, automatedDeliveryToggle, automatedDeliveryScheduler, deliveryCompletionCoordinator, degradedPerformanceUtil);
  }
}
