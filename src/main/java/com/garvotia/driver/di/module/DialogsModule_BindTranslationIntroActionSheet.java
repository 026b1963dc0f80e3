package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class DialogsModule_BindTranslationIntroActionSheet {
  private DialogsModule_BindTranslationIntroActionSheet() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TranslationIntroActionSheetSubcomponent.Factory builder);

  public interface TranslationIntroActionSheetSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
