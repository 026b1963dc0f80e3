/*
 * Fills a HelpFragment from ten providers: the Android injector of its DaggerFragment base plus
 * nine fields covering analytics, contact helpers, driver properties, two feature toggles, a
 * banner controller and a payment rate store. Providers are only stored at construction.
 * injectMembers sets the base-class injector first and then each field through the static inject
 * helpers, in the order the providers are declared. The helpers are public and static, so the same
 * assignments can also be made with values obtained elsewhere, without building this class.
 */
package com.garvotia.driver.help;

import com.garvotia.driver.analytics.HelpAnalyticsHelper;
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.EmailHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.pay.PaymentRateDataStore;
import com.garvotia.driver.toggle.feature.PayRateInfoFeatureToggle;
import com.garvotia.driver.toggle.feature.ReportDiscriminationFeatureToggle;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  /**
   * Feeds DaggerFragment's own injector field, which the fragment exposes through its
   * HasAndroidInjector lookup.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider;

  private final Provider<HelpAnalyticsHelper> helpAnalyticsHelperProvider;

  private final Provider<DriverProperties> mDriverPropertiesProvider;

  private final Provider<EmailHelper> mEmailHelperProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  private final Provider<PayRateInfoFeatureToggle> payRateInfoFeatureToggleProvider;

  private final Provider<ReportDiscriminationFeatureToggle> reportDiscriminationFeatureToggleProvider;

  private final Provider<BannerController> bannerControllerProvider;

  private final Provider<PaymentRateDataStore> paymentRateDataStoreProvider;

  /**
   * Holds the providers without calling them; nothing is resolved until injectMembers runs, so
   * building this injector creates no dependency.
   */
  public HelpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
      Provider<HelpAnalyticsHelper> helpAnalyticsHelperProvider,
      Provider<DriverProperties> mDriverPropertiesProvider, Provider<EmailHelper> mEmailHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<PayRateInfoFeatureToggle> payRateInfoFeatureToggleProvider,
      Provider<ReportDiscriminationFeatureToggle> reportDiscriminationFeatureToggleProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<PaymentRateDataStore> paymentRateDataStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.phoneCallAnalyticsHelperProvider = phoneCallAnalyticsHelperProvider;
    this.helpAnalyticsHelperProvider = helpAnalyticsHelperProvider;
    this.mDriverPropertiesProvider = mDriverPropertiesProvider;
    this.mEmailHelperProvider = mEmailHelperProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.payRateInfoFeatureToggleProvider = payRateInfoFeatureToggleProvider;
    this.reportDiscriminationFeatureToggleProvider = reportDiscriminationFeatureToggleProvider;
    this.bannerControllerProvider = bannerControllerProvider;
    this.paymentRateDataStoreProvider = paymentRateDataStoreProvider;
  }

  /**
   * Static entry point that wraps the ten providers in a new injector, passed in the same
   * positional order as the constructor takes them.
   */
  public static MembersInjector<HelpFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PhoneCallAnalyticsHelper> phoneCallAnalyticsHelperProvider,
      Provider<HelpAnalyticsHelper> helpAnalyticsHelperProvider,
      Provider<DriverProperties> mDriverPropertiesProvider, Provider<EmailHelper> mEmailHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<PayRateInfoFeatureToggle> payRateInfoFeatureToggleProvider,
      Provider<ReportDiscriminationFeatureToggle> reportDiscriminationFeatureToggleProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<PaymentRateDataStore> paymentRateDataStoreProvider) {
    return new HelpFragment_MembersInjector(androidInjectorProvider, phoneCallAnalyticsHelperProvider, helpAnalyticsHelperProvider, mDriverPropertiesProvider, mEmailHelperProvider, callCareHelperProvider, payRateInfoFeatureToggleProvider, reportDiscriminationFeatureToggleProvider, bannerControllerProvider, paymentRateDataStoreProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    // Base-class field first, then this class's fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPhoneCallAnalyticsHelper(instance, phoneCallAnalyticsHelperProvider.get());
    injectHelpAnalyticsHelper(instance, helpAnalyticsHelperProvider.get());
    injectMDriverProperties(instance, mDriverPropertiesProvider.get());
    injectMEmailHelper(instance, mEmailHelperProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectPayRateInfoFeatureToggle(instance, payRateInfoFeatureToggleProvider.get());
    injectReportDiscriminationFeatureToggle(instance, reportDiscriminationFeatureToggleProvider.get());
    injectBannerController(instance, bannerControllerProvider.get());
    injectPaymentRateDataStore(instance, paymentRateDataStoreProvider.get());
  }

  /**
   * Like every helper below, a plain field write on the fragment: the target fields must stay
   * non-private and keep these names, or this class stops compiling, and a null argument is stored
   * unchanged.
   */
  public static void injectPhoneCallAnalyticsHelper(HelpFragment instance,
      PhoneCallAnalyticsHelper phoneCallAnalyticsHelper) {
    instance.phoneCallAnalyticsHelper = phoneCallAnalyticsHelper;
  }

  public static void injectHelpAnalyticsHelper(HelpFragment instance,
      HelpAnalyticsHelper helpAnalyticsHelper) {
    instance.helpAnalyticsHelper = helpAnalyticsHelper;
  }

  /**
   * The helper name keeps the m prefix of the fragment field it writes, mDriverProperties.
   */
  public static void injectMDriverProperties(HelpFragment instance,
      DriverProperties mDriverProperties) {
    instance.mDriverProperties = mDriverProperties;
  }

  public static void injectMEmailHelper(HelpFragment instance, EmailHelper mEmailHelper) {
    instance.mEmailHelper = mEmailHelper;
  }

  public static void injectCallCareHelper(HelpFragment instance, CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  /**
   * Both feature toggles are injected as objects and only stored here; nothing in this class reads
   * their state.
   */
  public static void injectPayRateInfoFeatureToggle(HelpFragment instance,
      PayRateInfoFeatureToggle payRateInfoFeatureToggle) {
    instance.payRateInfoFeatureToggle = payRateInfoFeatureToggle;
  }

  public static void injectReportDiscriminationFeatureToggle(HelpFragment instance,
      ReportDiscriminationFeatureToggle reportDiscriminationFeatureToggle) {
    instance.reportDiscriminationFeatureToggle = reportDiscriminationFeatureToggle;
  }

  public static void injectBannerController(HelpFragment instance,
      BannerController bannerController) {
    instance.bannerController = bannerController;
  }

  /**
   * Last field set by injectMembers, after the banner controller.
   */
  public static void injectPaymentRateDataStore(HelpFragment instance,
      PaymentRateDataStore paymentRateDataStore) {
    instance.paymentRateDataStore = paymentRateDataStore;
  }
}
