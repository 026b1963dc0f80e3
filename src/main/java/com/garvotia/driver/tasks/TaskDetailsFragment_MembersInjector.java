/*
 * Fills in the dependencies of a TaskDetailsFragment after the fragment object already exists. It
 * pulls one object from each of 36 stored javax.inject Providers and writes each object into a
 * matching field of the fragment. The constructor, or the static create factory, only captures the
 * providers and never calls them, so nothing is built until injectMembers runs. injectMembers
 * first hands the Android injector to the DaggerFragment base-class injector. It then calls the 35
 * static setters in a fixed order, and each setter is a single field assignment. The setters can
 * also be called alone to set one field with a ready value, which bypasses the providers.
 */
package com.garvotia.driver.tasks;

import dagger.android.support.DaggerFragment_MembersInjector;
import android.content.res.Resources;

import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.analytics.ContactFreeDeliveriesAnalyticsHelper;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.analytics.MapsAnalyticsHelper;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TasksV2AnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.analytics.UnresponsiveDinerAnalyticsHelper;
import com.garvotia.driver.tasks.unresponsive_diner.UnresponsiveDinerManager;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.chat.ChatController;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.MaskedPhoneNumberDialogHelper;
import com.garvotia.driver.helpers.NavigationAppHelper;
import com.garvotia.driver.helpers.lifecycle.LifecycleInterceptGateway;
import com.garvotia.driver.tasks.network.AvailabilityNavigationController;
import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.driver.tasks.sgo.MealChecklistDataStore;
import com.garvotia.driver.toggle.config.AlcoholConfig;
import com.garvotia.driver.toggle.config.PnPTutorialConfig;
import com.garvotia.driver.toggle.feature.ArrivalRangeFeatureToggle;
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle;
import com.garvotia.driver.toggle.feature.EnableRelaxedGeofenceToggle;
import com.garvotia.driver.toggle.feature.MinimumArrivalTimeFeatureToggle;
import com.garvotia.services.domain.tasks.TasksService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for TaskDetailsFragment. The class is final and holds only
 * final provider references, so one instance can inject any number of fragments. Each injection
 * asks the providers afresh instead of reusing objects from an earlier call.
 */
public final class TaskDetailsFragment_MembersInjector implements MembersInjector<TaskDetailsFragment> {
  /**
   * Supplies the DispatchingAndroidInjector used by the fragment's DaggerFragment base class. It
   * is the only provider whose value is written through the base class's injector rather than a
   * setter declared in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This class keeps no copy of what a provider returns. Whether two injections receive the same
   * TaskDetailsViewModel, or any other dependency, depends only on how that provider was bound.
   */
  private final Provider<TaskDetailsViewModel> viewModelProvider;

  private final Provider<TaskNavigationController> taskNavigationControllerProvider;

  private final Provider<AvailabilityNavigationController> availabilityNavigationControllerProvider;

  /**
   * Like every other field here, this is a Provider rather than a TripCache. A fragment injected
   * later can therefore receive a different object if the binding supplies a new one per get call.
   */
  private final Provider<TripCache> tripCacheProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  private final Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider;

  /**
   * Android Resources arrive through a provider like any other dependency rather than being read
   * from the fragment's context here. The field is filled as soon as injection ends.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<ChatController> chatControllerProvider;

  private final Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider;

  private final Provider<ArrivalRangeFeatureToggle> arrivalRangeFeatureToggleProvider;

  private final Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider;


  private final Provider<OttDialogHelper> ottDialogHelperProvider;

  private final Provider<PlaceOrderNavigationController> placeOrderNavigationControllerProvider;

  private final Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider;

  private final Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider;

  private final Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider;

  private final Provider<MinimumArrivalTimeFeatureToggle> minimumArrivalTimeFeatureToggleProvider;

  private final Provider<OttAnalyticsHelper> ottAnalyticsHelperProvider;

  private final Provider<BannerController> bannerControllerProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider;

  private final Provider<ContactFreeDeliveriesAnalyticsHelper> contactFreeDeliveriesAnalyticsHelperProvider;

  private final Provider<UnresponsiveDinerAnalyticsHelper> unresponsiveDinerAnalyticsHelperProvider;

  private final Provider<LifecycleInterceptGateway> lifecycleInterceptGatewayProvider;

  private final Provider<PnPTutorialConfig> pnPTutorialConfigProvider;

  private final Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider;

  private final Provider<MealChecklistDataStore> mealChecklistDataStoreProvider;

  private final Provider<EnableRelaxedGeofenceToggle> enableRelaxedGeofenceToggleProvider;

  /**
   * The domain TasksService is injected directly into the fragment, next to the view model,
   * instead of being reached only through it. This class does not enforce any link between the two
   * objects.
   */
  private final Provider<TasksService> tasksServiceProvider;

  private final Provider<NavigationAppHelper> navigationAppHelperProvider;

  private final Provider<AlcoholConfig> alcoholConfigProvider;

  private final Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider;

  private final Provider<TasksV2AnalyticsHelper> tasksV2AnalyticsHelperProvider;

  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  /**
   * Last provider in the declaration, constructor, create and injectMembers order. A new
   * dependency must be added in all four places and given a matching static setter, or it is never
   * set on the fragment.
   */
  private final Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider;

  /**
   * Stores each provider as is, with no null check and no get call. A missing binding or a failing
   * provider therefore shows up only when injectMembers runs, not here. Every parameter has a
   * distinct Provider type, so passing two arguments in swapped positions fails to compile rather
   * than wiring the wrong object.
   */
  public TaskDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TaskDetailsViewModel> viewModelProvider,
      Provider<TaskNavigationController> taskNavigationControllerProvider,
      Provider<AvailabilityNavigationController> availabilityNavigationControllerProvider,
      Provider<TripCache> tripCacheProvider, Provider<CallCareHelper> callCareHelperProvider,
      Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider,
      Provider<Resources> resourcesProvider, Provider<ChatController> chatControllerProvider,
      Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider,
      Provider<ArrivalRangeFeatureToggle> arrivalRangeFeatureToggleProvider,
      Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider,
      Provider<OttDialogHelper> ottDialogHelperProvider,
      Provider<PlaceOrderNavigationController> placeOrderNavigationControllerProvider,
      Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider,
      Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
      Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider,
      Provider<MinimumArrivalTimeFeatureToggle> minimumArrivalTimeFeatureToggleProvider,
      Provider<OttAnalyticsHelper> ottAnalyticsHelperProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<ContactFreeDeliveriesAnalyticsHelper> contactFreeDeliveriesAnalyticsHelperProvider,
      Provider<UnresponsiveDinerAnalyticsHelper> unresponsiveDinerAnalyticsHelperProvider,
      Provider<LifecycleInterceptGateway> lifecycleInterceptGatewayProvider,
      Provider<PnPTutorialConfig> pnPTutorialConfigProvider,
      Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider,
      Provider<MealChecklistDataStore> mealChecklistDataStoreProvider,
      Provider<EnableRelaxedGeofenceToggle> enableRelaxedGeofenceToggleProvider,
      Provider<TasksService> tasksServiceProvider,
      Provider<NavigationAppHelper> navigationAppHelperProvider,
      Provider<AlcoholConfig> alcoholConfigProvider,
      Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider,
      Provider<TasksV2AnalyticsHelper> tasksV2AnalyticsHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider) {
    // Plain field copies in parameter order. Because the fields are final, each reference is set
    // exactly once, at construction, and cannot change between injections.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.taskNavigationControllerProvider = taskNavigationControllerProvider;
    this.availabilityNavigationControllerProvider = availabilityNavigationControllerProvider;
    this.tripCacheProvider = tripCacheProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.maskedPhoneNumberManagerProvider = maskedPhoneNumberManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.chatControllerProvider = chatControllerProvider;
    this.maskedPhoneNumberDialogHelperProvider = maskedPhoneNumberDialogHelperProvider;
    this.arrivalRangeFeatureToggleProvider = arrivalRangeFeatureToggleProvider;
    this.disableChatFeatureToggleProvider = disableChatFeatureToggleProvider;
    this.ottDialogHelperProvider = ottDialogHelperProvider;
    this.placeOrderNavigationControllerProvider = placeOrderNavigationControllerProvider;
    this.mapsAnalyticsHelperProvider = mapsAnalyticsHelperProvider;
    this.phoneCallAnalyticsHelperProvider = phoneCallAnalyticsHelperProvider;
    this.notificationsAnalyticsHelperProvider = notificationsAnalyticsHelperProvider;
    this.minimumArrivalTimeFeatureToggleProvider = minimumArrivalTimeFeatureToggleProvider;
    this.ottAnalyticsHelperProvider = ottAnalyticsHelperProvider;
    this.bannerControllerProvider = bannerControllerProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.deliveryFunnelAnalyticsHelperProvider = deliveryFunnelAnalyticsHelperProvider;
    this.contactFreeDeliveriesAnalyticsHelperProvider = contactFreeDeliveriesAnalyticsHelperProvider;
    this.unresponsiveDinerAnalyticsHelperProvider = unresponsiveDinerAnalyticsHelperProvider;
    this.lifecycleInterceptGatewayProvider = lifecycleInterceptGatewayProvider;
    this.pnPTutorialConfigProvider = pnPTutorialConfigProvider;
    this.alcoholAnalyticsHelperProvider = alcoholAnalyticsHelperProvider;
    this.mealChecklistDataStoreProvider = mealChecklistDataStoreProvider;
    this.enableRelaxedGeofenceToggleProvider = enableRelaxedGeofenceToggleProvider;
    this.tasksServiceProvider = tasksServiceProvider;
    this.navigationAppHelperProvider = navigationAppHelperProvider;
    this.alcoholConfigProvider = alcoholConfigProvider;
    this.taskNavigationControllerV2Provider = taskNavigationControllerV2Provider;
    this.tasksV2AnalyticsHelperProvider = tasksV2AnalyticsHelperProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
    this.unresponsiveDinerManagerProvider = unresponsiveDinerManagerProvider;
  }

  /**
   * Static factory that forwards its 36 arguments, in the same order, to the constructor. It
   * returns the result typed as the MembersInjector interface, so callers depend on that interface
   * rather than on this class.
   */
  public static MembersInjector<TaskDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TaskDetailsViewModel> viewModelProvider,
      Provider<TaskNavigationController> taskNavigationControllerProvider,
      Provider<AvailabilityNavigationController> availabilityNavigationControllerProvider,
      Provider<TripCache> tripCacheProvider, Provider<CallCareHelper> callCareHelperProvider,
      Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider,
      Provider<Resources> resourcesProvider, Provider<ChatController> chatControllerProvider,
      Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider,
      Provider<ArrivalRangeFeatureToggle> arrivalRangeFeatureToggleProvider,
      Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider,
      Provider<OttDialogHelper> ottDialogHelperProvider,
      Provider<PlaceOrderNavigationController> placeOrderNavigationControllerProvider,
      Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider,
      Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
      Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider,
      Provider<MinimumArrivalTimeFeatureToggle> minimumArrivalTimeFeatureToggleProvider,
      Provider<OttAnalyticsHelper> ottAnalyticsHelperProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<ContactFreeDeliveriesAnalyticsHelper> contactFreeDeliveriesAnalyticsHelperProvider,
      Provider<UnresponsiveDinerAnalyticsHelper> unresponsiveDinerAnalyticsHelperProvider,
      Provider<LifecycleInterceptGateway> lifecycleInterceptGatewayProvider,
      Provider<PnPTutorialConfig> pnPTutorialConfigProvider,
      Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider,
      Provider<MealChecklistDataStore> mealChecklistDataStoreProvider,
      Provider<EnableRelaxedGeofenceToggle> enableRelaxedGeofenceToggleProvider,
      Provider<TasksService> tasksServiceProvider,
      Provider<NavigationAppHelper> navigationAppHelperProvider,
      Provider<AlcoholConfig> alcoholConfigProvider,
      Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider,
      Provider<TasksV2AnalyticsHelper> tasksV2AnalyticsHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider) {
    return new TaskDetailsFragment_MembersInjector(androidInjectorProvider, viewModelProvider, taskNavigationControllerProvider, availabilityNavigationControllerProvider, tripCacheProvider, callCareHelperProvider, maskedPhoneNumberManagerProvider, resourcesProvider, chatControllerProvider, maskedPhoneNumberDialogHelperProvider, arrivalRangeFeatureToggleProvider, disableChatFeatureToggleProvider, ottDialogHelperProvider, placeOrderNavigationControllerProvider, mapsAnalyticsHelperProvider, phoneCallAnalyticsHelperProvider, notificationsAnalyticsHelperProvider, minimumArrivalTimeFeatureToggleProvider, ottAnalyticsHelperProvider, bannerControllerProvider, tasksAnalyticsHelperProvider, deliveryFunnelAnalyticsHelperProvider, contactFreeDeliveriesAnalyticsHelperProvider, unresponsiveDinerAnalyticsHelperProvider, lifecycleInterceptGatewayProvider, pnPTutorialConfigProvider, alcoholAnalyticsHelperProvider, mealChecklistDataStoreProvider, enableRelaxedGeofenceToggleProvider, tasksServiceProvider, navigationAppHelperProvider, alcoholConfigProvider, taskNavigationControllerV2Provider, tasksV2AnalyticsHelperProvider, theresAProblemAnalyticsHelperProvider, unresponsiveDinerManagerProvider);
  }

  /**
   * Each static setter writes its given value straight into the fragment's field. It takes no
   * provider, does no check and stores null as is, while a null instance throws
   * NullPointerException. The setters need the target field to be visible from this package, so
   * making such a field private in TaskDetailsFragment stops this class from compiling.
   */
  public static void injectAlcoholAnalyticsHelper(TaskDetailsFragment instance,
      AlcoholAnalyticsHelper alcoholAnalyticsHelper) {
    instance.alcoholAnalyticsHelper = alcoholAnalyticsHelper;
  }

  /**
   * The setters are declared in alphabetical order, while injectMembers calls them in constructor
   * order. Where a setter sits in this list has no effect on when it runs.
   */
  public static void injectAlcoholConfig(TaskDetailsFragment instance, AlcoholConfig alcoholConfig) {
    instance.alcoholConfig = alcoholConfig;
  }

  public static void injectArrivalRangeFeatureToggle(TaskDetailsFragment instance,
      ArrivalRangeFeatureToggle arrivalRangeFeatureToggle) {
    instance.arrivalRangeFeatureToggle = arrivalRangeFeatureToggle;
  }

  /**
   * The availability controller comes from the tasks.network package but is set in the same way as
   * the local controllers. Package origin changes nothing about when or how the field is written.
   */
  public static void injectAvailabilityNavigationController(TaskDetailsFragment instance,
      AvailabilityNavigationController availabilityNavigationController) {
    instance.availabilityNavigationController = availabilityNavigationController;
  }

  public static void injectBannerController(TaskDetailsFragment instance,
      BannerController bannerController) {
    instance.bannerController = bannerController;
  }

  public static void injectCallCareHelper(TaskDetailsFragment instance,
      CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  /**
   * The chat controller is injected next to the toggle that can disable chat. This class sets both
   * unconditionally, and any choice between them is left to the fragment.
   */
  public static void injectChatController(TaskDetailsFragment instance,
      ChatController chatController) {
    instance.chatController = chatController;
  }

  public static void injectContactFreeDeliveriesAnalyticsHelper(TaskDetailsFragment instance,
      ContactFreeDeliveriesAnalyticsHelper contactFreeDeliveriesAnalyticsHelper) {
    instance.contactFreeDeliveriesAnalyticsHelper = contactFreeDeliveriesAnalyticsHelper;
  }

  public static void injectDeliveryFunnelAnalyticsHelper(TaskDetailsFragment instance,
      DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper) {
    instance.deliveryFunnelAnalyticsHelper = deliveryFunnelAnalyticsHelper;
  }

  public static void injectDisableChatFeatureToggle(TaskDetailsFragment instance,
      DisableChatFeatureToggle disableChatFeatureToggle) {
    instance.disableChatFeatureToggle = disableChatFeatureToggle;
  }

  public static void injectEnableRelaxedGeofenceToggle(TaskDetailsFragment instance,
      EnableRelaxedGeofenceToggle enableRelaxedGeofenceToggle) {
    instance.enableRelaxedGeofenceToggle = enableRelaxedGeofenceToggle;
  }

  public static void injectLifecycleInterceptGateway(TaskDetailsFragment instance,
      LifecycleInterceptGateway lifecycleInterceptGateway) {
    instance.lifecycleInterceptGateway = lifecycleInterceptGateway;
  }

  public static void injectMapsAnalyticsHelper(TaskDetailsFragment instance,
      MapsAnalyticsHelper mapsAnalyticsHelper) {
    instance.mapsAnalyticsHelper = mapsAnalyticsHelper;
  }

  public static void injectMaskedPhoneNumberDialogHelper(TaskDetailsFragment instance,
      MaskedPhoneNumberDialogHelper maskedPhoneNumberDialogHelper) {
    instance.maskedPhoneNumberDialogHelper = maskedPhoneNumberDialogHelper;
  }

  /**
   * MaskedPhoneNumberManager sits in the same package as the fragment, so its type needs no
   * import. It is set exactly like the imported dependencies.
   */
  public static void injectMaskedPhoneNumberManager(TaskDetailsFragment instance,
      MaskedPhoneNumberManager maskedPhoneNumberManager) {
    instance.maskedPhoneNumberManager = maskedPhoneNumberManager;
  }

  public static void injectMealChecklistDataStore(TaskDetailsFragment instance,
      MealChecklistDataStore mealChecklistDataStore) {
    instance.mealChecklistDataStore = mealChecklistDataStore;
  }

  public static void injectMinimumArrivalTimeFeatureToggle(TaskDetailsFragment instance,
      MinimumArrivalTimeFeatureToggle minimumArrivalTimeFeatureToggle) {
    instance.minimumArrivalTimeFeatureToggle = minimumArrivalTimeFeatureToggle;
  }

  public static void injectNavigationAppHelper(TaskDetailsFragment instance,
      NavigationAppHelper navigationAppHelper) {
    instance.navigationAppHelper = navigationAppHelper;
  }

  public static void injectNotificationsAnalyticsHelper(TaskDetailsFragment instance,
      NotificationsAnalyticsHelper notificationsAnalyticsHelper) {
    instance.notificationsAnalyticsHelper = notificationsAnalyticsHelper;
  }

  public static void injectOttAnalyticsHelper(TaskDetailsFragment instance,
      OttAnalyticsHelper ottAnalyticsHelper) {
    instance.ottAnalyticsHelper = ottAnalyticsHelper;
  }

  public static void injectOttDialogHelper(TaskDetailsFragment instance,
      OttDialogHelper ottDialogHelper) {
    instance.ottDialogHelper = ottDialogHelper;
  }

  public static void injectPhoneCallAnalyticsHelper(TaskDetailsFragment instance,
      PhoneCallAnalyticsHelper phoneCallAnalyticsHelper) {
    instance.phoneCallAnalyticsHelper = phoneCallAnalyticsHelper;
  }

  public static void injectPlaceOrderNavigationController(TaskDetailsFragment instance,
      PlaceOrderNavigationController placeOrderNavigationController) {
    instance.placeOrderNavigationController = placeOrderNavigationController;
  }

  public static void injectPnPTutorialConfig(TaskDetailsFragment instance,
      PnPTutorialConfig pnPTutorialConfig) {
    instance.pnPTutorialConfig = pnPTutorialConfig;
  }

  /**
   * Calling this after injectMembers replaces the injected value with whatever the caller passes.
   * No setter guards against a second write.
   */
  public static void injectResources(TaskDetailsFragment instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectTaskNavigationController(TaskDetailsFragment instance,
      TaskNavigationController taskNavigationController) {
    instance.taskNavigationController = taskNavigationController;
  }

  public static void injectTaskNavigationControllerV2(TaskDetailsFragment instance,
      TaskNavigationControllerV2 taskNavigationControllerV2) {
    instance.taskNavigationControllerV2 = taskNavigationControllerV2;
  }

  public static void injectTasksAnalyticsHelper(TaskDetailsFragment instance,
      TasksAnalyticsHelper tasksAnalyticsHelper) {
    instance.tasksAnalyticsHelper = tasksAnalyticsHelper;
  }

  /**
   * The value is stored under the TasksService type taken from the services domain package. It is
   * typed as that service, with nothing narrower, so the fragment can use any method the service
   * exposes.
   */
  public static void injectTasksService(TaskDetailsFragment instance, TasksService tasksService) {
    instance.tasksService = tasksService;
  }

  public static void injectTasksV2AnalyticsHelper(TaskDetailsFragment instance,
      TasksV2AnalyticsHelper tasksV2AnalyticsHelper) {
    instance.tasksV2AnalyticsHelper = tasksV2AnalyticsHelper;
  }

  public static void injectTheresAProblemAnalyticsHelper(TaskDetailsFragment instance,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    instance.theresAProblemAnalyticsHelper = theresAProblemAnalyticsHelper;
  }

  public static void injectTripCache(TaskDetailsFragment instance, TripCache tripCache) {
    instance.tripCache = tripCache;
  }

  public static void injectUnresponsiveDinerAnalyticsHelper(TaskDetailsFragment instance,
      UnresponsiveDinerAnalyticsHelper unresponsiveDinerAnalyticsHelper) {
    instance.unresponsiveDinerAnalyticsHelper = unresponsiveDinerAnalyticsHelper;
  }

  public static void injectUnresponsiveDinerManager(TaskDetailsFragment instance,
      UnresponsiveDinerManager unresponsiveDinerManager) {
    instance.unresponsiveDinerManager = unresponsiveDinerManager;
  }

  /**
   * injectMembers calls this second, right after the Android injector, so the view model is the
   * first of the fragment's own fields to be set. Code that reads the field before injection sees
   * the field's default value.
   */
  public static void injectViewModel(TaskDetailsFragment instance,
      TaskDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Calls get on every provider exactly once, in constructor order, and passes each result to the
   * matching setter. Each get runs before its setter, so a provider that throws leaves that field
   * and all later ones unset, while earlier fields stay assigned. Calling this twice on one
   * fragment asks every provider again and overwrites all 36 fields.
   */
  @Override
  public void injectMembers(TaskDetailsFragment instance) {
    // The Android injector goes through DaggerFragment_MembersInjector because that field belongs
    // to the DaggerFragment base class. It runs first, so the base-class wiring is in place before
    // any TaskDetailsFragment field is set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectTaskNavigationController(instance, taskNavigationControllerProvider.get());
    injectAvailabilityNavigationController(instance, availabilityNavigationControllerProvider.get());
    // The steps from here on follow the parameter order exactly. Moving a line changes only when
    // that provider's get runs, which matters if providers have side effects or can throw.
    injectTripCache(instance, tripCacheProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectMaskedPhoneNumberManager(instance, maskedPhoneNumberManagerProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectChatController(instance, chatControllerProvider.get());
    injectMaskedPhoneNumberDialogHelper(instance, maskedPhoneNumberDialogHelperProvider.get());
    // Feature toggles and configs are injected as objects, not as resolved true or false values.
    // What they report is decided wherever the fragment later queries them, not at this point.
    injectArrivalRangeFeatureToggle(instance, arrivalRangeFeatureToggleProvider.get());
    injectDisableChatFeatureToggle(instance, disableChatFeatureToggleProvider.get());
    injectOttDialogHelper(instance, ottDialogHelperProvider.get());
    injectPlaceOrderNavigationController(instance, placeOrderNavigationControllerProvider.get());
    injectMapsAnalyticsHelper(instance, mapsAnalyticsHelperProvider.get());
    injectPhoneCallAnalyticsHelper(instance, phoneCallAnalyticsHelperProvider.get());
    injectNotificationsAnalyticsHelper(instance, notificationsAnalyticsHelperProvider.get());
    injectMinimumArrivalTimeFeatureToggle(instance, minimumArrivalTimeFeatureToggleProvider.get());
    injectOttAnalyticsHelper(instance, ottAnalyticsHelperProvider.get());
    injectBannerController(instance, bannerControllerProvider.get());
    injectTasksAnalyticsHelper(instance, tasksAnalyticsHelperProvider.get());
    injectDeliveryFunnelAnalyticsHelper(instance, deliveryFunnelAnalyticsHelperProvider.get());
    // The contact-free and unresponsive-diner analytics helpers are fetched one after the other. A
    // failure in the first leaves the second, and every step after it, unset.
    injectContactFreeDeliveriesAnalyticsHelper(instance, contactFreeDeliveriesAnalyticsHelperProvider.get());
    injectUnresponsiveDinerAnalyticsHelper(instance, unresponsiveDinerAnalyticsHelperProvider.get());
    injectLifecycleInterceptGateway(instance, lifecycleInterceptGatewayProvider.get());
    injectPnPTutorialConfig(instance, pnPTutorialConfigProvider.get());
    injectAlcoholAnalyticsHelper(instance, alcoholAnalyticsHelperProvider.get());
    injectMealChecklistDataStore(instance, mealChecklistDataStoreProvider.get());
    injectEnableRelaxedGeofenceToggle(instance, enableRelaxedGeofenceToggleProvider.get());
    // The tasks service is asked for late in the sequence, after all the analytics helpers and
    // toggles. If its provider throws, those earlier fields stay set while the navigation and
    // later dependencies stay empty.
    injectTasksService(instance, tasksServiceProvider.get());
    injectNavigationAppHelper(instance, navigationAppHelperProvider.get());
    injectAlcoholConfig(instance, alcoholConfigProvider.get());
    // The V2 navigation controller is set independently of the one set in the third step. The
    // fragment ends up holding both, and this class ties neither to the other.
    injectTaskNavigationControllerV2(instance, taskNavigationControllerV2Provider.get());
    injectTasksV2AnalyticsHelper(instance, tasksV2AnalyticsHelperProvider.get());
    injectTheresAProblemAnalyticsHelper(instance, theresAProblemAnalyticsHelperProvider.get());
    // Final step. Once it returns, every one of the 36 fields holds a provider result, provided no
    // get call above threw.
    injectUnresponsiveDinerManager(instance, unresponsiveDinerManagerProvider.get());
  }
}
