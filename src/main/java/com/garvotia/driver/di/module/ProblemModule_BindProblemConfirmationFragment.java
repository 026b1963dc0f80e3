package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class ProblemModule_BindProblemConfirmationFragment {
  private ProblemModule_BindProblemConfirmationFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProblemConfirmationFragmentSubcomponent.Factory builder);

  public interface ProblemConfirmationFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
