/*
 * Builds ChatController instances from seven providers: the application Context, the delivery
 * repository, the driver properties, the chat-disable toggle, the care-call helper, the driver
 * service and the chat analytics helper. create wraps the providers in a factory. Its get resolves
 * the providers and forwards the results to newInstance. newInstance can also be called directly
 * with objects already in hand. Both routes end in the same constructor call, with the arguments
 * in one fixed order.
 */
package com.garvotia.driver.chat;

import android.content.Context;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.driver.analytics.ChatAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle;
import com.garvotia.services.domain.driver.DriverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatController_Factory implements Factory<ChatController> {
  /**
   * Each field holds a provider rather than a resolved value, so the dependencies are looked up
   * again on every get instead of once when the factory is built.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<DriverProperties> driverProvider;

  private final Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  private final Provider<DriverService> driverServiceProvider;

  private final Provider<ChatAnalyticsHelper> chatAnalyticsHelperProvider;

  /**
   * Only stores the seven providers and resolves none of them, so building the factory has no side
   * effects on the graph.
   */
  public ChatController_Factory(Provider<Context> appContextProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<DriverProperties> driverProvider,
      Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<DriverService> driverServiceProvider,
      Provider<ChatAnalyticsHelper> chatAnalyticsHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.driverProvider = driverProvider;
    this.disableChatFeatureToggleProvider = disableChatFeatureToggleProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.driverServiceProvider = driverServiceProvider;
    this.chatAnalyticsHelperProvider = chatAnalyticsHelperProvider;
  }

  @Override
  public ChatController get() {
    // Calls the seven providers in field order and builds a new ChatController on every call.
    // Whether the dependencies themselves are shared between calls is decided by how each provider
    // is scoped, not here.
    return newInstance(appContextProvider.get(), deliveryRepoProvider.get(), driverProvider.get(), disableChatFeatureToggleProvider.get(), callCareHelperProvider.get(), driverServiceProvider.get(), chatAnalyticsHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor. The factory it returns keeps no state beyond the
   * providers passed in.
   */
  public static ChatController_Factory create(Provider<Context> appContextProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<DriverProperties> driverProvider,
      Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<DriverService> driverServiceProvider,
      Provider<ChatAnalyticsHelper> chatAnalyticsHelperProvider) {
    return new ChatController_Factory(appContextProvider, deliveryRepoProvider, driverProvider, disableChatFeatureToggleProvider, callCareHelperProvider, driverServiceProvider, chatAnalyticsHelperProvider);
  }

  public static ChatController newInstance(Context appContext, IDeliveryRepository deliveryRepo,
      DriverProperties driver, DisableChatFeatureToggle disableChatFeatureToggle,
      CallCareHelper callCareHelper, DriverService driverService,
      ChatAnalyticsHelper chatAnalyticsHelper) {
    // Passes the objects straight to ChatController's constructor in positional order and does no
    // null checks of its own.
    return new ChatController(appContext, deliveryRepo, driver, disableChatFeatureToggle, callCareHelper, driverService, chatAnalyticsHelper);
  }
}
