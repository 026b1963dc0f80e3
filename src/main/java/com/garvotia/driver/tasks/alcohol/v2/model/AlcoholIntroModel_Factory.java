/*
 * Dagger factory for AlcoholIntroModel: get takes an AlcoholAnalyticsHelper and a
 * MaskedPhoneNumberManager from their providers and passes them to newInstance, which constructs a
 * new model on each call.
 */
package com.garvotia.driver.tasks.alcohol.v2.model;

import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.tasks.MaskedPhoneNumberManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlcoholIntroModel_Factory implements Factory<AlcoholIntroModel> {
  /**
   * Supplies the AlcoholAnalyticsHelper passed to the model under the parameter name tracker.
   */
  private final Provider<AlcoholAnalyticsHelper> trackerProvider;

  private final Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider;

  public AlcoholIntroModel_Factory(Provider<AlcoholAnalyticsHelper> trackerProvider,
      Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider) {
    this.trackerProvider = trackerProvider;
    this.maskedPhoneNumberManagerProvider = maskedPhoneNumberManagerProvider;
  }

  @Override
  public AlcoholIntroModel get() {
    // The tracker is requested before the phone number manager, following Java's left-to-right
    // argument evaluation; if the first provider throws, the second is never asked.
    return newInstance(trackerProvider.get(), maskedPhoneNumberManagerProvider.get());
  }

  public static AlcoholIntroModel_Factory create(Provider<AlcoholAnalyticsHelper> trackerProvider,
      Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider) {
    return new AlcoholIntroModel_Factory(trackerProvider, maskedPhoneNumberManagerProvider);
  }

  public static AlcoholIntroModel newInstance(AlcoholAnalyticsHelper tracker,
      MaskedPhoneNumberManager maskedPhoneNumberManager) {
    return new AlcoholIntroModel(tracker, maskedPhoneNumberManager);
  }
}
