/*
 * Fills the injected fields of a GetOrderFragment from seventeen providers held since
 * construction. injectMembers first hands the Android injector to the DaggerFragment base-class
 * injector, then calls one static setter per remaining dependency. Each setter writes straight
 * into a field of the fragment, so those fields must be reachable from this package. Each
 * provider's get runs once per injectMembers call, so whether a fragment receives a fresh or a
 * shared object depends on how that provider is scoped.
 */
package com.garvotia.driver.tasks;

import dagger.android.support.DaggerFragment_MembersInjector;
import android.content.res.Resources;

import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.chat.ChatController;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.MaskedPhoneNumberDialogHelper;
import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.driver.tasks.network.TripRequestController;
import com.garvotia.driver.toggle.feature.ReceiptCaptureToggle;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GetOrderFragment_MembersInjector implements MembersInjector<GetOrderFragment> {
  /**
   * This provider's value is not stored in a field of this class's making; it goes to the
   * base-class injector in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the GetOrderViewModel handed to the fragment; a new fragment gets whatever this
   * provider returns at injection time.
   */
  private final Provider<GetOrderViewModel> viewModelProvider;

  private final Provider<TripCache> tripCacheProvider;

  private final Provider<GetOrderPageController> getOrderPageControllerProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  private final Provider<TaskNavigationController> taskNavigationControllerProvider;

  private final Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider;

  private final Provider<ChatController> chatControllerProvider;

  private final Provider<TripRequestController> tripRequestControllerProvider;

  private final Provider<OttDialogHelper> ottDialogHelperProvider;

  private final Provider<ReceiptCaptureToggle> receiptCaptureToggleProvider;

  private final Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider;

  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs, so building this
   * injector costs nothing per dependency.
   */
  public GetOrderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GetOrderViewModel> viewModelProvider, Provider<TripCache> tripCacheProvider,
      Provider<GetOrderPageController> getOrderPageControllerProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<TaskNavigationController> taskNavigationControllerProvider,
      Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider,
      Provider<ChatController> chatControllerProvider,
      Provider<TripRequestController> tripRequestControllerProvider,
      Provider<OttDialogHelper> ottDialogHelperProvider,
      Provider<ReceiptCaptureToggle> receiptCaptureToggleProvider,
      Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.tripCacheProvider = tripCacheProvider;
    this.getOrderPageControllerProvider = getOrderPageControllerProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.taskNavigationControllerProvider = taskNavigationControllerProvider;
    this.maskedPhoneNumberManagerProvider = maskedPhoneNumberManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.maskedPhoneNumberDialogHelperProvider = maskedPhoneNumberDialogHelperProvider;
    this.chatControllerProvider = chatControllerProvider;
    this.tripRequestControllerProvider = tripRequestControllerProvider;
    this.ottDialogHelperProvider = ottDialogHelperProvider;
    this.receiptCaptureToggleProvider = receiptCaptureToggleProvider;
    this.phoneCallAnalyticsHelperProvider = phoneCallAnalyticsHelperProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.deliveryFunnelAnalyticsHelperProvider = deliveryFunnelAnalyticsHelperProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
  }

  /**
   * The base-class injector runs first so the fragment's own Android injector is in place
   * alongside its other fields. The remaining calls are plain field assignments with no
   * dependencies among them. A provider that throws stops the sequence, leaving later fields
   * unset.
   */
  @Override
  public void injectMembers(GetOrderFragment instance) {
    // androidInjector is set through DaggerFragment's own injector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view model is resolved from its provider here, at injection time, not when this injector
    // was built.
    injectViewModel(instance, viewModelProvider.get());
    injectTripCache(instance, tripCacheProvider.get());
    injectGetOrderPageController(instance, getOrderPageControllerProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectTaskNavigationController(instance, taskNavigationControllerProvider.get());
    injectMaskedPhoneNumberManager(instance, maskedPhoneNumberManagerProvider.get());
    // Resources arrive through injection like the other dependencies, so the fragment gets the
    // same object the provider yields.
    injectResources(instance, resourcesProvider.get());
    injectMaskedPhoneNumberDialogHelper(instance, maskedPhoneNumberDialogHelperProvider.get());
    injectChatController(instance, chatControllerProvider.get());
    injectTripRequestController(instance, tripRequestControllerProvider.get());
    injectOttDialogHelper(instance, ottDialogHelperProvider.get());
    injectReceiptCaptureToggle(instance, receiptCaptureToggleProvider.get());
    injectPhoneCallAnalyticsHelper(instance, phoneCallAnalyticsHelperProvider.get());
    injectTasksAnalyticsHelper(instance, tasksAnalyticsHelperProvider.get());
    injectDeliveryFunnelAnalyticsHelper(instance, deliveryFunnelAnalyticsHelperProvider.get());
    injectTheresAProblemAnalyticsHelper(instance, theresAProblemAnalyticsHelperProvider.get());
  }

  /**
   * Takes the same providers in the same order as the constructor; since every parameter has a
   * distinct provider type, passing them out of order fails to compile rather than crossing
   * fields.
   */
  public static MembersInjector<GetOrderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GetOrderViewModel> viewModelProvider, Provider<TripCache> tripCacheProvider,
      Provider<GetOrderPageController> getOrderPageControllerProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<TaskNavigationController> taskNavigationControllerProvider,
      Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider,
      Provider<ChatController> chatControllerProvider,
      Provider<TripRequestController> tripRequestControllerProvider,
      Provider<OttDialogHelper> ottDialogHelperProvider,
      Provider<ReceiptCaptureToggle> receiptCaptureToggleProvider,
      Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    return new GetOrderFragment_MembersInjector(androidInjectorProvider, viewModelProvider, tripCacheProvider, getOrderPageControllerProvider, callCareHelperProvider, taskNavigationControllerProvider, maskedPhoneNumberManagerProvider, resourcesProvider, maskedPhoneNumberDialogHelperProvider, chatControllerProvider, tripRequestControllerProvider, ottDialogHelperProvider, receiptCaptureToggleProvider, phoneCallAnalyticsHelperProvider, tasksAnalyticsHelperProvider, deliveryFunnelAnalyticsHelperProvider, theresAProblemAnalyticsHelperProvider);
  }

  /**
   * Each static setter assigns its argument directly, with no null check, so a null from a
   * provider is stored as null.
   */
  public static void injectCallCareHelper(GetOrderFragment instance, CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  /**
   * Being public and static, a setter like this can set one field on an existing fragment without
   * running the full injector.
   */
  public static void injectChatController(GetOrderFragment instance,
      ChatController chatController) {
    instance.chatController = chatController;
  }

  public static void injectDeliveryFunnelAnalyticsHelper(GetOrderFragment instance,
      DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper) {
    instance.deliveryFunnelAnalyticsHelper = deliveryFunnelAnalyticsHelper;
  }

  /**
   * Writes the page controller straight into the fragment field, replacing any value already
   * there.
   */
  public static void injectGetOrderPageController(GetOrderFragment instance,
      GetOrderPageController getOrderPageController) {
    instance.getOrderPageController = getOrderPageController;
  }

  public static void injectMaskedPhoneNumberDialogHelper(GetOrderFragment instance,
      MaskedPhoneNumberDialogHelper maskedPhoneNumberDialogHelper) {
    instance.maskedPhoneNumberDialogHelper = maskedPhoneNumberDialogHelper;
  }

  /**
   * Replaces any masked-phone manager the fragment already held, because injection runs as plain
   * assignment.
   */
  public static void injectMaskedPhoneNumberManager(GetOrderFragment instance,
      MaskedPhoneNumberManager maskedPhoneNumberManager) {
    instance.maskedPhoneNumberManager = maskedPhoneNumberManager;
  }

  public static void injectOttDialogHelper(GetOrderFragment instance, OttDialogHelper ottDialogHelper) {
    instance.ottDialogHelper = ottDialogHelper;
  }

  public static void injectPhoneCallAnalyticsHelper(GetOrderFragment instance,
      PhoneCallAnalyticsHelper phoneCallAnalyticsHelper) {
    instance.phoneCallAnalyticsHelper = phoneCallAnalyticsHelper;
  }

  public static void injectReceiptCaptureToggle(GetOrderFragment instance,
      ReceiptCaptureToggle receiptCaptureToggle) {
    instance.receiptCaptureToggle = receiptCaptureToggle;
  }

  /**
   * Replaces any Resources already held by the fragment.
   */
  public static void injectResources(GetOrderFragment instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectTaskNavigationController(GetOrderFragment instance,
      TaskNavigationController taskNavigationController) {
    instance.taskNavigationController = taskNavigationController;
  }

  public static void injectTasksAnalyticsHelper(GetOrderFragment instance,
      TasksAnalyticsHelper tasksAnalyticsHelper) {
    instance.tasksAnalyticsHelper = tasksAnalyticsHelper;
  }

  public static void injectTheresAProblemAnalyticsHelper(GetOrderFragment instance,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    instance.theresAProblemAnalyticsHelper = theresAProblemAnalyticsHelper;
  }

  /**
   * The fragment receives the trip cache the provider yields at injection time.
   */
  public static void injectTripCache(GetOrderFragment instance, TripCache tripCache) {
    instance.tripCache = tripCache;
  }

  public static void injectTripRequestController(GetOrderFragment instance,
      TripRequestController tripRequestController) {
    instance.tripRequestController = tripRequestController;
  }

  /**
   * Sets only the fragment's field; nothing here observes or initializes the view model.
   */
  public static void injectViewModel(GetOrderFragment instance, GetOrderViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
