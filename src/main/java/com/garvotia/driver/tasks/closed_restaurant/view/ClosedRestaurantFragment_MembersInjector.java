/*
 * Fills the dependency fields of a ClosedRestaurantFragment from six Providers kept since
 * construction. The create factory and the constructor only store the providers, and nothing is
 * fetched until injectMembers runs. Each injectMembers call then calls get() on every provider
 * once and hands each result to a matching static inject method, which assigns one field directly.
 * Because those assignments reach straight into the fragment's fields, the fields must be visible
 * from this package.
 */
package com.garvotia.driver.tasks.closed_restaurant.view;

import com.garvotia.driver.analytics.ClosedRestaurantAnalyticHelper;
import com.garvotia.driver.chat.ChatController;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.tasks.OttDialogHelper;
import com.garvotia.driver.tasks.closed_restaurant.model.ClosedRestaurantModel;
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One instance can inject many fragments, and each injection pulls values from the providers
 * again, so whether two fragments share an object depends only on how each provider is scoped.
 */
public final class ClosedRestaurantFragment_MembersInjector implements MembersInjector<ClosedRestaurantFragment> {
  private final Provider<ClosedRestaurantModel> closedRestaurantModelProvider;

  private final Provider<OttDialogHelper> ottDialogHelperProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  private final Provider<ClosedRestaurantAnalyticHelper> trackerProvider;

  private final Provider<ChatController> chatControllerProvider;

  private final Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider;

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
   * Same as calling the constructor: the providers are stored as given with no null check, so a
   * null provider fails only later, when injectMembers calls get() on it.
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
    // Fields are filled in a fixed order: model, OTT dialog helper, call-care helper, tracker,
    // chat controller, then the chat toggle. A provider that throws leaves every field after it
    // unset.
    injectClosedRestaurantModel(instance, closedRestaurantModelProvider.get());
    injectOttDialogHelper(instance, ottDialogHelperProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectChatController(instance, chatControllerProvider.get());
    injectDisableChatFeatureToggle(instance, disableChatFeatureToggleProvider.get());
  }

  /**
   * Each static setter overwrites exactly one field and can be called on its own, for example from
   * a test, without going through any provider.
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
