/*
 * Assigns the fragment's translationPreferencesModel field from a provider. injectMembers takes
 * one model from the provider per call and passes it to the static setter, which other injectors
 * can also call directly. Until one of these runs, the field holds Java's default of null.
 */
package com.garvotia.driver.neon.account.screens.languageTranslation;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TranslationPreferencesFragment_MembersInjector implements MembersInjector<TranslationPreferencesFragment> {
  private final Provider<TranslationPreferencesModel> translationPreferencesModelProvider;

  public TranslationPreferencesFragment_MembersInjector(
      Provider<TranslationPreferencesModel> translationPreferencesModelProvider) {
    this.translationPreferencesModelProvider = translationPreferencesModelProvider;
  }

  public static MembersInjector<TranslationPreferencesFragment> create(
      Provider<TranslationPreferencesModel> translationPreferencesModelProvider) {
    return new TranslationPreferencesFragment_MembersInjector(translationPreferencesModelProvider);
  }

  @Override
  public void injectMembers(TranslationPreferencesFragment instance) {
    injectTranslationPreferencesModel(instance, translationPreferencesModelProvider.get());
  }

  public static void injectTranslationPreferencesModel(
      TranslationPreferencesFragment instance,
      TranslationPreferencesModel translationPreferencesModel) {
    // This is a plain field write from another class, so the fragment's field cannot be private.
    instance.translationPreferencesModel = translationPreferencesModel;
  }
}
