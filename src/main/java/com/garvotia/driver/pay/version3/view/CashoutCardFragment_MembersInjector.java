/*
 * Gives a CashoutCardFragment three members: a PayModel as viewModel, a SliderNotification and a
 * CashoutAnalyticsHelper. The constructor or create keeps one provider for each member.
 * injectMembers reads each provider once and passes the value to the matching static setter, and
 * callers can also use those setters on their own with values they already hold.
 */
package com.garvotia.driver.pay.version3.view;

import com.garvotia.driver.analytics.CashoutAnalyticsHelper;
import com.garvotia.driver.pay.version3.model.PayModel;
import com.garvotia.driver.views.SliderNotification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashoutCardFragment_MembersInjector
    implements MembersInjector<CashoutCardFragment> {
  public final Provider<PayModel> viewModelProvider;

  public final Provider<SliderNotification> sliderNotificationProvider;

  public final Provider<CashoutAnalyticsHelper> cashoutAnalyticsHelperProvider;

  public CashoutCardFragment_MembersInjector(
      Provider<PayModel> viewModelProvider,
      Provider<SliderNotification> sliderNotificationProvider,
      Provider<CashoutAnalyticsHelper> cashoutAnalyticsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sliderNotificationProvider = sliderNotificationProvider;
    this.cashoutAnalyticsHelperProvider = cashoutAnalyticsHelperProvider;
  }

  public static MembersInjector<CashoutCardFragment> create(
      Provider<PayModel> viewModelProvider,
      Provider<SliderNotification> sliderNotificationProvider,
      Provider<CashoutAnalyticsHelper> cashoutAnalyticsHelperProvider) {
    // Arguments go in constructor order: view model, slider notification, analytics helper.
    // Provider type arguments must match exactly, so a swapped pair fails to compile.
    return new CashoutCardFragment_MembersInjector(
        viewModelProvider, sliderNotificationProvider, cashoutAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(CashoutCardFragment instance) {
    // Fields are set in this fixed order. If a provider throws, every field after it stays unset.
    injectViewModel(instance, viewModelProvider.get());
    injectSliderNotification(instance, sliderNotificationProvider.get());
    injectCashoutAnalyticsHelper(instance, cashoutAnalyticsHelperProvider.get());
  }

  public static void injectViewModel(CashoutCardFragment instance, PayModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSliderNotification(
      CashoutCardFragment instance, SliderNotification sliderNotification) {
    instance.sliderNotification = sliderNotification;
  }

  public static void injectCashoutAnalyticsHelper(
      CashoutCardFragment instance, CashoutAnalyticsHelper cashoutAnalyticsHelper) {
    instance.cashoutAnalyticsHelper = cashoutAnalyticsHelper;
  }
}
