/*
 * Fills seven fields of a PaySummaryFragment from Dagger providers: the pay model, the pay and
 * cashout analytics helpers, the app data store, the review manager util, the app rating toggle
 * and the compliance controller. The constructor or create stores one provider per dependency, and
 * injectMembers later calls get() on each in turn and passes the result to a matching static
 * setter. The setters write straight into the fragment's fields, so those fields must be visible
 * from this package. Each setter can also be called on its own to place a chosen instance without
 * any provider.
 */
package com.garvotia.driver.pay.version3.view;

import com.garvotia.driver.analytics.CashoutAnalyticsHelper;
import com.garvotia.driver.analytics.PayAnalyticsHelper;
import com.garvotia.driver.pay.version3.model.PayModel;
import com.garvotia.driver.pay.version3.utils.ReviewManagerUtil;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.driver.toggle.feature.AppRatingToggle;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PaySummaryFragment_MembersInjector implements MembersInjector<PaySummaryFragment> {
  /**
   * The seven provider fields are set once in the constructor and read only in injectMembers. None
   * is checked for null, so a null provider fails with a NullPointerException on the first
   * injection rather than here.
   */
  private final Provider<PayModel> viewModelProvider;

  private final Provider<PayAnalyticsHelper> payAnalyticsHelperProvider;

  private final Provider<CashoutAnalyticsHelper> cashoutAnalyticsHelperProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<ReviewManagerUtil> reviewManagerUtilProvider;

  private final Provider<AppRatingToggle> appRatingToggleProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  /**
   * The constructor only stores the providers. No dependency is resolved until injectMembers runs,
   * so building the injector creates none of the seven objects.
   */
  public PaySummaryFragment_MembersInjector(
      Provider<PayModel> viewModelProvider,
      Provider<PayAnalyticsHelper> payAnalyticsHelperProvider,
      Provider<CashoutAnalyticsHelper> cashoutAnalyticsHelperProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<ReviewManagerUtil> reviewManagerUtilProvider,
      Provider<AppRatingToggle> appRatingToggleProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.payAnalyticsHelperProvider = payAnalyticsHelperProvider;
    this.cashoutAnalyticsHelperProvider = cashoutAnalyticsHelperProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.reviewManagerUtilProvider = reviewManagerUtilProvider;
    this.appRatingToggleProvider = appRatingToggleProvider;
    this.complianceControllerProvider = complianceControllerProvider;
  }

  /**
   * Static entry point that matches the constructor argument for argument. It returns the
   * MembersInjector interface type rather than this concrete class.
   */
  public static MembersInjector<PaySummaryFragment> create(
      Provider<PayModel> viewModelProvider,
      Provider<PayAnalyticsHelper> payAnalyticsHelperProvider,
      Provider<CashoutAnalyticsHelper> cashoutAnalyticsHelperProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<ReviewManagerUtil> reviewManagerUtilProvider,
      Provider<AppRatingToggle> appRatingToggleProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    return new PaySummaryFragment_MembersInjector(
        viewModelProvider,
        payAnalyticsHelperProvider,
        cashoutAnalyticsHelperProvider,
        appDataStoreProvider,
        reviewManagerUtilProvider,
        appRatingToggleProvider,
        complianceControllerProvider);
  }

  @Override
  public void injectMembers(PaySummaryFragment instance) {
    // The get() calls run top to bottom. If one provider throws, every field above it is already
    // assigned and every field below it stays unset.
    injectViewModel(instance, viewModelProvider.get());
    injectPayAnalyticsHelper(instance, payAnalyticsHelperProvider.get());
    injectCashoutAnalyticsHelper(instance, cashoutAnalyticsHelperProvider.get());
    injectAppDataStore(instance, appDataStoreProvider.get());
    injectReviewManagerUtil(instance, reviewManagerUtilProvider.get());
    injectAppRatingToggle(instance, appRatingToggleProvider.get());
    // Every call to injectMembers asks all seven providers again. Injecting the same fragment
    // twice therefore overwrites each field with whatever the second round of get() calls returns.
    injectComplianceController(instance, complianceControllerProvider.get());
  }

  /**
   * Each setter assigns its argument unconditionally, replacing any earlier value. Passing null
   * clears the field.
   */
  public static void injectViewModel(PaySummaryFragment instance, PayModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPayAnalyticsHelper(
      PaySummaryFragment instance, PayAnalyticsHelper payAnalyticsHelper) {
    instance.payAnalyticsHelper = payAnalyticsHelper;
  }

  public static void injectCashoutAnalyticsHelper(
      PaySummaryFragment instance, CashoutAnalyticsHelper cashoutAnalyticsHelper) {
    instance.cashoutAnalyticsHelper = cashoutAnalyticsHelper;
  }

  public static void injectAppDataStore(PaySummaryFragment instance, AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }

  public static void injectReviewManagerUtil(
      PaySummaryFragment instance, ReviewManagerUtil reviewManagerUtil) {
    instance.reviewManagerUtil = reviewManagerUtil;
  }

  public static void injectAppRatingToggle(
      PaySummaryFragment instance, AppRatingToggle appRatingToggle) {
    instance.appRatingToggle = appRatingToggle;
  }

  public static void injectComplianceController(
      PaySummaryFragment instance, ComplianceController complianceController) {
    instance.complianceController = complianceController;
  }
}
