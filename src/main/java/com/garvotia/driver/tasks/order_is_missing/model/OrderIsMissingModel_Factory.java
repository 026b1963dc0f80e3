/*
 * Provider that assembles an OrderIsMissingModel from four dependencies: a chat-disable feature
 * toggle, a chat controller, a delivery repository and an analytics helper. Each dependency is
 * held as its own provider, and get resolves all four in turn and hands them to newInstance, which
 * calls the model's constructor. create is a static shorthand for the constructor. newInstance
 * lets callers that already hold the dependencies build the model directly, without providers.
 */
package com.garvotia.driver.tasks.order_is_missing.model;

import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.chat.ChatController;
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle;

import javax.inject.Provider;

public final class OrderIsMissingModel_Factory implements Provider {
  /**
   * The four provider fields are set once in the constructor and read on every get.
   */
  private final Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider;
  private final Provider<ChatController> chatControllerProvider;
  private final Provider<IDeliveryRepository> deliveryRepoProvider;
  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public OrderIsMissingModel_Factory(
      Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider,
      Provider<ChatController> chatControllerProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {  
    this.disableChatFeatureToggleProvider = disableChatFeatureToggleProvider;
    this.chatControllerProvider = chatControllerProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
  }

  @Override
  public OrderIsMissingModel get() {  
    // The providers are resolved on every get, in the constructor's argument order, so each call
    // yields a new model. A provider that creates new objects gives each model its own instance,
    // while one that returns a shared object gives every model that same object.
    return newInstance(
        disableChatFeatureToggleProvider.get(),
        chatControllerProvider.get(),
        deliveryRepoProvider.get(),
        theresAProblemAnalyticsHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor; it wraps the same four providers without resolving them.
   */
  public static OrderIsMissingModel_Factory create(
      Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider,
      Provider<ChatController> chatControllerProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {  
    return new OrderIsMissingModel_Factory(
        disableChatFeatureToggleProvider,
        chatControllerProvider,
        deliveryRepoProvider,
        theresAProblemAnalyticsHelperProvider);
  }

  /**
   * Passes its arguments through unchanged and makes no null checks, so a null dependency reaches
   * the model constructor as it is.
   */
  public static OrderIsMissingModel newInstance(
      DisableChatFeatureToggle disableChatFeatureToggle,
      ChatController chatController,
      IDeliveryRepository deliveryRepo,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    return new OrderIsMissingModel(
        disableChatFeatureToggle,
        chatController,
        deliveryRepo,
        theresAProblemAnalyticsHelper);
  }
}
