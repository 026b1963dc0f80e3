/*
 * Fills the translationIntroModel field of an already constructed TranslationIntroActionSheet with
 * a model taken from the provider it was built with. injectMembers fetches one model per call and
 * hands it to the static setter, which writes the field directly.
 */
package com.garvotia.driver.translation.translationIntro;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TranslationIntroActionSheet_MembersInjector implements MembersInjector<TranslationIntroActionSheet> {
  private final Provider<TranslationIntroModel> translationIntroModelProvider;

  public TranslationIntroActionSheet_MembersInjector(
      Provider<TranslationIntroModel> translationIntroModelProvider) {
    this.translationIntroModelProvider = translationIntroModelProvider;
  }

  public static MembersInjector<TranslationIntroActionSheet> create(
      Provider<TranslationIntroModel> translationIntroModelProvider) {
    return new TranslationIntroActionSheet_MembersInjector(translationIntroModelProvider);
  }

  @Override
  public void injectMembers(TranslationIntroActionSheet instance) {
    // Each call asks the provider again, so repeated injection may assign a different model.
    injectTranslationIntroModel(instance, translationIntroModelProvider.get());
  }

  public static void injectTranslationIntroModel(TranslationIntroActionSheet instance,
      TranslationIntroModel translationIntroModel) {
    instance.translationIntroModel = translationIntroModel;
  }
}
