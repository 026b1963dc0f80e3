/*
 * Supplies an existing HelpFragment with its seven dependencies: the help view model, the
 * call-care and email helpers, three analytics helpers and the chat controller. Each provider is
 * stored once at construction. injectMembers then walks through them in a fixed order, calling
 * get() and handing each value to the matching static inject method, which assigns it straight to
 * a field of the fragment. Because the fields are written directly, they must be visible in this
 * package.
 */
package com.garvotia.driver.neon.account.screens.help;

import com.garvotia.driver.analytics.HelpAnalyticsHelper;
import com.garvotia.driver.analytics.NeonAccountAnalyticsHelper;
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;
import com.garvotia.driver.chat.ChatController;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.EmailHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<HelpModel> viewModelProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  private final Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider;

  private final Provider<HelpAnalyticsHelper> helpAnalyticsHelperProvider;

  private final Provider<EmailHelper> emailHelperProvider;

  private final Provider<NeonAccountAnalyticsHelper> accountAnalyticsHelperProvider;

  private final Provider<ChatController> chatControllerProvider;

  /**
   * Providers are kept as given and no value is fetched here, so building the injector creates
   * none of the dependencies.
   */
  public HelpFragment_MembersInjector(Provider<HelpModel> viewModelProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
      Provider<HelpAnalyticsHelper> helpAnalyticsHelperProvider,
      Provider<EmailHelper> emailHelperProvider,
      Provider<NeonAccountAnalyticsHelper> accountAnalyticsHelperProvider,
      Provider<ChatController> chatControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.phoneCallAnalyticsHelperProvider = phoneCallAnalyticsHelperProvider;
    this.helpAnalyticsHelperProvider = helpAnalyticsHelperProvider;
    this.emailHelperProvider = emailHelperProvider;
    this.accountAnalyticsHelperProvider = accountAnalyticsHelperProvider;
    this.chatControllerProvider = chatControllerProvider;
  }

  /**
   * Same as the constructor. The seven arguments must stay in this order, and since every type is
   * distinct, a mix-up fails to compile.
   */
  public static MembersInjector<HelpFragment> create(Provider<HelpModel> viewModelProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
      Provider<HelpAnalyticsHelper> helpAnalyticsHelperProvider,
      Provider<EmailHelper> emailHelperProvider,
      Provider<NeonAccountAnalyticsHelper> accountAnalyticsHelperProvider,
      Provider<ChatController> chatControllerProvider) {
    return new HelpFragment_MembersInjector(viewModelProvider, callCareHelperProvider, phoneCallAnalyticsHelperProvider, helpAnalyticsHelperProvider, emailHelperProvider, accountAnalyticsHelperProvider, chatControllerProvider);
  }

  /**
   * Fetches and assigns one dependency at a time, view model first and chat controller last. A
   * provider that throws halts the sequence, leaving the earlier fields set and the later ones
   * unchanged. Calling this method again replaces all seven fields.
   */
  @Override
  public void injectMembers(HelpFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectPhoneCallAnalyticsHelper(instance, phoneCallAnalyticsHelperProvider.get());
    injectHelpAnalyticsHelper(instance, helpAnalyticsHelperProvider.get());
    injectEmailHelper(instance, emailHelperProvider.get());
    injectAccountAnalyticsHelper(instance, accountAnalyticsHelperProvider.get());
    injectChatController(instance, chatControllerProvider.get());
  }

  /**
   * Each static setter here overwrites its field as is, with no null check.
   */
  public static void injectViewModel(HelpFragment instance, HelpModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCallCareHelper(HelpFragment instance, CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  public static void injectPhoneCallAnalyticsHelper(HelpFragment instance,
      PhoneCallAnalyticsHelper phoneCallAnalyticsHelper) {
    instance.phoneCallAnalyticsHelper = phoneCallAnalyticsHelper;
  }

  public static void injectHelpAnalyticsHelper(HelpFragment instance,
      HelpAnalyticsHelper helpAnalyticsHelper) {
    instance.helpAnalyticsHelper = helpAnalyticsHelper;
  }

  public static void injectEmailHelper(HelpFragment instance, EmailHelper emailHelper) {
    instance.emailHelper = emailHelper;
  }

  /**
   * The field written is accountAnalyticsHelper, not a name matching the type. Renaming that
   * fragment field means changing this line.
   */
  public static void injectAccountAnalyticsHelper(HelpFragment instance,
      NeonAccountAnalyticsHelper accountAnalyticsHelper) {
    instance.accountAnalyticsHelper = accountAnalyticsHelper;
  }

  public static void injectChatController(HelpFragment instance, ChatController chatController) {
    instance.chatController = chatController;
  }
}
