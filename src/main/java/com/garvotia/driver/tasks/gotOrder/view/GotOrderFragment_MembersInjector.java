/*
 * Fills the dependency fields of a GotOrderFragment that already exists, rather than constructing
 * it, by implementing Dagger's MembersInjector. The constructor, or create, captures eleven
 * providers once. Each later injectMembers call pulls one object from every provider and hands it
 * to a matching static setter, which writes straight into the fragment's field. The static setters
 * also accept an object directly, so code that already holds a dependency can set a single field
 * without going through the providers. Because the writes are plain field assignments, the
 * fragment's fields must not be private and this class must stay in the fragment's package for
 * them to compile.
 */
package com.garvotia.driver.tasks.gotOrder.view;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.driver.analytics.GotOrderAnalyticsHelper;
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.chat.ChatController;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.MaskedPhoneNumberDialogHelper;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.tasks.OttDialogHelper;
import com.garvotia.driver.tasks.gotOrder.model.GotOrderModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GotOrderFragment_MembersInjector implements MembersInjector<GotOrderFragment> {
  /**
   * One provider per injected field. All are kept for the injector's lifetime and asked again on
   * every injectMembers call, so whether two fragments end up sharing an object depends on how
   * each provider was bound, not on this class.
   */
  private final Provider<GotOrderModel> viewModelProvider;

  private final Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<OttDialogHelper> ottDialogHelperProvider;

  private final Provider<ChatController> chatControllerProvider;

  private final Provider<GotOrderAnalyticsHelper> gotOrderAnalyticsHelperProvider;

  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  private final Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider only
   * shows up as a NullPointerException when injectMembers first reaches it.
   */
  public GotOrderFragment_MembersInjector(Provider<GotOrderModel> viewModelProvider,
      Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider, Provider<AppDataStore> appDataStoreProvider,
      Provider<OttDialogHelper> ottDialogHelperProvider,
      Provider<ChatController> chatControllerProvider,
      Provider<GotOrderAnalyticsHelper> gotOrderAnalyticsHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.maskedPhoneNumberDialogHelperProvider = maskedPhoneNumberDialogHelperProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.ottDialogHelperProvider = ottDialogHelperProvider;
    this.chatControllerProvider = chatControllerProvider;
    this.gotOrderAnalyticsHelperProvider = gotOrderAnalyticsHelperProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
    this.phoneCallAnalyticsHelperProvider = phoneCallAnalyticsHelperProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
  }

  /**
   * Static entry point that does nothing beyond the constructor. It returns the MembersInjector
   * interface, so callers depend on the interface rather than on this concrete class.
   */
  public static MembersInjector<GotOrderFragment> create(
      Provider<GotOrderModel> viewModelProvider,
      Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<OttDialogHelper> ottDialogHelperProvider,
      Provider<ChatController> chatControllerProvider,
      Provider<GotOrderAnalyticsHelper> gotOrderAnalyticsHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider) {
    return new GotOrderFragment_MembersInjector(viewModelProvider, maskedPhoneNumberDialogHelperProvider, callCareHelperProvider, appDataStoreProvider, ottDialogHelperProvider, chatControllerProvider, gotOrderAnalyticsHelperProvider, theresAProblemAnalyticsHelperProvider, phoneCallAnalyticsHelperProvider, tasksAnalyticsHelperProvider, deliveryTelemetryHelperProvider);
  }

  /**
   * Each line first fetches from its provider and then assigns, in the fixed order shown. If a
   * provider throws, the fields set above it stay set and those below stay untouched, which leaves
   * a partly injected fragment. A null instance is noticed only after viewModelProvider has
   * already been asked, when the first assignment throws.
   */
  @Override
  public void injectMembers(GotOrderFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectMaskedPhoneNumberDialogHelper(instance, maskedPhoneNumberDialogHelperProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectAppDataStore(instance, appDataStoreProvider.get());
    injectOttDialogHelper(instance, ottDialogHelperProvider.get());
    injectChatController(instance, chatControllerProvider.get());
    injectGotOrderAnalyticsHelper(instance, gotOrderAnalyticsHelperProvider.get());
    injectTheresAProblemAnalyticsHelper(instance, theresAProblemAnalyticsHelperProvider.get());
    injectPhoneCallAnalyticsHelper(instance, phoneCallAnalyticsHelperProvider.get());
    injectTasksAnalyticsHelper(instance, tasksAnalyticsHelperProvider.get());
    injectDeliveryTelemetryHelper(instance, deliveryTelemetryHelperProvider.get());
  }

  /**
   * Overwrites whatever viewModel the fragment held, with no null check, so passing null clears
   * it. Every setter below follows the same pattern for its own field.
   */
  public static void injectViewModel(GotOrderFragment instance, GotOrderModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMaskedPhoneNumberDialogHelper(GotOrderFragment instance,
      MaskedPhoneNumberDialogHelper maskedPhoneNumberDialogHelper) {
    instance.maskedPhoneNumberDialogHelper = maskedPhoneNumberDialogHelper;
  }

  public static void injectCallCareHelper(GotOrderFragment instance,
      CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  public static void injectAppDataStore(GotOrderFragment instance, AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }

  public static void injectOttDialogHelper(GotOrderFragment instance,
      OttDialogHelper ottDialogHelper) {
    instance.ottDialogHelper = ottDialogHelper;
  }

  public static void injectChatController(GotOrderFragment instance,
      ChatController chatController) {
    instance.chatController = chatController;
  }

  public static void injectGotOrderAnalyticsHelper(GotOrderFragment instance,
      GotOrderAnalyticsHelper gotOrderAnalyticsHelper) {
    instance.gotOrderAnalyticsHelper = gotOrderAnalyticsHelper;
  }

  public static void injectTheresAProblemAnalyticsHelper(GotOrderFragment instance,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    instance.theresAProblemAnalyticsHelper = theresAProblemAnalyticsHelper;
  }

  public static void injectPhoneCallAnalyticsHelper(GotOrderFragment instance,
      PhoneCallAnalyticsHelper phoneCallAnalyticsHelper) {
    instance.phoneCallAnalyticsHelper = phoneCallAnalyticsHelper;
  }

  public static void injectTasksAnalyticsHelper(GotOrderFragment instance,
      TasksAnalyticsHelper tasksAnalyticsHelper) {
    instance.tasksAnalyticsHelper = tasksAnalyticsHelper;
  }

  /**
   * Last field in injectMembers order. A new fragment dependency needs its own provider field,
   * constructor and create parameter, a line in injectMembers and a setter like this one; without
   * all of these its field stays unset.
   */
  public static void injectDeliveryTelemetryHelper(GotOrderFragment instance,
      DeliveryTelemetryHelper deliveryTelemetryHelper) {
    instance.deliveryTelemetryHelper = deliveryTelemetryHelper;
  }
}
