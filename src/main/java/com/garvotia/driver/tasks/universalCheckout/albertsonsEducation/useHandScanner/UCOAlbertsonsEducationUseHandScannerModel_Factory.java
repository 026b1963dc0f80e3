/*
 * Creates UCOAlbertsonsEducationUseHandScannerModel instances from two providers, the analytics
 * helper and the checkout manager. Each get() asks the helper provider first and the manager
 * provider second. newInstance then runs the model constructor with the two values in that order,
 * so every call yields a new model.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner;

import com.garvotia.driver.analytics.UCOAnalyticsHelper;
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UCOAlbertsonsEducationUseHandScannerModel_Factory implements Factory<UCOAlbertsonsEducationUseHandScannerModel> {
  private final Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider;

  /**
   * Kept apart from the fragment's own manager provider. Whether both hand out the same manager
   * depends on what each supplies.
   */
  private final Provider<UniversalCheckoutManager> universalCheckoutManagerProvider;

  public UCOAlbertsonsEducationUseHandScannerModel_Factory(
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider) {
    this.ucoAnalyticsHelperProvider = ucoAnalyticsHelperProvider;
    this.universalCheckoutManagerProvider = universalCheckoutManagerProvider;
  }

  @Override
  public UCOAlbertsonsEducationUseHandScannerModel get() {
    return newInstance(ucoAnalyticsHelperProvider.get(), universalCheckoutManagerProvider.get());
  }

  public static UCOAlbertsonsEducationUseHandScannerModel_Factory create(
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider) {
    return new UCOAlbertsonsEducationUseHandScannerModel_Factory(ucoAnalyticsHelperProvider, universalCheckoutManagerProvider);
  }

  /**
   * Usable without a factory when both dependencies are already held. The arguments go to the
   * constructor unchanged, with no null check.
   */
  public static UCOAlbertsonsEducationUseHandScannerModel newInstance(
      UCOAnalyticsHelper ucoAnalyticsHelper,
      UniversalCheckoutManager universalCheckoutManager) {
    return new UCOAlbertsonsEducationUseHandScannerModel(ucoAnalyticsHelper, universalCheckoutManager);
  }
}
