/*
 * Fills the five injectable fields of FutureDinerFragment. Construction only stores the providers.
 * injectMembers asks each provider for a value and assigns it: first the base fragment's Android
 * injector via the dagger-android fragment helper, then the alert and task analytics helpers, the
 * view model and the phone number helper through the static setters. Fields are assigned directly,
 * so the fragment's fields must stay visible from this package, and any setter can fill one field
 * alone.
 */
package com.garvotia.driver.tasks.future;

import dagger.android.support.DaggerFragment_MembersInjector;
import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.helpers.PhoneNumberHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The only state is the providers, so one injector can serve many fragment instances.
 */
public final class FutureDinerFragment_MembersInjector implements MembersInjector<FutureDinerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<FutureDinerViewModel> viewModelProvider;

  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  public FutureDinerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<FutureDinerViewModel> viewModelProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.alertAnalyticsHelperProvider = alertAnalyticsHelperProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.viewModelProvider = viewModelProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. Like the constructor, it calls no
   * provider.
   */
  public static MembersInjector<FutureDinerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<FutureDinerViewModel> viewModelProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider) {
    return new FutureDinerFragment_MembersInjector(androidInjectorProvider, alertAnalyticsHelperProvider, tasksAnalyticsHelperProvider, viewModelProvider, phoneNumberHelperProvider);
  }

  @Override
  public void injectMembers(FutureDinerFragment instance) {
    // The base fragment's field is set first, through the dagger-android helper that handles that
    // field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAlertAnalyticsHelper(instance, alertAnalyticsHelperProvider.get());
    injectTasksAnalyticsHelper(instance, tasksAnalyticsHelperProvider.get());
    // The view model arrives without a delivery; FutureDinerFragment.onCreate initializes it with
    // the delivery id.
    injectViewModel(instance, viewModelProvider.get());
    injectPhoneNumberHelper(instance, phoneNumberHelperProvider.get());
  }

  /**
   * There is no null check, so whatever the provider returns, including null, lands in the field.
   */
  public static void injectAlertAnalyticsHelper(FutureDinerFragment instance,
      AlertAnalyticsHelper alertAnalyticsHelper) {
    instance.alertAnalyticsHelper = alertAnalyticsHelper;
  }

  public static void injectTasksAnalyticsHelper(FutureDinerFragment instance,
      TasksAnalyticsHelper tasksAnalyticsHelper) {
    instance.tasksAnalyticsHelper = tasksAnalyticsHelper;
  }

  public static void injectViewModel(FutureDinerFragment instance,
      FutureDinerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPhoneNumberHelper(FutureDinerFragment instance,
      PhoneNumberHelper phoneNumberHelper) {
    instance.phoneNumberHelper = phoneNumberHelper;
  }
}
