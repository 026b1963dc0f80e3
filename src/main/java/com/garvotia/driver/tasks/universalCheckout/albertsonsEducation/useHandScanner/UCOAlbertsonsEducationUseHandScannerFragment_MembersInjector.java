/*
 * Fills four fields on an existing UCOAlbertsonsEducationUseHandScannerFragment: the screen model,
 * the analytics helper, the call-care helper and the checkout manager. The constructor or create
 * stores one provider per field, and injectMembers fetches from them in that order, passing each
 * value to a matching static setter. The setters are independent of each other and of the
 * providers, so a caller can fill a single field with a ready object.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner;

import com.garvotia.driver.analytics.UCOAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UCOAlbertsonsEducationUseHandScannerFragment_MembersInjector implements MembersInjector<UCOAlbertsonsEducationUseHandScannerFragment> {
  private final Provider<UCOAlbertsonsEducationUseHandScannerModel> ucoAlbertsonsEducationUseHandScannerModelProvider;

  private final Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  /**
   * The same UniversalCheckoutManager type is also a constructor argument of this screen's model.
   * Whether fragment and model end up holding one shared manager depends on what the two providers
   * supply.
   */
  private final Provider<UniversalCheckoutManager> universalCheckoutManagerProvider;

  public UCOAlbertsonsEducationUseHandScannerFragment_MembersInjector(
      Provider<UCOAlbertsonsEducationUseHandScannerModel> ucoAlbertsonsEducationUseHandScannerModelProvider,
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider) {
    this.ucoAlbertsonsEducationUseHandScannerModelProvider = ucoAlbertsonsEducationUseHandScannerModelProvider;
    this.ucoAnalyticsHelperProvider = ucoAnalyticsHelperProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.universalCheckoutManagerProvider = universalCheckoutManagerProvider;
  }

  public static MembersInjector<UCOAlbertsonsEducationUseHandScannerFragment> create(
      Provider<UCOAlbertsonsEducationUseHandScannerModel> ucoAlbertsonsEducationUseHandScannerModelProvider,
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider) {
    return new UCOAlbertsonsEducationUseHandScannerFragment_MembersInjector(ucoAlbertsonsEducationUseHandScannerModelProvider, ucoAnalyticsHelperProvider, callCareHelperProvider, universalCheckoutManagerProvider);
  }

  @Override
  public void injectMembers(UCOAlbertsonsEducationUseHandScannerFragment instance) {
    // Each provider is asked exactly once per injection. Injecting the same fragment twice fetches
    // all four values again and overwrites the earlier ones.
    injectUcoAlbertsonsEducationUseHandScannerModel(instance, ucoAlbertsonsEducationUseHandScannerModelProvider.get());
    injectUcoAnalyticsHelper(instance, ucoAnalyticsHelperProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectUniversalCheckoutManager(instance, universalCheckoutManagerProvider.get());
  }

  /**
   * These setters are declared in a different order from the calls in injectMembers. Only the
   * order there decides which provider is consulted first.
   */
  public static void injectCallCareHelper(UCOAlbertsonsEducationUseHandScannerFragment instance,
      CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  public static void injectUcoAlbertsonsEducationUseHandScannerModel(
      UCOAlbertsonsEducationUseHandScannerFragment instance,
      UCOAlbertsonsEducationUseHandScannerModel ucoAlbertsonsEducationUseHandScannerModel) {
    instance.ucoAlbertsonsEducationUseHandScannerModel = ucoAlbertsonsEducationUseHandScannerModel;
  }

  public static void injectUcoAnalyticsHelper(UCOAlbertsonsEducationUseHandScannerFragment instance,
      UCOAnalyticsHelper ucoAnalyticsHelper) {
    instance.ucoAnalyticsHelper = ucoAnalyticsHelper;
  }

  public static void injectUniversalCheckoutManager(
      UCOAlbertsonsEducationUseHandScannerFragment instance,
      UniversalCheckoutManager universalCheckoutManager) {
    // Direct field write, so universalCheckoutManager on the fragment must not be private. A null
    // argument is stored as is.
    instance.universalCheckoutManager = universalCheckoutManager;
  }
}
