/*
 * Injects the fields of an existing SNPBarcodeScannerFragment. injectMembers() takes an
 * SNPBarcodeScannerModel and an SNPAnalyticsHelper from their providers and writes them into the
 * fragment's snpBarcodeScannerModel and tracker fields, in that order. The two static methods
 * perform one write each, so either field can be set without the providers.
 */
package com.garvotia.driver.tasks.shopAndPay.barcodeScanner;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SNPBarcodeScannerFragment_MembersInjector implements
    MembersInjector<SNPBarcodeScannerFragment> {
  private final Provider<SNPBarcodeScannerModel> snpBarcodeScannerModelProvider;

  private final Provider<SNPAnalyticsHelper> trackerProvider;

  public SNPBarcodeScannerFragment_MembersInjector(
      Provider<SNPBarcodeScannerModel> snpBarcodeScannerModelProvider,
      Provider<SNPAnalyticsHelper> trackerProvider) {
    this.snpBarcodeScannerModelProvider = snpBarcodeScannerModelProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<SNPBarcodeScannerFragment> create(
      Provider<SNPBarcodeScannerModel> snpBarcodeScannerModelProvider,
      Provider<SNPAnalyticsHelper> trackerProvider) {
    return new SNPBarcodeScannerFragment_MembersInjector(snpBarcodeScannerModelProvider, trackerProvider);
  }

  @Override
  public void injectMembers(SNPBarcodeScannerFragment instance) {
    // The model is fetched and assigned before the tracker. If its provider fails, the tracker
    // field is left untouched.
    injectSnpBarcodeScannerModel(instance, snpBarcodeScannerModelProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectSnpBarcodeScannerModel(SNPBarcodeScannerFragment instance,
      SNPBarcodeScannerModel snpBarcodeScannerModel) {
    // Direct assignment, so the field must be visible to this package.
    instance.snpBarcodeScannerModel = snpBarcodeScannerModel;
  }

  public static void injectTracker(SNPBarcodeScannerFragment instance,
      SNPAnalyticsHelper tracker) {
    // Stores the SNPAnalyticsHelper under the fragment's tracker field.
    instance.tracker = tracker;
  }
}
