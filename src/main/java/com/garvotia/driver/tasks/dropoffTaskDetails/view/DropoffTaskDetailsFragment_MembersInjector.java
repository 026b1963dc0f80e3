/*
 * Fills 25 fields of a DropoffTaskDetailsFragment for Dagger: the view model and 24 other
 * dependencies. The constructor, or create(), stores one provider per dependency. injectMembers
 * later asks each provider for a value and passes it to a static inject method that writes one
 * fragment field directly. No provider is read until injectMembers runs, so building the injector
 * has no effect on any fragment. The static methods also let a caller set a single field from a
 * value it already holds.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.analytics.DropoffTaskDetailsAnalyticsHelper;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.EduMeHelper;
import com.garvotia.driver.helpers.MaskedPhoneNumberDialogHelper;
import com.garvotia.driver.helpers.NavigationAppHelper;
import com.garvotia.driver.helpers.PhoneNumberHelper;
import com.garvotia.driver.helpers.lifecycle.LifecycleInterceptGateway;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.tasks.dropoffTaskDetails.model.DropoffTaskDetailsModel;
import com.garvotia.driver.toggle.config.AmazonKeyConfig;
import com.garvotia.driver.toggle.config.ArrivalRetryModalConfig;
import com.garvotia.driver.toggle.feature.ArrivalRangeFeatureToggle;
import com.garvotia.driver.toggle.feature.EnableRelaxedGeofenceToggle;
import com.garvotia.driver.toggle.feature.ThankDinerForTipFeatureToggle;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * The suppressed warnings cover raw and unchecked generic use. The annotation has no effect on how
 * injection behaves at runtime.
 */
@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class DropoffTaskDetailsFragment_MembersInjector implements MembersInjector<DropoffTaskDetailsFragment> {
  // Providers are kept rather than values, so each dependency is obtained when injectMembers runs,
  // not when the injector is built. Whether a provider returns a new or a shared object depends on
  // its binding, not on this class.
  private final Provider<DropoffTaskDetailsModel> viewModelProvider;

  private final Provider<LifecycleInterceptGateway> lifecycleInterceptGatewayProvider;

  private final Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  // This is one of three fields that hold nested SynchronizedValueMap preference types; the other
  // two hold the survey preference and the delivery code intro preference. All three are passed
  // through like every other dependency, with no special handling.
  private final Provider<SynchronizedValueMap.AmazonKeyIntroPreference> amazonKeyIntroPreferenceProvider;

  private final Provider<NavigationAppHelper> navigationAppHelperProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  // Every provider field is final, so the set of dependencies is fixed for the injector's
  // lifetime. Changing a binding means building a new injector.
  private final Provider<ArrivalRangeFeatureToggle> arrivalRangeFeatureToggleProvider;

  private final Provider<EnableRelaxedGeofenceToggle> enableRelaxedGeofenceToggleProvider;

  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  private final Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider;

  private final Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider;

  private final Provider<EduMeHelper> eduMeHelperProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  private final Provider<AmazonKeyConfig> amazonKeyConfigProvider;

  private final Provider<SynchronizedValueMap.AmazonKeySurveyPreference> amazonKeySurveyPreferenceProvider;

  private final Provider<DropoffTaskDetailsAnalyticsHelper> dropoffTaskDetailsAnalyticsHelperProvider;

  private final Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider;

  private final Provider<ArrivalRetryModalConfig> arrivalRetryModalConfigProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<ThankDinerForTipFeatureToggle> thankDinerForTipFeatureToggleProvider;

  private final Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider;

  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  private final Provider<SynchronizedValueMap.DeliveryCodeIntroPreference> deliveryCodeIntroPreferenceProvider;

  // The providers are stored as given, with no null check. A null provider only shows up later, as
  // a NullPointerException when injectMembers calls get() on it. Each parameter has a distinct
  // Provider type, so passing an argument in the wrong position fails to compile rather than
  // wiring the wrong dependency.
  public DropoffTaskDetailsFragment_MembersInjector(
      Provider<DropoffTaskDetailsModel> viewModelProvider,
      Provider<LifecycleInterceptGateway> lifecycleInterceptGatewayProvider,
      Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<SynchronizedValueMap.AmazonKeyIntroPreference> amazonKeyIntroPreferenceProvider,
      Provider<NavigationAppHelper> navigationAppHelperProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<ArrivalRangeFeatureToggle> arrivalRangeFeatureToggleProvider,
      Provider<EnableRelaxedGeofenceToggle> enableRelaxedGeofenceToggleProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
      Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider,
      Provider<EduMeHelper> eduMeHelperProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      Provider<AmazonKeyConfig> amazonKeyConfigProvider,
      Provider<SynchronizedValueMap.AmazonKeySurveyPreference> amazonKeySurveyPreferenceProvider,
      Provider<DropoffTaskDetailsAnalyticsHelper> dropoffTaskDetailsAnalyticsHelperProvider,
      Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider,
      Provider<ArrivalRetryModalConfig> arrivalRetryModalConfigProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<ThankDinerForTipFeatureToggle> thankDinerForTipFeatureToggleProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<SynchronizedValueMap.DeliveryCodeIntroPreference> deliveryCodeIntroPreferenceProvider) {
    // Each assignment only stores a reference; no provider is called during construction.
    this.viewModelProvider = viewModelProvider;
    this.lifecycleInterceptGatewayProvider = lifecycleInterceptGatewayProvider;
    this.maskedPhoneNumberDialogHelperProvider = maskedPhoneNumberDialogHelperProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.amazonKeyIntroPreferenceProvider = amazonKeyIntroPreferenceProvider;
    this.navigationAppHelperProvider = navigationAppHelperProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.arrivalRangeFeatureToggleProvider = arrivalRangeFeatureToggleProvider;
    this.enableRelaxedGeofenceToggleProvider = enableRelaxedGeofenceToggleProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
    this.phoneCallAnalyticsHelperProvider = phoneCallAnalyticsHelperProvider;
    this.alcoholAnalyticsHelperProvider = alcoholAnalyticsHelperProvider;
    this.eduMeHelperProvider = eduMeHelperProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
    this.amazonKeyConfigProvider = amazonKeyConfigProvider;
    this.amazonKeySurveyPreferenceProvider = amazonKeySurveyPreferenceProvider;
    this.dropoffTaskDetailsAnalyticsHelperProvider = dropoffTaskDetailsAnalyticsHelperProvider;
    this.notificationsAnalyticsHelperProvider = notificationsAnalyticsHelperProvider;
    this.arrivalRetryModalConfigProvider = arrivalRetryModalConfigProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.thankDinerForTipFeatureToggleProvider = thankDinerForTipFeatureToggleProvider;
    this.alertAnalyticsHelperProvider = alertAnalyticsHelperProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.deliveryCodeIntroPreferenceProvider = deliveryCodeIntroPreferenceProvider;
  }

  // Arguments are matched by position. Adding a dependency therefore means changing this list, the
  // constructor's list, a field, a step in injectMembers and a static inject method, all at the
  // same position.
  public static MembersInjector<DropoffTaskDetailsFragment> create(
      Provider<DropoffTaskDetailsModel> viewModelProvider,
      Provider<LifecycleInterceptGateway> lifecycleInterceptGatewayProvider,
      Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<SynchronizedValueMap.AmazonKeyIntroPreference> amazonKeyIntroPreferenceProvider,
      Provider<NavigationAppHelper> navigationAppHelperProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<ArrivalRangeFeatureToggle> arrivalRangeFeatureToggleProvider,
      Provider<EnableRelaxedGeofenceToggle> enableRelaxedGeofenceToggleProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
      Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider,
      Provider<EduMeHelper> eduMeHelperProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      Provider<AmazonKeyConfig> amazonKeyConfigProvider,
      Provider<SynchronizedValueMap.AmazonKeySurveyPreference> amazonKeySurveyPreferenceProvider,
      Provider<DropoffTaskDetailsAnalyticsHelper> dropoffTaskDetailsAnalyticsHelperProvider,
      Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider,
      Provider<ArrivalRetryModalConfig> arrivalRetryModalConfigProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<ThankDinerForTipFeatureToggle> thankDinerForTipFeatureToggleProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<SynchronizedValueMap.DeliveryCodeIntroPreference> deliveryCodeIntroPreferenceProvider) {
    // The return type is the MembersInjector interface, so callers see only injectMembers and not
    // the concrete class.
    return new DropoffTaskDetailsFragment_MembersInjector(viewModelProvider, lifecycleInterceptGatewayProvider, maskedPhoneNumberDialogHelperProvider, callCareHelperProvider, amazonKeyIntroPreferenceProvider, navigationAppHelperProvider, appDataStoreProvider, deliveryTelemetryHelperProvider, arrivalRangeFeatureToggleProvider, enableRelaxedGeofenceToggleProvider, theresAProblemAnalyticsHelperProvider, phoneCallAnalyticsHelperProvider, alcoholAnalyticsHelperProvider, eduMeHelperProvider, degradedPerformanceUtilProvider, amazonKeyConfigProvider, amazonKeySurveyPreferenceProvider, dropoffTaskDetailsAnalyticsHelperProvider, notificationsAnalyticsHelperProvider, arrivalRetryModalConfigProvider, tasksAnalyticsHelperProvider, thankDinerForTipFeatureToggleProvider, alertAnalyticsHelperProvider, phoneNumberHelperProvider, deliveryCodeIntroPreferenceProvider);
  }

  // Reads each of the 25 providers exactly once per call, in field declaration order, and writes
  // each value straight into the fragment. The fragment must already exist, because nothing here
  // creates it. If a provider throws, the exception propagates and every later field keeps its
  // previous value, so the fragment can end up partly injected. Calling this twice on the same
  // fragment asks every provider again and overwrites all the fields.
  @Override
  public void injectMembers(DropoffTaskDetailsFragment instance) {
    // This provider is read before any other, so a failure here leaves all 25 fields untouched. A
    // null instance throws a NullPointerException at this step's assignment, after the view model
    // provider has already been read.
    injectViewModel(instance, viewModelProvider.get());
    // Each remaining step pairs a provider with the static method of the matching name. Because
    // every field type differs, a mismatched pairing fails to compile.
    injectLifecycleInterceptGateway(instance, lifecycleInterceptGatewayProvider.get());
    injectMaskedPhoneNumberDialogHelper(instance, maskedPhoneNumberDialogHelperProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    // The preference object is injected whole; this class neither reads nor writes the values it
    // holds.
    injectAmazonKeyIntroPreference(instance, amazonKeyIntroPreferenceProvider.get());
    injectNavigationAppHelper(instance, navigationAppHelperProvider.get());
    injectAppDataStore(instance, appDataStoreProvider.get());
    injectDeliveryTelemetryHelper(instance, deliveryTelemetryHelperProvider.get());
    injectArrivalRangeFeatureToggle(instance, arrivalRangeFeatureToggleProvider.get());
    // This toggle is fetched after the arrival range toggle. The two are independent here, so
    // their relative order only matters if one of their providers throws.
    injectEnableRelaxedGeofenceToggle(instance, enableRelaxedGeofenceToggleProvider.get());
    injectTheresAProblemAnalyticsHelper(instance, theresAProblemAnalyticsHelperProvider.get());
    injectPhoneCallAnalyticsHelper(instance, phoneCallAnalyticsHelperProvider.get());
    injectAlcoholAnalyticsHelper(instance, alcoholAnalyticsHelperProvider.get());
    injectEduMeHelper(instance, eduMeHelperProvider.get());
    injectDegradedPerformanceUtil(instance, degradedPerformanceUtilProvider.get());
    // The config object is read here and stored by reference, like the other configs in this
    // method.
    injectAmazonKeyConfig(instance, amazonKeyConfigProvider.get());
    injectAmazonKeySurveyPreference(instance, amazonKeySurveyPreferenceProvider.get());
    injectDropoffTaskDetailsAnalyticsHelper(instance, dropoffTaskDetailsAnalyticsHelperProvider.get());
    injectNotificationsAnalyticsHelper(instance, notificationsAnalyticsHelperProvider.get());
    injectArrivalRetryModalConfig(instance, arrivalRetryModalConfigProvider.get());
    injectTasksAnalyticsHelper(instance, tasksAnalyticsHelperProvider.get());
    injectThankDinerForTipFeatureToggle(instance, thankDinerForTipFeatureToggleProvider.get());
    injectAlertAnalyticsHelper(instance, alertAnalyticsHelperProvider.get());
    injectPhoneNumberHelper(instance, phoneNumberHelperProvider.get());
    // This is the last step. Only after it returns are all 25 fields set from this injector.
    injectDeliveryCodeIntroPreference(instance, deliveryCodeIntroPreferenceProvider.get());
  }

  // Public and static, so code that already has a view model, such as a test, can set the field
  // without a provider. The argument is stored as given, null included, and replaces any earlier
  // value.
  public static void injectViewModel(DropoffTaskDetailsFragment instance,
      DropoffTaskDetailsModel viewModel) {
    instance.viewModel = viewModel;
  }

  // Like each static setter below, this writes one field and touches nothing else on the fragment.
  // It can be called alone or in any order relative to the others.
  public static void injectLifecycleInterceptGateway(DropoffTaskDetailsFragment instance,
      LifecycleInterceptGateway lifecycleInterceptGateway) {
    instance.lifecycleInterceptGateway = lifecycleInterceptGateway;
  }

  public static void injectMaskedPhoneNumberDialogHelper(DropoffTaskDetailsFragment instance,
      MaskedPhoneNumberDialogHelper maskedPhoneNumberDialogHelper) {
    instance.maskedPhoneNumberDialogHelper = maskedPhoneNumberDialogHelper;
  }

  public static void injectCallCareHelper(DropoffTaskDetailsFragment instance,
      CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  // The argument must be assignable to the fragment field's declared type. A different nested
  // SynchronizedValueMap preference type will not compile here.
  public static void injectAmazonKeyIntroPreference(DropoffTaskDetailsFragment instance,
      SynchronizedValueMap.AmazonKeyIntroPreference amazonKeyIntroPreference) {
    instance.amazonKeyIntroPreference = amazonKeyIntroPreference;
  }

  public static void injectNavigationAppHelper(DropoffTaskDetailsFragment instance,
      NavigationAppHelper navigationAppHelper) {
    instance.navigationAppHelper = navigationAppHelper;
  }

  public static void injectAppDataStore(DropoffTaskDetailsFragment instance,
      AppDataStore appDataStore) {
    // The fragment receives the same AppDataStore reference the caller passes. Nothing is copied
    // or wrapped.
    instance.appDataStore = appDataStore;
  }

  public static void injectDeliveryTelemetryHelper(DropoffTaskDetailsFragment instance,
      DeliveryTelemetryHelper deliveryTelemetryHelper) {
    instance.deliveryTelemetryHelper = deliveryTelemetryHelper;
  }

  // Stores the toggle object itself, not a snapshot of its state. Any later change inside that
  // object is visible through the fragment's field.
  public static void injectArrivalRangeFeatureToggle(DropoffTaskDetailsFragment instance,
      ArrivalRangeFeatureToggle arrivalRangeFeatureToggle) {
    instance.arrivalRangeFeatureToggle = arrivalRangeFeatureToggle;
  }

  // Like the setter above, this stores a toggle by reference. Setting it alone does not affect the
  // other toggle field.
  public static void injectEnableRelaxedGeofenceToggle(DropoffTaskDetailsFragment instance,
      EnableRelaxedGeofenceToggle enableRelaxedGeofenceToggle) {
    instance.enableRelaxedGeofenceToggle = enableRelaxedGeofenceToggle;
  }

  public static void injectTheresAProblemAnalyticsHelper(DropoffTaskDetailsFragment instance,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    instance.theresAProblemAnalyticsHelper = theresAProblemAnalyticsHelper;
  }

  public static void injectPhoneCallAnalyticsHelper(DropoffTaskDetailsFragment instance,
      PhoneCallAnalyticsHelper phoneCallAnalyticsHelper) {
    instance.phoneCallAnalyticsHelper = phoneCallAnalyticsHelper;
  }

  public static void injectAlcoholAnalyticsHelper(DropoffTaskDetailsFragment instance,
      AlcoholAnalyticsHelper alcoholAnalyticsHelper) {
    instance.alcoholAnalyticsHelper = alcoholAnalyticsHelper;
  }

  public static void injectEduMeHelper(DropoffTaskDetailsFragment instance,
      EduMeHelper eduMeHelper) {
    instance.eduMeHelper = eduMeHelper;
  }

  public static void injectDegradedPerformanceUtil(DropoffTaskDetailsFragment instance,
      DegradedPerformanceUtil degradedPerformanceUtil) {
    // Holds the reference only. This class never calls the utility.
    instance.degradedPerformanceUtil = degradedPerformanceUtil;
  }

  public static void injectAmazonKeyConfig(DropoffTaskDetailsFragment instance,
      AmazonKeyConfig amazonKeyConfig) {
    // Stores the config by reference, so the fragment sees any later change inside that object.
    instance.amazonKeyConfig = amazonKeyConfig;
  }

  public static void injectAmazonKeySurveyPreference(DropoffTaskDetailsFragment instance,
      SynchronizedValueMap.AmazonKeySurveyPreference amazonKeySurveyPreference) {
    // Same pattern as the intro preference setter; it overwrites only this one preference field.
    instance.amazonKeySurveyPreference = amazonKeySurveyPreference;
  }

  public static void injectDropoffTaskDetailsAnalyticsHelper(DropoffTaskDetailsFragment instance,
      DropoffTaskDetailsAnalyticsHelper dropoffTaskDetailsAnalyticsHelper) {
    instance.dropoffTaskDetailsAnalyticsHelper = dropoffTaskDetailsAnalyticsHelper;
  }

  public static void injectNotificationsAnalyticsHelper(DropoffTaskDetailsFragment instance,
      NotificationsAnalyticsHelper notificationsAnalyticsHelper) {
    instance.notificationsAnalyticsHelper = notificationsAnalyticsHelper;
  }

  public static void injectArrivalRetryModalConfig(DropoffTaskDetailsFragment instance,
      ArrivalRetryModalConfig arrivalRetryModalConfig) {
    // Stores the config by reference, so the fragment sees any later change inside that object.
    instance.arrivalRetryModalConfig = arrivalRetryModalConfig;
  }

  public static void injectTasksAnalyticsHelper(DropoffTaskDetailsFragment instance,
      TasksAnalyticsHelper tasksAnalyticsHelper) {
    instance.tasksAnalyticsHelper = tasksAnalyticsHelper;
  }

  public static void injectThankDinerForTipFeatureToggle(DropoffTaskDetailsFragment instance,
      ThankDinerForTipFeatureToggle thankDinerForTipFeatureToggle) {
    // Stores the toggle by reference, so the fragment sees any later change inside that object.
    instance.thankDinerForTipFeatureToggle = thankDinerForTipFeatureToggle;
  }

  public static void injectAlertAnalyticsHelper(DropoffTaskDetailsFragment instance,
      AlertAnalyticsHelper alertAnalyticsHelper) {
    instance.alertAnalyticsHelper = alertAnalyticsHelper;
  }

  public static void injectPhoneNumberHelper(DropoffTaskDetailsFragment instance,
      PhoneNumberHelper phoneNumberHelper) {
    instance.phoneNumberHelper = phoneNumberHelper;
  }

  public static void injectDeliveryCodeIntroPreference(DropoffTaskDetailsFragment instance,
      SynchronizedValueMap.DeliveryCodeIntroPreference deliveryCodeIntroPreference) {
    // Within this class, the field is written only here, and this setter is reached from the last
    // step of injectMembers.
    instance.deliveryCodeIntroPreference = deliveryCodeIntroPreference;
  }
}
