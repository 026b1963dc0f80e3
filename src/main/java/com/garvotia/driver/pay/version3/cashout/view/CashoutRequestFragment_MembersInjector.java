/*
 * Dagger members injector that fills five fields of an existing CashoutRequestFragment with values
 * from its providers. injectMembers asks each provider once per call, in the order pay model,
 * analytics helper, cashout preferences, slider notification and banner controller, and passes
 * each value to a static setter that writes the field directly. The static setters can also be
 * called on their own to set a single field. Nothing is cached here, so whether repeated calls
 * hand out the same objects depends on each provider.
 */
package com.garvotia.driver.pay.version3.cashout.view;

import com.garvotia.driver.analytics.CashoutAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.pay.version3.cashout.model.CashoutSharedPreferences;
import com.garvotia.driver.pay.version3.model.PayModel;
import com.garvotia.driver.views.SliderNotification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashoutRequestFragment_MembersInjector implements MembersInjector<CashoutRequestFragment> {
  public final Provider<PayModel> payModelProvider;

  public final Provider<CashoutAnalyticsHelper> cashoutAnalyticsHelperProvider;

  public final Provider<CashoutSharedPreferences> cashoutSharedPreferencesProvider;

  public final Provider<SliderNotification> sliderNotificationProvider;

  public final Provider<BannerController> bannerControllerProvider;

  /**
   * The providers are only stored here; none is called until injectMembers runs.
   */
  public CashoutRequestFragment_MembersInjector(Provider<PayModel> payModelProvider,
      Provider<CashoutAnalyticsHelper> cashoutAnalyticsHelperProvider,
      Provider<CashoutSharedPreferences> cashoutSharedPreferencesProvider,
      Provider<SliderNotification> sliderNotificationProvider,
      Provider<BannerController> bannerControllerProvider) {
    this.payModelProvider = payModelProvider;
    this.cashoutAnalyticsHelperProvider = cashoutAnalyticsHelperProvider;
    this.cashoutSharedPreferencesProvider = cashoutSharedPreferencesProvider;
    this.sliderNotificationProvider = sliderNotificationProvider;
    this.bannerControllerProvider = bannerControllerProvider;
  }

  /**
   * Builds the same injector as the constructor but returns it typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<CashoutRequestFragment> create(
      Provider<PayModel> payModelProvider,
      Provider<CashoutAnalyticsHelper> cashoutAnalyticsHelperProvider,
      Provider<CashoutSharedPreferences> cashoutSharedPreferencesProvider,
      Provider<SliderNotification> sliderNotificationProvider,
      Provider<BannerController> bannerControllerProvider) {
    return new CashoutRequestFragment_MembersInjector(
        payModelProvider,
        cashoutAnalyticsHelperProvider,
        cashoutSharedPreferencesProvider,
        sliderNotificationProvider,
        bannerControllerProvider);
  }

  @Override
  public void injectMembers(CashoutRequestFragment instance) {
    injectPayModel(instance, payModelProvider.get());
    injectCashoutAnalyticsHelper(instance, cashoutAnalyticsHelperProvider.get());
    injectCashoutSharedPreferences(instance, cashoutSharedPreferencesProvider.get());
    injectSliderNotification(instance, sliderNotificationProvider.get());
    injectBannerController(instance, bannerControllerProvider.get());
  }

  /**
   * Assigns the field directly, with no null check on the value.
   */
  public static void injectPayModel(CashoutRequestFragment instance, PayModel payModel) {
    instance.payModel = payModel;
  }

  public static void injectCashoutAnalyticsHelper(CashoutRequestFragment instance,
      CashoutAnalyticsHelper cashoutAnalyticsHelper) {
    instance.cashoutAnalyticsHelper = cashoutAnalyticsHelper;
  }

  public static void injectCashoutSharedPreferences(CashoutRequestFragment instance,
      CashoutSharedPreferences cashoutSharedPreferences) {
    instance.cashoutSharedPreferences = cashoutSharedPreferences;
  }

  public static void injectSliderNotification(CashoutRequestFragment instance,
      SliderNotification sliderNotification) {
    instance.sliderNotification = sliderNotification;
  }

  public static void injectBannerController(CashoutRequestFragment instance,
      BannerController bannerController) {
    instance.bannerController = bannerController;
  }
}
