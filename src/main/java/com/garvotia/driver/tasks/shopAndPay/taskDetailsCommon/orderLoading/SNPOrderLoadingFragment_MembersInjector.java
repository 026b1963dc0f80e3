/*
 * Sets the view model, task navigation controller and call-care helper fields of an
 * SNPOrderLoadingFragment. injectMembers takes one value from each of its three providers and
 * passes it to the matching static inject method, which assigns the fragment's field directly.
 * Those static methods can also be used on their own.
 */
package com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderLoading;

import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.tasks.TaskNavigationControllerV2;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SNPOrderLoadingFragment_MembersInjector implements MembersInjector<SNPOrderLoadingFragment> {
  private final Provider<SNPOrderLoadingModel> viewModelProvider;

  private final Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  public SNPOrderLoadingFragment_MembersInjector(Provider<SNPOrderLoadingModel> viewModelProvider, Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider, Provider<CallCareHelper> callCareHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.taskNavigationControllerV2Provider = taskNavigationControllerV2Provider;
    this.callCareHelperProvider = callCareHelperProvider;
  }

  @Override
  public void injectMembers(SNPOrderLoadingFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectTaskNavigationControllerV2(instance, taskNavigationControllerV2Provider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
  }

  /**
   * Has the same effect as calling the constructor, and gives callers a typed MembersInjector
   * without naming this class.
   */
  public static MembersInjector<SNPOrderLoadingFragment> create(Provider<SNPOrderLoadingModel> viewModelProvider, Provider<TaskNavigationControllerV2> taskNavigationControllerV2Provider, Provider<CallCareHelper> callCareHelperProvider) {
    return new SNPOrderLoadingFragment_MembersInjector(viewModelProvider, taskNavigationControllerV2Provider, callCareHelperProvider);
  }

  public static void injectCallCareHelper(SNPOrderLoadingFragment instance, CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  public static void injectTaskNavigationControllerV2(SNPOrderLoadingFragment instance, TaskNavigationControllerV2 taskNavigationControllerV2) {
    instance.taskNavigationControllerV2 = taskNavigationControllerV2;
  }

  /**
   * Assigns without any check, overwriting whatever value the field held before.
   */
  public static void injectViewModel(SNPOrderLoadingFragment instance, SNPOrderLoadingModel viewModel) {
    instance.viewModel = viewModel;
  }
}
