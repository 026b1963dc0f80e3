/*
 * Builds AmazonKeyInterstitialModel objects from two providers. One supplies the
 * AmazonKeyIntroPreference nested in SynchronizedValueMap, and the other supplies the analytics
 * helper. get() resolves both and passes them to newInstance, which calls the model constructor.
 * create wraps the constructor as a static entry point.
 */
package com.garvotia.driver.tasks.amazon_key.model;

import com.garvotia.driver.analytics.AmazonKeyAnalyticsHelper;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AmazonKeyInterstitialModel_Factory implements Factory<AmazonKeyInterstitialModel> {
  private final Provider<SynchronizedValueMap.AmazonKeyIntroPreference> amazonKeyIntroPreferenceProvider;

  private final Provider<AmazonKeyAnalyticsHelper> amazonKeyAnalyticsHelperProvider;

  public AmazonKeyInterstitialModel_Factory(
      Provider<SynchronizedValueMap.AmazonKeyIntroPreference> amazonKeyIntroPreferenceProvider,
      Provider<AmazonKeyAnalyticsHelper> amazonKeyAnalyticsHelperProvider) {
    this.amazonKeyIntroPreferenceProvider = amazonKeyIntroPreferenceProvider;
    this.amazonKeyAnalyticsHelperProvider = amazonKeyAnalyticsHelperProvider;
  }

  @Override
  public AmazonKeyInterstitialModel get() {
    // The preference is resolved before the analytics helper, following the argument order, and
    // each call yields a new model.
    return newInstance(amazonKeyIntroPreferenceProvider.get(), amazonKeyAnalyticsHelperProvider.get());
  }

  public static AmazonKeyInterstitialModel_Factory create(
      Provider<SynchronizedValueMap.AmazonKeyIntroPreference> amazonKeyIntroPreferenceProvider,
      Provider<AmazonKeyAnalyticsHelper> amazonKeyAnalyticsHelperProvider) {
    return new AmazonKeyInterstitialModel_Factory(amazonKeyIntroPreferenceProvider, amazonKeyAnalyticsHelperProvider);
  }

  /**
   * Can be used without providers when both dependencies are already available. The argument order
   * follows the model constructor.
   */
  public static AmazonKeyInterstitialModel newInstance(SynchronizedValueMap.AmazonKeyIntroPreference amazonKeyIntroPreference,
      AmazonKeyAnalyticsHelper amazonKeyAnalyticsHelper) {
    return new AmazonKeyInterstitialModel(amazonKeyIntroPreference, amazonKeyAnalyticsHelper);
  }
}
