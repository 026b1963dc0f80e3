/*
 * Sets the injected fields of RequestCodeFragment. The dispatching injector kept by the
 * dagger-android fragment base is set first, then the view model, the analytics helper and the
 * Play Store helper. Each value is taken from its provider at the moment injectMembers runs.
 */
package com.garvotia.driver.startup;

import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.helpers.PlayStoreHelper;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RequestCodeFragment_MembersInjector implements MembersInjector<RequestCodeFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<RequestCodeViewModel> viewModelProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<PlayStoreHelper> playStoreHelperProvider;

  /**
   * Providers are stored in argument order, and since all four have different types, a misordered
   * call fails to compile.
   */
  public RequestCodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RequestCodeViewModel> viewModelProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.playStoreHelperProvider = playStoreHelperProvider;
  }

  public static MembersInjector<RequestCodeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RequestCodeViewModel> viewModelProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider) {
    return new RequestCodeFragment_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsHelperProvider, playStoreHelperProvider);
  }

  @Override
  public void injectMembers(RequestCodeFragment instance) {
    // Base field first, then the fragment's own fields; each step is a plain assignment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectPlayStoreHelper(instance, playStoreHelperProvider.get());
  }

  /**
   * Writes the field directly, so viewModel, analyticsHelper and playStoreHelper in
   * RequestCodeFragment must stay non-private.
   */
  public static void injectViewModel(RequestCodeFragment instance, RequestCodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAnalyticsHelper(RequestCodeFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectPlayStoreHelper(RequestCodeFragment instance,
      PlayStoreHelper playStoreHelper) {
    instance.playStoreHelper = playStoreHelper;
  }
}
