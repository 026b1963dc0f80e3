package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.languageTranslation.TranslationPreferencesFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindTranslationPreferencesFragment {
  private AccountModule_BindTranslationPreferencesFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TranslationPreferencesFragmentSubcomponent.Factory builder);

  public interface TranslationPreferencesFragmentSubcomponent extends AndroidInjector<TranslationPreferencesFragment> {
    @Override
    void inject(TranslationPreferencesFragment instance);

    interface Factory extends AndroidInjector.Factory<TranslationPreferencesFragment> {
      @Override
      AndroidInjector<TranslationPreferencesFragment> create(TranslationPreferencesFragment instance);
    }
  }
}
