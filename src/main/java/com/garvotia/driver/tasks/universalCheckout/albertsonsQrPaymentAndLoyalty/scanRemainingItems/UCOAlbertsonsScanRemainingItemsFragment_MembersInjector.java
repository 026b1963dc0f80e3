/*
 * Supplies an existing UCOAlbertsonsScanRemainingItemsFragment with five dependencies: its
 * remaining-items model, the analytics helper, the problem helper, the call-care helper and the
 * checkout manager. The injector keeps one provider per field. injectMembers walks the providers
 * in that fixed order, reads each one once and passes the result to a static setter that assigns
 * the fragment field directly. Those fields therefore have to be visible to this package, and they
 * carry injected values only once injectMembers has finished for that instance.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanRemainingItems;

import com.garvotia.driver.analytics.UCOAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager;
import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.UCOAlbertsonsQrCodeTheresAProblemHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UCOAlbertsonsScanRemainingItemsFragment_MembersInjector implements MembersInjector<UCOAlbertsonsScanRemainingItemsFragment> {
  private final Provider<UCOAlbertsonsScanRemainingItemsModel> ucoAlbertsonsScanRemainingItemsModelProvider;

  private final Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider;

  private final Provider<UCOAlbertsonsQrCodeTheresAProblemHelper> ucoAlbertsonsQrCodeTheresAProblemHelperProvider;

  /**
   * Provider for CallCareHelper, a dependency that the scan-QR-code fragment injector does not
   * carry.
   */
  private final Provider<CallCareHelper> callCareHelperProvider;

  /**
   * Gives the fragment its own reference to the checkout manager, apart from its model.
   */
  private final Provider<UniversalCheckoutManager> universalCheckoutManagerProvider;

  public UCOAlbertsonsScanRemainingItemsFragment_MembersInjector(
      Provider<UCOAlbertsonsScanRemainingItemsModel> ucoAlbertsonsScanRemainingItemsModelProvider,
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<UCOAlbertsonsQrCodeTheresAProblemHelper> ucoAlbertsonsQrCodeTheresAProblemHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider) {
    this.ucoAlbertsonsScanRemainingItemsModelProvider = ucoAlbertsonsScanRemainingItemsModelProvider;
    this.ucoAnalyticsHelperProvider = ucoAnalyticsHelperProvider;
    this.ucoAlbertsonsQrCodeTheresAProblemHelperProvider = ucoAlbertsonsQrCodeTheresAProblemHelperProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.universalCheckoutManagerProvider = universalCheckoutManagerProvider;
  }

  /**
   * Parameter order matches the constructor and the order in which injectMembers assigns the
   * fields.
   */
  public static MembersInjector<UCOAlbertsonsScanRemainingItemsFragment> create(
      Provider<UCOAlbertsonsScanRemainingItemsModel> ucoAlbertsonsScanRemainingItemsModelProvider,
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<UCOAlbertsonsQrCodeTheresAProblemHelper> ucoAlbertsonsQrCodeTheresAProblemHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider) {
    return new UCOAlbertsonsScanRemainingItemsFragment_MembersInjector(
        ucoAlbertsonsScanRemainingItemsModelProvider,
        ucoAnalyticsHelperProvider,
        ucoAlbertsonsQrCodeTheresAProblemHelperProvider,
        callCareHelperProvider,
        universalCheckoutManagerProvider);
  }

  @Override
  public void injectMembers(UCOAlbertsonsScanRemainingItemsFragment instance) {
    injectUcoAlbertsonsScanRemainingItemsModel(instance, ucoAlbertsonsScanRemainingItemsModelProvider.get());
    injectUcoAnalyticsHelper(instance, ucoAnalyticsHelperProvider.get());
    injectUcoAlbertsonsQrCodeTheresAProblemHelper(instance, ucoAlbertsonsQrCodeTheresAProblemHelperProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectUniversalCheckoutManager(instance, universalCheckoutManagerProvider.get());
  }

  public static void injectUcoAlbertsonsScanRemainingItemsModel(
      UCOAlbertsonsScanRemainingItemsFragment instance,
      UCOAlbertsonsScanRemainingItemsModel ucoAlbertsonsScanRemainingItemsModel) {
    instance.ucoAlbertsonsScanRemainingItemsModel = ucoAlbertsonsScanRemainingItemsModel;
  }

  public static void injectUcoAnalyticsHelper(UCOAlbertsonsScanRemainingItemsFragment instance,
      UCOAnalyticsHelper ucoAnalyticsHelper) {
    instance.ucoAnalyticsHelper = ucoAnalyticsHelper;
  }

  public static void injectUcoAlbertsonsQrCodeTheresAProblemHelper(
      UCOAlbertsonsScanRemainingItemsFragment instance,
      UCOAlbertsonsQrCodeTheresAProblemHelper ucoAlbertsonsQrCodeTheresAProblemHelper) {
    instance.ucoAlbertsonsQrCodeTheresAProblemHelper = ucoAlbertsonsQrCodeTheresAProblemHelper;
  }

  public static void injectCallCareHelper(UCOAlbertsonsScanRemainingItemsFragment instance,
      CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  /**
   * Like the other setters, this overwrites the field unconditionally, so a second call replaces
   * the earlier checkout manager.
   */
  public static void injectUniversalCheckoutManager(
      UCOAlbertsonsScanRemainingItemsFragment instance,
      UniversalCheckoutManager universalCheckoutManager) {
    instance.universalCheckoutManager = universalCheckoutManager;
  }
}
