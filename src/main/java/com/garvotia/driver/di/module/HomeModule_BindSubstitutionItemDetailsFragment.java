package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindSubstitutionItemDetailsFragment {
  private HomeModule_BindSubstitutionItemDetailsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SNPSubstitutionItemDetailsFragmentSubcomponent.Factory builder);

  public interface SNPSubstitutionItemDetailsFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
