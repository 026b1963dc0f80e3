/*
 * Creates TranslationPreferencesModel objects from three providers: a translation helper, a stored
 * language translation preference and a language support analytics helper. get() resolves all
 * three and passes the results to the static newInstance, which calls the model constructor.
 * create() only wraps the providers and builds nothing. The argument order in newInstance is fixed
 * by the model's constructor.
 */
package com.garvotia.driver.neon.account.screens.languageTranslation;

import com.garvotia.driver.analytics.LangugageSupportAnalyticsHelper;
import com.garvotia.driver.helpers.TranslationHelper;
import com.garvotia.services.util.SynchronizedValueMap.LanguageTranslationPreference;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TranslationPreferencesModel_Factory implements Factory<TranslationPreferencesModel> {
  private final Provider<TranslationHelper> translationHelperProvider;

  private final Provider<LanguageTranslationPreference> languageTranslationPreferenceProvider;

  private final Provider<LangugageSupportAnalyticsHelper> languageSupportAnalyticsHelperProvider;

  public TranslationPreferencesModel_Factory(
      Provider<TranslationHelper> translationHelperProvider,
      Provider<LanguageTranslationPreference> languageTranslationPreferenceProvider,
      Provider<LangugageSupportAnalyticsHelper> languageSupportAnalyticsHelperProvider) {
    this.translationHelperProvider = translationHelperProvider;
    this.languageTranslationPreferenceProvider = languageTranslationPreferenceProvider;
    this.languageSupportAnalyticsHelperProvider = languageSupportAnalyticsHelperProvider;
  }

  @Override
  public TranslationPreferencesModel get() {
    // The providers are resolved left to right, in the order of the constructor parameters, once
    // per get() call. Each model therefore receives whatever the three providers return at that
    // moment.
    return newInstance(
        translationHelperProvider.get(),
        languageTranslationPreferenceProvider.get(),
        languageSupportAnalyticsHelperProvider.get());
  }

  public static TranslationPreferencesModel_Factory create(
      Provider<TranslationHelper> translationHelperProvider,
      Provider<LanguageTranslationPreference> languageTranslationPreferenceProvider,
      Provider<LangugageSupportAnalyticsHelper> languageSupportAnalyticsHelperProvider) {
    return new TranslationPreferencesModel_Factory(
        translationHelperProvider,
        languageTranslationPreferenceProvider,
        languageSupportAnalyticsHelperProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a model without providers.
   */
  public static TranslationPreferencesModel newInstance(
      TranslationHelper translationHelper,
      LanguageTranslationPreference languageTranslationPreference,
      LangugageSupportAnalyticsHelper languageSupportAnalyticsHelper) {
    return new TranslationPreferencesModel(
        translationHelper, languageTranslationPreference, languageSupportAnalyticsHelper);
  }
}
