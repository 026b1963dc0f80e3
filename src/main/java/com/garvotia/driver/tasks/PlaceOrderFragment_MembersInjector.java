/*
 * Fills the dependency fields of a PlaceOrderFragment. Eighteen providers are handed in once,
 * through the constructor or create, and kept. Nothing is fetched from them until injectMembers
 * runs. That method first passes the DispatchingAndroidInjector to DaggerFragment_MembersInjector,
 * then calls get() on each remaining provider and hands the result to a static helper that assigns
 * one fragment field. The injector keeps no state besides the providers, so one instance can
 * inject any number of fragments, each getting whatever its providers return at that moment.
 */
package com.garvotia.driver.tasks;

import com.garvotia.data.repos.delivery.IDeliveryRepository;
import dagger.android.support.DaggerFragment_MembersInjector;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.chat.ChatController;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.MaskedPhoneNumberDialogHelper;
import com.garvotia.driver.tasks.network.TripRequestController;
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle;
import com.garvotia.driver.toggle.feature.UnavailableItemUiFeatureToggle;
import com.garvotia.services.domain.unavailableItem.UnavailableItemService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implementing MembersInjector lets a caller inject a fragment that already exists; fragments are
 * built by the platform through a no-argument constructor, so their dependencies are set as fields
 * afterwards.
 */
public final class PlaceOrderFragment_MembersInjector implements MembersInjector<PlaceOrderFragment> {
  /**
   * Kept apart from the rest: its value goes to the field that DaggerFragment declares, through
   * DaggerFragment_MembersInjector, not to a field declared by PlaceOrderFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Each provider field is final and set once; get() waits until injectMembers, so building the
   * injector creates none of the dependencies.
   */
  private final Provider<TaskNavigationController> taskNavigationControllerProvider;

  private final Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider;

  private final Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  private final Provider<TripRequestController> tripRequestControllerProvider;

  private final Provider<ChatController> chatControllerProvider;

  private final Provider<PlaceOrderNavigationController> placeOrderNavigationControllerProvider;

  private final Provider<OttDialogHelper> ottDialogHelperProvider;

  private final Provider<UnavailableItemUiFeatureToggle> unavailableItemUiFeatureToggleProvider;

  private final Provider<UnavailableItemService> unavailableItemServiceProvider;

  private final Provider<OttAnalyticsHelper> ottAnalyticsHelperProvider;

  private final Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider;

  /**
   * Named deliveryRepoProvider although its type is IDeliveryRepository; the name matches the
   * fragment field deliveryRepo that it fills.
   */
  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider;

  private final Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  /**
   * Every parameter has a different Provider type, and Provider's type argument is invariant, so
   * passing two of them in swapped order fails to compile rather than filling the wrong field.
   */
  public PlaceOrderFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<TaskNavigationController> taskNavigationControllerProvider, Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider, Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider, Provider<CallCareHelper> callCareHelperProvider, Provider<TripRequestController> tripRequestControllerProvider, Provider<ChatController> chatControllerProvider, Provider<PlaceOrderNavigationController> placeOrderNavigationControllerProvider, Provider<OttDialogHelper> ottDialogHelperProvider, Provider<UnavailableItemUiFeatureToggle> unavailableItemUiFeatureToggleProvider, Provider<UnavailableItemService> unavailableItemServiceProvider, Provider<OttAnalyticsHelper> ottAnalyticsHelperProvider, Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider, Provider<IDeliveryRepository> deliveryRepoProvider, Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider, Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider, Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider, Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.taskNavigationControllerProvider = taskNavigationControllerProvider;
    this.maskedPhoneNumberManagerProvider = maskedPhoneNumberManagerProvider;
    this.maskedPhoneNumberDialogHelperProvider = maskedPhoneNumberDialogHelperProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.tripRequestControllerProvider = tripRequestControllerProvider;
    this.chatControllerProvider = chatControllerProvider;
    this.placeOrderNavigationControllerProvider = placeOrderNavigationControllerProvider;
    this.ottDialogHelperProvider = ottDialogHelperProvider;
    this.unavailableItemUiFeatureToggleProvider = unavailableItemUiFeatureToggleProvider;
    this.unavailableItemServiceProvider = unavailableItemServiceProvider;
    this.ottAnalyticsHelperProvider = ottAnalyticsHelperProvider;
    this.deliveryFunnelAnalyticsHelperProvider = deliveryFunnelAnalyticsHelperProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.disableChatFeatureToggleProvider = disableChatFeatureToggleProvider;
    this.phoneCallAnalyticsHelperProvider = phoneCallAnalyticsHelperProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and returns the MembersInjector
   * interface type, so callers need not name this class.
   */
  public static MembersInjector<PlaceOrderFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<TaskNavigationController> taskNavigationControllerProvider, Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider, Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider, Provider<CallCareHelper> callCareHelperProvider, Provider<TripRequestController> tripRequestControllerProvider, Provider<ChatController> chatControllerProvider, Provider<PlaceOrderNavigationController> placeOrderNavigationControllerProvider, Provider<OttDialogHelper> ottDialogHelperProvider, Provider<UnavailableItemUiFeatureToggle> unavailableItemUiFeatureToggleProvider, Provider<UnavailableItemService> unavailableItemServiceProvider, Provider<OttAnalyticsHelper> ottAnalyticsHelperProvider, Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider, Provider<IDeliveryRepository> deliveryRepoProvider, Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider, Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider, Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider, Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    return new PlaceOrderFragment_MembersInjector(androidInjectorProvider, taskNavigationControllerProvider, maskedPhoneNumberManagerProvider, maskedPhoneNumberDialogHelperProvider, callCareHelperProvider, tripRequestControllerProvider, chatControllerProvider, placeOrderNavigationControllerProvider, ottDialogHelperProvider, unavailableItemUiFeatureToggleProvider, unavailableItemServiceProvider, ottAnalyticsHelperProvider, deliveryFunnelAnalyticsHelperProvider, deliveryRepoProvider, disableChatFeatureToggleProvider, phoneCallAnalyticsHelperProvider, tasksAnalyticsHelperProvider, theresAProblemAnalyticsHelperProvider);
  }

  /**
   * Meant to run once per fragment; calling it again on the same fragment fetches from every
   * provider again and overwrites every field.
   */
  @Override
  public void injectMembers(PlaceOrderFragment instance) {
    // The DispatchingAndroidInjector looks up injectors by class for the objects this fragment
    // injects.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The remaining fields are assigned in the order the providers were declared; the helpers only
    // assign, so no step here reads a field another step set, though a provider's get() may itself
    // build objects.
    injectTaskNavigationController(instance, taskNavigationControllerProvider.get());
    injectMaskedPhoneNumberManager(instance, maskedPhoneNumberManagerProvider.get());
    injectMaskedPhoneNumberDialogHelper(instance, maskedPhoneNumberDialogHelperProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    // This TripRequestController goes to PlaceOrderFragment only; PlaceOrderViewModel and
    // ProblemConfirmationFragment get theirs through their own injectors, and whether all three
    // are one object depends on how the binding is scoped.
    injectTripRequestController(instance, tripRequestControllerProvider.get());
    injectChatController(instance, chatControllerProvider.get());
    injectPlaceOrderNavigationController(instance, placeOrderNavigationControllerProvider.get());
    injectOttDialogHelper(instance, ottDialogHelperProvider.get());
    // Only the toggle objects are stored here; this injector reads nothing from them.
    injectUnavailableItemUiFeatureToggle(instance, unavailableItemUiFeatureToggleProvider.get());
    injectUnavailableItemService(instance, unavailableItemServiceProvider.get());
    injectOttAnalyticsHelper(instance, ottAnalyticsHelperProvider.get());
    injectDeliveryFunnelAnalyticsHelper(instance, deliveryFunnelAnalyticsHelperProvider.get());
    // The field takes the IDeliveryRepository interface type, so whichever implementation the
    // graph binds is what lands here.
    injectDeliveryRepo(instance, deliveryRepoProvider.get());
    injectDisableChatFeatureToggle(instance, disableChatFeatureToggleProvider.get());
    injectPhoneCallAnalyticsHelper(instance, phoneCallAnalyticsHelperProvider.get());
    injectTasksAnalyticsHelper(instance, tasksAnalyticsHelperProvider.get());
    injectTheresAProblemAnalyticsHelper(instance, theresAProblemAnalyticsHelperProvider.get());
  }

  /**
   * Each static helper writes exactly one field. The field must stay visible from
   * com.garvotia.driver.tasks, so renaming it or making it private breaks this file. A helper can
   * also be called alone to set a single field.
   */
  public static void injectTaskNavigationController(PlaceOrderFragment instance, TaskNavigationController taskNavigationController) {
    instance.taskNavigationController = taskNavigationController;
  }

  /**
   * MaskedPhoneNumberManager, OttDialogHelper, TaskNavigationController and
   * PlaceOrderNavigationController need no import because they sit in this same package.
   */
  public static void injectMaskedPhoneNumberManager(PlaceOrderFragment instance, MaskedPhoneNumberManager maskedPhoneNumberManager) {
    instance.maskedPhoneNumberManager = maskedPhoneNumberManager;
  }

  public static void injectMaskedPhoneNumberDialogHelper(PlaceOrderFragment instance, MaskedPhoneNumberDialogHelper maskedPhoneNumberDialogHelper) {
    instance.maskedPhoneNumberDialogHelper = maskedPhoneNumberDialogHelper;
  }

  public static void injectCallCareHelper(PlaceOrderFragment instance, CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  public static void injectTripRequestController(PlaceOrderFragment instance, TripRequestController tripRequestController) {
    instance.tripRequestController = tripRequestController;
  }

  public static void injectChatController(PlaceOrderFragment instance, ChatController chatController) {
    instance.chatController = chatController;
  }

  public static void injectPlaceOrderNavigationController(PlaceOrderFragment instance, PlaceOrderNavigationController placeOrderNavigationController) {
    instance.placeOrderNavigationController = placeOrderNavigationController;
  }

  public static void injectOttDialogHelper(PlaceOrderFragment instance, OttDialogHelper ottDialogHelper) {
    instance.ottDialogHelper = ottDialogHelper;
  }

  public static void injectUnavailableItemUiFeatureToggle(PlaceOrderFragment instance, UnavailableItemUiFeatureToggle unavailableItemUiFeatureToggle) {
    instance.unavailableItemUiFeatureToggle = unavailableItemUiFeatureToggle;
  }

  public static void injectUnavailableItemService(PlaceOrderFragment instance, UnavailableItemService unavailableItemService) {
    instance.unavailableItemService = unavailableItemService;
  }

  public static void injectOttAnalyticsHelper(PlaceOrderFragment instance, OttAnalyticsHelper ottAnalyticsHelper) {
    instance.ottAnalyticsHelper = ottAnalyticsHelper;
  }

  public static void injectDeliveryFunnelAnalyticsHelper(PlaceOrderFragment instance, DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper) {
    instance.deliveryFunnelAnalyticsHelper = deliveryFunnelAnalyticsHelper;
  }

  /**
   * No null check: a null argument is stored as is, and so is any value passed when a helper is
   * called directly, for example from a test.
   */
  public static void injectDeliveryRepo(PlaceOrderFragment instance, IDeliveryRepository deliveryRepo) {
    instance.deliveryRepo = deliveryRepo;
  }

  public static void injectDisableChatFeatureToggle(PlaceOrderFragment instance, DisableChatFeatureToggle disableChatFeatureToggle) {
    instance.disableChatFeatureToggle = disableChatFeatureToggle;
  }

  public static void injectPhoneCallAnalyticsHelper(PlaceOrderFragment instance, PhoneCallAnalyticsHelper phoneCallAnalyticsHelper) {
    instance.phoneCallAnalyticsHelper = phoneCallAnalyticsHelper;
  }

  public static void injectTasksAnalyticsHelper(PlaceOrderFragment instance, TasksAnalyticsHelper tasksAnalyticsHelper) {
    instance.tasksAnalyticsHelper = tasksAnalyticsHelper;
  }

  public static void injectTheresAProblemAnalyticsHelper(PlaceOrderFragment instance, TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    // Last of the seventeen field helpers; a new dependency needs a field, a constructor and
    // create parameter, an injectMembers call and a helper like this one, plus the matching field
    // on PlaceOrderFragment.
    instance.theresAProblemAnalyticsHelper = theresAProblemAnalyticsHelper;
  }
}
