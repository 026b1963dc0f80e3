/*
 * Produces SNPIntroModel instances seeded with an SNPTutorialPreference from SynchronizedValueMap.
 * The preference provider is stored at construction and only read when get runs. get forwards the
 * value to newInstance and from there to the model's constructor.
 */
package com.garvotia.driver.tasks.shopAndPay.intro;

import com.garvotia.services.util.SynchronizedValueMap;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SNPIntroModel_Factory implements Factory<SNPIntroModel> {
  private final Provider<SynchronizedValueMap.SNPTutorialPreference> initialSnpTutorialPreferenceProvider;

  public SNPIntroModel_Factory(Provider<SynchronizedValueMap.SNPTutorialPreference> initialSnpTutorialPreferenceProvider) {
    this.initialSnpTutorialPreferenceProvider = initialSnpTutorialPreferenceProvider;
  }

  @Override
  public SNPIntroModel get() {
    // Each call reads the provider again, so a model built later receives whatever preference the
    // provider yields at that moment.
    return newInstance(initialSnpTutorialPreferenceProvider.get());
  }

  public static SNPIntroModel_Factory create(
      Provider<SynchronizedValueMap.SNPTutorialPreference> initialSnpTutorialPreferenceProvider) {
    return new SNPIntroModel_Factory(initialSnpTutorialPreferenceProvider);
  }

  public static SNPIntroModel newInstance(
      SynchronizedValueMap.SNPTutorialPreference initialSnpTutorialPreference) {
    return new SNPIntroModel(initialSnpTutorialPreference);
  }
}
