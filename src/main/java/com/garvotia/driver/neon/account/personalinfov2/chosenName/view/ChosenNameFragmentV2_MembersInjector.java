/*
 * Fills the five dependency fields of a ChosenNameFragmentV2 that already exists. The providers
 * passed at construction are held, and injectMembers asks each one for a value and writes it into
 * the matching field through a static setter. The setters assign the fragment's fields directly,
 * so those fields must stay non-private and reachable from this package. Nothing is returned; the
 * fragment is changed in place.
 */
package com.garvotia.driver.neon.account.personalinfov2.chosenName.view;

import com.garvotia.driver.analytics.NeonChosenNameAnalyticsHelper;
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;
import com.garvotia.driver.chat.ChatController;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.neon.account.personalinfov2.chosenName.model.ChosenNameViewModelV2;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChosenNameFragmentV2_MembersInjector implements MembersInjector<ChosenNameFragmentV2> {
  private final Provider<ChosenNameViewModelV2> viewModelProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  private final Provider<NeonChosenNameAnalyticsHelper> chosenNameAnalyticsHelperProvider;

  private final Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider;

  private final Provider<ChatController> chatControllerProvider;

  public ChosenNameFragmentV2_MembersInjector(Provider<ChosenNameViewModelV2> viewModelProvider, Provider<CallCareHelper> callCareHelperProvider, Provider<NeonChosenNameAnalyticsHelper> chosenNameAnalyticsHelperProvider, Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider, Provider<ChatController> chatControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.chosenNameAnalyticsHelperProvider = chosenNameAnalyticsHelperProvider;
    this.phoneCallAnalyticsHelperProvider = phoneCallAnalyticsHelperProvider;
    this.chatControllerProvider = chatControllerProvider;
  }

  @Override
  public void injectMembers(ChosenNameFragmentV2 instance) {
    // Fields are set in a fixed order, viewModel first and chatController last. If one provider's
    // get() throws, the fields before it are already set and the fields after it keep their
    // previous values.
    injectViewModel(instance, viewModelProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectChosenNameAnalyticsHelper(instance, chosenNameAnalyticsHelperProvider.get());
    injectPhoneCallAnalyticsHelper(instance, phoneCallAnalyticsHelperProvider.get());
    injectChatController(instance, chatControllerProvider.get());
  }

  /**
   * Returns the interface type, so callers depend only on injectMembers. Each call builds a new
   * injector around the given providers.
   */
  public static MembersInjector<ChosenNameFragmentV2> create(Provider<ChosenNameViewModelV2> viewModelProvider, Provider<CallCareHelper> callCareHelperProvider, Provider<NeonChosenNameAnalyticsHelper> chosenNameAnalyticsHelperProvider, Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider, Provider<ChatController> chatControllerProvider) {
    return new ChosenNameFragmentV2_MembersInjector(viewModelProvider, callCareHelperProvider, chosenNameAnalyticsHelperProvider, phoneCallAnalyticsHelperProvider, chatControllerProvider);
  }

  /**
   * Plain assignment with no null check, so a null argument leaves the field null. Each setter is
   * static and can be called on its own, without an injector.
   */
  public static void injectViewModel(ChosenNameFragmentV2 instance, ChosenNameViewModelV2 viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCallCareHelper(ChosenNameFragmentV2 instance, CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  public static void injectChosenNameAnalyticsHelper(ChosenNameFragmentV2 instance, NeonChosenNameAnalyticsHelper chosenNameAnalyticsHelper) {
    instance.chosenNameAnalyticsHelper = chosenNameAnalyticsHelper;
  }

  public static void injectPhoneCallAnalyticsHelper(ChosenNameFragmentV2 instance, PhoneCallAnalyticsHelper phoneCallAnalyticsHelper) {
    instance.phoneCallAnalyticsHelper = phoneCallAnalyticsHelper;
  }

  /**
   * Last field written by injectMembers, so any fragment code that reads it before injection
   * finishes sees it unset.
   */
  public static void injectChatController(ChosenNameFragmentV2 instance, ChatController chatController) {
    instance.chatController = chatController;
  }
}
