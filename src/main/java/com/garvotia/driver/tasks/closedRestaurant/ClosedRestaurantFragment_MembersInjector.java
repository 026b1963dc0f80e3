/*
 * Fills the dependency fields of a ClosedRestaurantFragment that already exists, rather than
 * constructing it. The six providers are captured once, and each injectMembers call asks every
 * provider for a value and writes it straight into the matching fragment field through one static
 * setter per field. Those setters assign the fields directly from another class, so the fragment's
 * fields must stay non-private and this injector must stay in the fragment's package.
 */
package com.garvotia.driver.tasks.closedRestaurant;

import com.garvotia.driver.analytics.ClosedRestaurantAnalyticHelper;
import com.garvotia.driver.chat.ChatController;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.tasks.OttDialogHelper;
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ClosedRestaurantFragment_MembersInjector implements MembersInjector<ClosedRestaurantFragment> {
  private final Provider<ClosedRestaurantModel> closedRestaurantModelProvider;

  private final Provider<OttDialogHelper> ottDialogHelperProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  private final Provider<ClosedRestaurantAnalyticHelper> trackerProvider;

  private final Provider<ChatController> chatControllerProvider;

  private final Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public ClosedRestaurantFragment_MembersInjector(
      Provider<ClosedRestaurantModel> closedRestaurantModelProvider,
      Provider<OttDialogHelper> ottDialogHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<ClosedRestaurantAnalyticHelper> trackerProvider,
      Provider<ChatController> chatControllerProvider,
      Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider) {
    this.closedRestaurantModelProvider = closedRestaurantModelProvider;
    this.ottDialogHelperProvider = ottDialogHelperProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.trackerProvider = trackerProvider;
    this.chatControllerProvider = chatControllerProvider;
    this.disableChatFeatureToggleProvider = disableChatFeatureToggleProvider;
  }

  /**
   * Returns the same injector the constructor builds, but typed as the MembersInjector interface
   * so callers depend only on that.
   */
  public static MembersInjector<ClosedRestaurantFragment> create(
      Provider<ClosedRestaurantModel> closedRestaurantModelProvider,
      Provider<OttDialogHelper> ottDialogHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<ClosedRestaurantAnalyticHelper> trackerProvider,
      Provider<ChatController> chatControllerProvider,
      Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider) {
    return new ClosedRestaurantFragment_MembersInjector(closedRestaurantModelProvider, ottDialogHelperProvider, callCareHelperProvider, trackerProvider, chatControllerProvider, disableChatFeatureToggleProvider);
  }

  @Override
  public void injectMembers(ClosedRestaurantFragment instance) {
    injectClosedRestaurantModel(instance, closedRestaurantModelProvider.get());
    injectOttDialogHelper(instance, ottDialogHelperProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    // ClosedRestaurantModel_Factory also requests a ClosedRestaurantAnalyticHelper. Whether the
    // fragment and its model share one depends on how that type is bound, not on this class.
    injectTracker(instance, trackerProvider.get());
    injectChatController(instance, chatControllerProvider.get());
    injectDisableChatFeatureToggle(instance, disableChatFeatureToggleProvider.get());
  }

  /**
   * Each static setter sets one field from a ready-made value without involving a provider, and
   * does no null check.
   */
  public static void injectClosedRestaurantModel(ClosedRestaurantFragment instance,
      ClosedRestaurantModel closedRestaurantModel) {
    instance.closedRestaurantModel = closedRestaurantModel;
  }

  public static void injectOttDialogHelper(ClosedRestaurantFragment instance,
      OttDialogHelper ottDialogHelper) {
    instance.ottDialogHelper = ottDialogHelper;
  }

  public static void injectCallCareHelper(ClosedRestaurantFragment instance,
      CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  public static void injectTracker(ClosedRestaurantFragment instance,
      ClosedRestaurantAnalyticHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectChatController(ClosedRestaurantFragment instance,
      ChatController chatController) {
    instance.chatController = chatController;
  }

  public static void injectDisableChatFeatureToggle(ClosedRestaurantFragment instance,
      DisableChatFeatureToggle disableChatFeatureToggle) {
    instance.disableChatFeatureToggle = disableChatFeatureToggle;
  }
}
