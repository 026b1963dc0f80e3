package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class Onboarding2Module_BindIdVerification2Fragment {
  private Onboarding2Module_BindIdVerification2Fragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IdVerification2FragmentSubcomponent.Factory builder);

  public interface IdVerification2FragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
