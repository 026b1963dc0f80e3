package com.garvotia.driver.tasks.alcohol.intro.model;

import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.tasks.MaskedPhoneNumberManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@linkplain Factory factory} for creating instances of {@link AlcoholIntroModel}
 * using {@link AlcoholIntroModel_Factory#get()} when scoped appropriately.
 *
 * @generated
 */
public final class AlcoholIntroModel_Factory implements Factory<AlcoholIntroModel> {
  private final Provider<AlcoholAnalyticsHelper> trackerProvider;

  private final Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider;

  public AlcoholIntroModel_Factory(
      Provider<AlcoholAnalyticsHelper> trackerProvider,
      Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider) {
    this.trackerProvider = trackerProvider;
    this.maskedPhoneNumberManagerProvider = maskedPhoneNumberManagerProvider;
  }

  @Override
  public AlcoholIntroModel get() {
    return newInstance(trackerProvider.get(), maskedPhoneNumberManagerProvider.get());
  }

  public static AlcoholIntroModel_Factory create(
      Provider<AlcoholAnalyticsHelper> trackerProvider,
      Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider) {
    return new AlcoholIntroModel_Factory(trackerProvider, maskedPhoneNumberManagerProvider);
  }

  public static AlcoholIntroModel newInstance(AlcoholAnalyticsHelper tracker,
      MaskedPhoneNumberManager maskedPhoneNumberManager) {
    return new AlcoholIntroModel(tracker, maskedPhoneNumberManager);
  }
}
