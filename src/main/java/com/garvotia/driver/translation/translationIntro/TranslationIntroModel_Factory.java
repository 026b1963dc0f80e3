/*
 * Builds TranslationIntroModel instances from three providers: a language translation preference,
 * an analytics helper and a translation preferences data store. The factory keeps the providers
 * from construction. get() pulls one value from each and passes them, in that fixed order, to
 * newInstance, which calls the model's constructor. create is a static alternative to the
 * constructor, and callers that already hold the three dependencies can use newInstance directly.
 */
package com.garvotia.driver.translation.translationIntro;

import com.garvotia.driver.analytics.LangugageSupportAnalyticsHelper;
import com.garvotia.driver.neon.account.screens.languageTranslation.TranslationPreferencesDataStore;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TranslationIntroModel_Factory implements Factory<TranslationIntroModel> {
  private final Provider<SynchronizedValueMap.LanguageTranslationPreference> languageTranslationPreferenceProvider;

  private final Provider<LangugageSupportAnalyticsHelper> langugageSupportAnalyticsHelperProvider;

  private final Provider<TranslationPreferencesDataStore> translationPreferencesDataStoreProvider;

  public TranslationIntroModel_Factory(
      Provider<SynchronizedValueMap.LanguageTranslationPreference> languageTranslationPreferenceProvider,
      Provider<LangugageSupportAnalyticsHelper> langugageSupportAnalyticsHelperProvider,
      Provider<TranslationPreferencesDataStore> translationPreferencesDataStoreProvider) {
    this.languageTranslationPreferenceProvider = languageTranslationPreferenceProvider;
    this.langugageSupportAnalyticsHelperProvider = langugageSupportAnalyticsHelperProvider;
    this.translationPreferencesDataStoreProvider = translationPreferencesDataStoreProvider;
  }

  @Override
  public TranslationIntroModel get() {
    // Every get() asks each provider anew and constructs a fresh model, so the factory keeps no
    // instance between calls; the provider calls run in argument order, preference first.
    return newInstance(
        languageTranslationPreferenceProvider.get(),
        langugageSupportAnalyticsHelperProvider.get(),
        translationPreferencesDataStoreProvider.get());
  }

  /**
   * Returns a factory equal to one built with the constructor; the providers are only stored here,
   * so no dependency is created until get() runs.
   */
  public static TranslationIntroModel_Factory create(
      Provider<SynchronizedValueMap.LanguageTranslationPreference> languageTranslationPreferenceProvider,
      Provider<LangugageSupportAnalyticsHelper> langugageSupportAnalyticsHelperProvider,
      Provider<TranslationPreferencesDataStore> translationPreferencesDataStoreProvider) {
    return new TranslationIntroModel_Factory(
        languageTranslationPreferenceProvider,
        langugageSupportAnalyticsHelperProvider,
        translationPreferencesDataStoreProvider);
  }

  /** Proxies the {@link TranslationIntroModel} constructor. */
  public static TranslationIntroModel newInstance(
      SynchronizedValueMap.LanguageTranslationPreference languageTranslationPreference,
      LangugageSupportAnalyticsHelper langugageSupportAnalyticsHelper,
      TranslationPreferencesDataStore translationPreferencesDataStore) {
    return new TranslationIntroModel(
        languageTranslationPreference,
        langugageSupportAnalyticsHelper,
        translationPreferencesDataStore);
  }
}
