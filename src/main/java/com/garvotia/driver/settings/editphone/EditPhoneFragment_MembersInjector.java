/*
 * Sets the injected fields of an EditPhoneFragment from six stored providers. The constructor and
 * create only keep the providers. injectMembers calls get() on each provider once per call. It
 * first passes the Android injector to DaggerFragment_MembersInjector, then writes the resources,
 * view model, phone-number helper, call-care helper and tracker through this class's static
 * setters.
 */
package com.garvotia.driver.settings.editphone;

import android.content.res.Resources;

import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.PhoneNumberHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EditPhoneFragment_MembersInjector implements MembersInjector<EditPhoneFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Resources> resourcesProvider;

  /**
   * Each injection takes a new get(), so whether fragments share one view model depends on that
   * binding's scope.
   */
  public final Provider<EditPhoneViewModel> viewModelProvider;

  public final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  public final Provider<CallCareHelper> callCareHelperProvider;

  public final Provider<PhoneCallAnalyticsHelper> trackerProvider;

  /**
   * Every provider has a distinct type, so a misordered call fails to compile rather than sending
   * a value to the wrong field.
   */
  public EditPhoneFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Resources> resourcesProvider,
      Provider<EditPhoneViewModel> viewModelProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<PhoneCallAnalyticsHelper> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.resourcesProvider = resourcesProvider;
    this.viewModelProvider = viewModelProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<EditPhoneFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Resources> resourcesProvider,
      Provider<EditPhoneViewModel> viewModelProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<PhoneCallAnalyticsHelper> trackerProvider) {
    return new EditPhoneFragment_MembersInjector(androidInjectorProvider, resourcesProvider, viewModelProvider, phoneNumberHelperProvider, callCareHelperProvider, trackerProvider);
  }

  @Override
  public void injectMembers(EditPhoneFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPhoneNumberHelper(instance, phoneNumberHelperProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Each setter is a plain field write with no null check. Being static, the setters can be called
   * on any instance without building an injector.
   */
  public static void injectResources(EditPhoneFragment instance, Resources resources) {
    instance.resources = resources;
  }

  /**
   * The fragment passes its data to this view model in onCreate, so the view model must be set
   * before then.
   */
  public static void injectViewModel(EditPhoneFragment instance, EditPhoneViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPhoneNumberHelper(EditPhoneFragment instance,
      PhoneNumberHelper phoneNumberHelper) {
    instance.phoneNumberHelper = phoneNumberHelper;
  }

  public static void injectCallCareHelper(EditPhoneFragment instance,
      CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  /**
   * Writes the PhoneCallAnalyticsHelper that the call-care dialog's callback uses to log the call.
   */
  public static void injectTracker(EditPhoneFragment instance, PhoneCallAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
