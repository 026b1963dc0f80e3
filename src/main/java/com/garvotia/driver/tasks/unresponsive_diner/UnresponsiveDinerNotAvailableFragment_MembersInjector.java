/*
 * Fills the eight dependency fields of an UnresponsiveDinerNotAvailableFragment. The constructor
 * keeps one Provider per field and resolves nothing. injectMembers asks each provider once per
 * call and stores the result, passing the android injector to DaggerFragment's injector and every
 * other value to its static setter. That call accepts the instance as a DaggerFragment, so the
 * fragment must extend it, and the other fields are written directly from this package.
 */
package com.garvotia.driver.tasks.unresponsive_diner;

import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.UnresponsiveDinerAnalyticsHelper;
import com.garvotia.driver.chat.ChatController;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UnresponsiveDinerNotAvailableFragment_MembersInjector implements MembersInjector<UnresponsiveDinerNotAvailableFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider;
  private final Provider<CallCareHelper> callCareHelperProvider;
  private final Provider<ChatController> chatControllerProvider;
  private final Provider<UnresponsiveDinerNotAvailableViewModel> viewModelProvider;
  /**
   * Both tracker and tasksAnalyticsHelper are analytics dependencies of different types, so each
   * has its own provider and setter.
   */
  private final Provider<UnresponsiveDinerAnalyticsHelper> trackerProvider;
  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;
  /**
   * The toggle object is stored as is; injection does not read its state.
   */
  private final Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider;

  /**
   * Providers are only stored; each dependency is first created or fetched inside injectMembers.
   */
  public UnresponsiveDinerNotAvailableFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<ChatController> chatControllerProvider,
      Provider<UnresponsiveDinerNotAvailableViewModel> viewModelProvider,
      Provider<UnresponsiveDinerAnalyticsHelper> trackerProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.unresponsiveDinerManagerProvider = unresponsiveDinerManagerProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.chatControllerProvider = chatControllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.trackerProvider = trackerProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.disableChatFeatureToggleProvider = disableChatFeatureToggleProvider;
  }

  public static MembersInjector<UnresponsiveDinerNotAvailableFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<ChatController> chatControllerProvider,
      Provider<UnresponsiveDinerNotAvailableViewModel> viewModelProvider,
      Provider<UnresponsiveDinerAnalyticsHelper> trackerProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider) {
    // Typed as the MembersInjector interface so callers need not name this class.
    return new UnresponsiveDinerNotAvailableFragment_MembersInjector(androidInjectorProvider, unresponsiveDinerManagerProvider, callCareHelperProvider, chatControllerProvider, viewModelProvider, trackerProvider, tasksAnalyticsHelperProvider, disableChatFeatureToggleProvider);
  }

  @Override
  public void injectMembers(UnresponsiveDinerNotAvailableFragment instance) {
    // androidInjector is set through DaggerFragment's injector. The static methods below cover
    // only the remaining seven fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The seven setters run in this order after the android injector. If any provider throws, the
    // fields assigned before it keep their values and the ones after it stay unassigned.
    injectUnresponsiveDinerManager(instance, unresponsiveDinerManagerProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectChatController(instance, chatControllerProvider.get());
    // The view model comes from a plain Provider; whether two fragments share one depends on that
    // provider's binding, not on anything here.
    injectViewModel(instance, viewModelProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectTasksAnalyticsHelper(instance, tasksAnalyticsHelperProvider.get());
    injectDisableChatFeatureToggle(instance, disableChatFeatureToggleProvider.get());
  }

  /**
   * Each setter is static and takes the value directly, so one field can be set without building
   * this injector.
   */
  public static void injectUnresponsiveDinerManager(
      UnresponsiveDinerNotAvailableFragment instance,
      UnresponsiveDinerManager unresponsiveDinerManager) {
    instance.unresponsiveDinerManager = unresponsiveDinerManager;
  }

  public static void injectCallCareHelper(UnresponsiveDinerNotAvailableFragment instance,
      CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  public static void injectChatController(UnresponsiveDinerNotAvailableFragment instance,
      ChatController chatController) {
    instance.chatController = chatController;
  }

  /**
   * Named after the field it writes, viewModel, rather than the view model's class.
   */
  public static void injectViewModel(UnresponsiveDinerNotAvailableFragment instance,
      UnresponsiveDinerNotAvailableViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectTracker(UnresponsiveDinerNotAvailableFragment instance,
      UnresponsiveDinerAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectTasksAnalyticsHelper(UnresponsiveDinerNotAvailableFragment instance,
      TasksAnalyticsHelper tasksAnalyticsHelper) {
    instance.tasksAnalyticsHelper = tasksAnalyticsHelper;
  }

  /**
   * Assigns the field directly, which requires the field to be non-private and visible within this
   * package.
   */
  public static void injectDisableChatFeatureToggle(
      UnresponsiveDinerNotAvailableFragment instance,
      DisableChatFeatureToggle disableChatFeatureToggle) {
    instance.disableChatFeatureToggle = disableChatFeatureToggle;
  }
}
