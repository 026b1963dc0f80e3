/*
 * Injects ten dependencies into a MealChecklistFragment: its view model, a meal checklist data
 * store, a chat controller, a chat-disable toggle, a care-call helper and five analytics helpers.
 * The constructor and create store one Provider per dependency. injectMembers pulls a value from
 * each provider and passes it to the matching static inject method, which assigns the fragment
 * field directly. A component that already holds the values can call the static methods one by
 * one.
 */
package com.garvotia.driver.tasks.sgo;

import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;
import com.garvotia.driver.analytics.SGOAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.chat.ChatController;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.tasks.sgo.model.MealChecklistViewModel;
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, not resolved values, so one injector can serve many fragments, and each
 * injection asks every provider again.
 */
public final class MealChecklistFragment_MembersInjector implements MembersInjector<MealChecklistFragment> {
  private final Provider<MealChecklistViewModel> viewModelProvider;

  private final Provider<SGOAnalyticsHelper> sgoAnalyticsHelperProvider;

  private final Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider;

  private final Provider<ChatController> chatControllerProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  private final Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider;

  private final Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider;

  /**
   * If this provider is a bare MealChecklistDataStore_Factory, every injection receives a newly
   * built store.
   */
  private final Provider<MealChecklistDataStore> mealChecklistDataStoreProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  /**
   * Parameters follow the same order that injectMembers uses. All ten provider types are distinct,
   * so passing them in the wrong order fails to compile rather than silently swapping values.
   */
  public MealChecklistFragment_MembersInjector(Provider<MealChecklistViewModel> viewModelProvider,
      Provider<SGOAnalyticsHelper> sgoAnalyticsHelperProvider,
      Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider,
      Provider<ChatController> chatControllerProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<MealChecklistDataStore> mealChecklistDataStoreProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sgoAnalyticsHelperProvider = sgoAnalyticsHelperProvider;
    this.disableChatFeatureToggleProvider = disableChatFeatureToggleProvider;
    this.chatControllerProvider = chatControllerProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.phoneCallAnalyticsHelperProvider = phoneCallAnalyticsHelperProvider;
    this.deliveryFunnelAnalyticsHelperProvider = deliveryFunnelAnalyticsHelperProvider;
    this.mealChecklistDataStoreProvider = mealChecklistDataStoreProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
  }

  /**
   * Only forwards to the constructor, but returns the MembersInjector interface type, so callers
   * depend on that interface rather than on this class.
   */
  public static MembersInjector<MealChecklistFragment> create(
      Provider<MealChecklistViewModel> viewModelProvider,
      Provider<SGOAnalyticsHelper> sgoAnalyticsHelperProvider,
      Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider,
      Provider<ChatController> chatControllerProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<MealChecklistDataStore> mealChecklistDataStoreProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    return new MealChecklistFragment_MembersInjector(viewModelProvider, sgoAnalyticsHelperProvider, disableChatFeatureToggleProvider, chatControllerProvider, callCareHelperProvider, phoneCallAnalyticsHelperProvider, deliveryFunnelAnalyticsHelperProvider, mealChecklistDataStoreProvider, tasksAnalyticsHelperProvider, theresAProblemAnalyticsHelperProvider);
  }

  /**
   * Each static setter writes one field without a null check, so a null argument leaves that field
   * null in the fragment.
   */
  public static void injectCallCareHelper(MealChecklistFragment instance,
      CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  public static void injectChatController(MealChecklistFragment instance,
      ChatController chatController) {
    instance.chatController = chatController;
  }

  public static void injectDeliveryFunnelAnalyticsHelper(MealChecklistFragment instance,
      DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper) {
    instance.deliveryFunnelAnalyticsHelper = deliveryFunnelAnalyticsHelper;
  }

  /**
   * Stores the toggle object itself rather than a flag, so this injection reads no state from the
   * toggle.
   */
  public static void injectDisableChatFeatureToggle(MealChecklistFragment instance,
      DisableChatFeatureToggle disableChatFeatureToggle) {
    instance.disableChatFeatureToggle = disableChatFeatureToggle;
  }

  public static void injectMealChecklistDataStore(MealChecklistFragment instance,
      MealChecklistDataStore mealChecklistDataStore) {
    instance.mealChecklistDataStore = mealChecklistDataStore;
  }

  public static void injectPhoneCallAnalyticsHelper(MealChecklistFragment instance,
      PhoneCallAnalyticsHelper phoneCallAnalyticsHelper) {
    instance.phoneCallAnalyticsHelper = phoneCallAnalyticsHelper;
  }

  public static void injectSgoAnalyticsHelper(MealChecklistFragment instance,
      SGOAnalyticsHelper sgoAnalyticsHelper) {
    instance.sgoAnalyticsHelper = sgoAnalyticsHelper;
  }

  public static void injectTasksAnalyticsHelper(MealChecklistFragment instance,
      TasksAnalyticsHelper tasksAnalyticsHelper) {
    instance.tasksAnalyticsHelper = tasksAnalyticsHelper;
  }

  public static void injectTheresAProblemAnalyticsHelper(MealChecklistFragment instance,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    instance.theresAProblemAnalyticsHelper = theresAProblemAnalyticsHelper;
  }

  /**
   * Assigning instance.viewModel from a static method in this package requires the field to be at
   * least package-private in MealChecklistFragment; making it private would stop this class from
   * compiling.
   */
  public static void injectViewModel(MealChecklistFragment instance,
      MealChecklistViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Assignments run in a fixed order, from the view model first to the problem analytics helper
   * last. If a provider throws, the fields set before it stay set and the later fields keep their
   * previous values.
   */
  @Override
  public void injectMembers(MealChecklistFragment instance) {
    // Each get() is called inline as an argument, so a provider's value is fetched just before its
    // field is set rather than all up front.
    injectViewModel(instance, viewModelProvider.get());
    injectSgoAnalyticsHelper(instance, sgoAnalyticsHelperProvider.get());
    injectDisableChatFeatureToggle(instance, disableChatFeatureToggleProvider.get());
    injectChatController(instance, chatControllerProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectPhoneCallAnalyticsHelper(instance, phoneCallAnalyticsHelperProvider.get());
    injectDeliveryFunnelAnalyticsHelper(instance, deliveryFunnelAnalyticsHelperProvider.get());
    // With an unscoped provider each fragment injection gets its own store, whereas a scoped
    // binding would hand the same store to every fragment that component injects.
    injectMealChecklistDataStore(instance, mealChecklistDataStoreProvider.get());
    injectTasksAnalyticsHelper(instance, tasksAnalyticsHelperProvider.get());
    injectTheresAProblemAnalyticsHelper(instance, theresAProblemAnalyticsHelperProvider.get());
  }
}
