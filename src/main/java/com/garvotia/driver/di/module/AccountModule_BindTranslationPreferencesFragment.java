package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindTranslationPreferencesFragment {
  private AccountModule_BindTranslationPreferencesFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TranslationPreferencesFragmentSubcomponent.Factory builder);

  public interface TranslationPreferencesFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
