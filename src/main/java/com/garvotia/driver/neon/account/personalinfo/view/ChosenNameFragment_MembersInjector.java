/*
 * Sets the five dependency fields of a ChosenNameFragment from Dagger providers. A caller builds
 * the injector through create or the constructor, with one provider per dependency, and then calls
 * injectMembers on a fragment. That method asks each provider for a value and passes it to the
 * matching static inject method, which writes it straight into the fragment's field. No provider
 * is asked for anything before injectMembers runs, so the fragment's fields stay unset until then.
 */
package com.garvotia.driver.neon.account.personalinfo.view;

import com.garvotia.driver.analytics.NeonChosenNameAnalyticsHelper;
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;
import com.garvotia.driver.chat.ChatController;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.neon.account.personalinfo.data.ChosenNameViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChosenNameFragment_MembersInjector implements MembersInjector<ChosenNameFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again; whether that
   * yields a fresh or a shared object depends on the binding behind the provider, not on this
   * class.
   */
  private final Provider<ChosenNameViewModel> viewModelProvider;
  private final Provider<CallCareHelper> callCareHelperProvider;
  private final Provider<NeonChosenNameAnalyticsHelper> chosenNameAnalyticsHelperProvider;
  private final Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider;
  private final Provider<ChatController> chatControllerProvider;

  public ChosenNameFragment_MembersInjector(Provider<ChosenNameViewModel> viewModelProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<NeonChosenNameAnalyticsHelper> chosenNameAnalyticsHelperProvider,
      Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
      Provider<ChatController> chatControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.chosenNameAnalyticsHelperProvider = chosenNameAnalyticsHelperProvider;
    this.phoneCallAnalyticsHelperProvider = phoneCallAnalyticsHelperProvider;
    this.chatControllerProvider = chatControllerProvider;
  }

  public static MembersInjector<ChosenNameFragment> create(
      Provider<ChosenNameViewModel> viewModelProvider, Provider<CallCareHelper> callCareHelperProvider,
      Provider<NeonChosenNameAnalyticsHelper> chosenNameAnalyticsHelperProvider,
      Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
      Provider<ChatController> chatControllerProvider) {
    // Only wraps the constructor, returning the MembersInjector interface type instead of this
    // class.
    return new ChosenNameFragment_MembersInjector(viewModelProvider, callCareHelperProvider, chosenNameAnalyticsHelperProvider, phoneCallAnalyticsHelperProvider, chatControllerProvider) ;

  }

  @Override
  public void injectMembers(ChosenNameFragment instance) {
    // Each provider's get is called exactly once per injection, in the order the fields are
    // declared; no null check is made, so whatever a provider returns is stored as it is.
    injectViewModel(instance, viewModelProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectChosenNameAnalyticsHelper(instance, chosenNameAnalyticsHelperProvider.get());
    injectPhoneCallAnalyticsHelper(instance, phoneCallAnalyticsHelperProvider.get());
    injectChatController(instance, chatControllerProvider.get());
  }

  public static void injectViewModel(ChosenNameFragment instance, ChosenNameViewModel viewModel) {
    // The field is written directly, so viewModel and the other target fields must not be private
    // in ChosenNameFragment; these static methods can also set a single field without building an
    // injector.
    instance.viewModel = viewModel;
  }
  public static void injectCallCareHelper(ChosenNameFragment instance,
      CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }
  public static void injectChosenNameAnalyticsHelper(ChosenNameFragment instance,
      NeonChosenNameAnalyticsHelper chosenNameAnalyticsHelper) {
    instance.chosenNameAnalyticsHelper = chosenNameAnalyticsHelper;
  }
  public static void injectPhoneCallAnalyticsHelper(ChosenNameFragment instance,
      PhoneCallAnalyticsHelper phoneCallAnalyticsHelper) {
    instance.phoneCallAnalyticsHelper = phoneCallAnalyticsHelper;
  }
  public static void injectChatController(ChosenNameFragment instance,
      ChatController chatController) {
    instance.chatController = chatController;
  }
}
