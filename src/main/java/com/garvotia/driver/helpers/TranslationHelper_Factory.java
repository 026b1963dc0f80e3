/*
 * Creates TranslationHelper instances for Dagger from four providers: the translation preference,
 * the language-support toggle, the analytics helper and the preferences data store. The
 * constructor and create only store the providers, and nothing is fetched until get runs.
 * newInstance builds a helper straight from values that are already resolved.
 */
package com.garvotia.driver.helpers;

import com.garvotia.driver.analytics.LangugageSupportAnalyticsHelper;
import com.garvotia.driver.neon.account.screens.languageTranslation.TranslationPreferencesDataStore;
import com.garvotia.driver.toggle.featureV2.LanguageSupport;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TranslationHelper_Factory implements Factory<TranslationHelper> {
  /**
   * The providers are stored rather than their values, so each dependency is resolved only when
   * get runs, and again on every call.
   */
  private final Provider<SynchronizedValueMap.LanguageTranslationPreference> languageTranslationPreferenceProvider;

  private final Provider<LanguageSupport> languageSupportToggleProvider;

  private final Provider<LangugageSupportAnalyticsHelper> languageSupportAnalyticsHelperProvider;

  private final Provider<TranslationPreferencesDataStore> translationPreferencesDataStoreProvider;

  public TranslationHelper_Factory(
      Provider<SynchronizedValueMap.LanguageTranslationPreference> languageTranslationPreferenceProvider,
      Provider<LanguageSupport> languageSupportToggleProvider,
      Provider<LangugageSupportAnalyticsHelper> languageSupportAnalyticsHelperProvider,
      Provider<TranslationPreferencesDataStore> translationPreferencesDataStoreProvider) {
    this.languageTranslationPreferenceProvider = languageTranslationPreferenceProvider;
    this.languageSupportToggleProvider = languageSupportToggleProvider;
    this.languageSupportAnalyticsHelperProvider = languageSupportAnalyticsHelperProvider;
    this.translationPreferencesDataStoreProvider = translationPreferencesDataStoreProvider;
  }

  /**
   * Pulls one value from each provider in constructor-argument order and hands them to
   * newInstance. No helper is cached, so each call constructs a new TranslationHelper. Whether the
   * dependencies are shared between helpers depends on how each provider is scoped.
   */
  @Override
  public TranslationHelper get() {
    return newInstance(languageTranslationPreferenceProvider.get(), languageSupportToggleProvider.get(), languageSupportAnalyticsHelperProvider.get(), translationPreferencesDataStoreProvider.get());
  }

  /**
   * Static entry point that only wraps the providers, the same as calling the constructor.
   */
  public static TranslationHelper_Factory create(
      Provider<SynchronizedValueMap.LanguageTranslationPreference> languageTranslationPreferenceProvider,
      Provider<LanguageSupport> languageSupportToggleProvider,
      Provider<LangugageSupportAnalyticsHelper> languageSupportAnalyticsHelperProvider,
      Provider<TranslationPreferencesDataStore> translationPreferencesDataStoreProvider) {
    return new TranslationHelper_Factory(languageTranslationPreferenceProvider, languageSupportToggleProvider, languageSupportAnalyticsHelperProvider, translationPreferencesDataStoreProvider);
  }

  /**
   * Passes the four values straight to TranslationHelper's constructor in the same order, with no
   * checks here.
   */
  public static TranslationHelper newInstance(
      SynchronizedValueMap.LanguageTranslationPreference languageTranslationPreference,
      LanguageSupport languageSupportToggle,
      LangugageSupportAnalyticsHelper languageSupportAnalyticsHelper,
      TranslationPreferencesDataStore translationPreferencesDataStore) {
    return new TranslationHelper(languageTranslationPreference, languageSupportToggle, languageSupportAnalyticsHelper, translationPreferencesDataStore);
  }
}
