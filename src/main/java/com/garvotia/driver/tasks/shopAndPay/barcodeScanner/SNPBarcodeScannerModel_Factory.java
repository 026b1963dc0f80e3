/*
 * Creates SNPBarcodeScannerModel objects for Dagger from an application Context and an
 * SNPAnalyticsHelper. get() queries both providers on every call and passes the results, context
 * first, to newInstance(), which calls the model constructor.
 */
package com.garvotia.driver.tasks.shopAndPay.barcodeScanner;

import android.content.Context;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SNPBarcodeScannerModel_Factory implements Factory<SNPBarcodeScannerModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<SNPAnalyticsHelper> trackerProvider;

  public SNPBarcodeScannerModel_Factory(Provider<Context> appContextProvider,
      Provider<SNPAnalyticsHelper> trackerProvider) {
    this.appContextProvider = appContextProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SNPBarcodeScannerModel get() {
    // A fresh model is built per call; the two providers are asked in argument order.
    return newInstance(appContextProvider.get(), trackerProvider.get());
  }

  public static SNPBarcodeScannerModel_Factory create(Provider<Context> appContextProvider,
      Provider<SNPAnalyticsHelper> trackerProvider) {
    return new SNPBarcodeScannerModel_Factory(appContextProvider, trackerProvider);
  }

  /**
   * Usable without Dagger: given a context and helper, it builds the model directly.
   */
  public static SNPBarcodeScannerModel newInstance(Context appContext, SNPAnalyticsHelper tracker) {
    return new SNPBarcodeScannerModel(appContext, tracker);
  }
}
