package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.translation.translationIntro.TranslationIntroActionSheet;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class DialogsModule_BindTranslationIntroActionSheet {
  private DialogsModule_BindTranslationIntroActionSheet() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TranslationIntroActionSheetSubcomponent.Factory builder);

  public interface TranslationIntroActionSheetSubcomponent extends AndroidInjector<TranslationIntroActionSheet> {
    @Override
    void inject(TranslationIntroActionSheet instance);

    interface Factory extends AndroidInjector.Factory<TranslationIntroActionSheet> {
      @Override
      AndroidInjector<TranslationIntroActionSheet> create(TranslationIntroActionSheet instance);
    }
  }
}
