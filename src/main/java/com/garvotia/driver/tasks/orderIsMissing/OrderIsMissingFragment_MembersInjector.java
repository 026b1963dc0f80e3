/*
 * Hands OrderIsMissingFragment its view model, problem-report analytics helper, chat controller
 * and care-call helper by writing them straight into the fragment's fields. The constructor or
 * create() stores four providers. injectMembers() asks each provider for a value and passes it to
 * the matching static inject method, which does a single assignment. These assignments reach the
 * fields directly from this package, so the four fragment fields must stay non-private.
 */
package com.garvotia.driver.tasks.orderIsMissing;

import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.chat.ChatController;
import com.garvotia.driver.helpers.CallCareHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OrderIsMissingFragment_MembersInjector implements MembersInjector<OrderIsMissingFragment> {
  private final Provider<OrderIsMissingModel> viewModelProvider;

  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  private final Provider<ChatController> chatControllerProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  public OrderIsMissingFragment_MembersInjector(
      Provider<OrderIsMissingModel> viewModelProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<ChatController> chatControllerProvider,
      Provider<CallCareHelper> callCareHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
    this.chatControllerProvider = chatControllerProvider;
    this.callCareHelperProvider = callCareHelperProvider;
  }

  public static MembersInjector<OrderIsMissingFragment> create(
      Provider<OrderIsMissingModel> viewModelProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<ChatController> chatControllerProvider,
      Provider<CallCareHelper> callCareHelperProvider) {
    return new OrderIsMissingFragment_MembersInjector(
        viewModelProvider,
        theresAProblemAnalyticsHelperProvider,
        chatControllerProvider,
        callCareHelperProvider);
  }

  @Override
  public void injectMembers(OrderIsMissingFragment instance) {
    // Each get() runs on every injection, so whether two fragments share one view model or helper
    // depends on how each provider is bound, not on this class. If a provider throws, injection
    // stops and the fields after it are left unset.
    injectViewModel(instance, viewModelProvider.get());
    injectTheresAProblemAnalyticsHelper(instance, theresAProblemAnalyticsHelperProvider.get());
    injectChatController(instance, chatControllerProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
  }

  /**
   * Being static, it can set this one field with any value, without building an injector or any
   * providers.
   */
  public static void injectViewModel(OrderIsMissingFragment instance,
      OrderIsMissingModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectTheresAProblemAnalyticsHelper(OrderIsMissingFragment instance,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    instance.theresAProblemAnalyticsHelper = theresAProblemAnalyticsHelper;
  }

  public static void injectChatController(OrderIsMissingFragment instance,
      ChatController chatController) {
    instance.chatController = chatController;
  }

  public static void injectCallCareHelper(OrderIsMissingFragment instance,
      CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }
}
