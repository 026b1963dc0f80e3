package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class ProblemModule_BindCancellationReasonConfirmationFragment {
  private ProblemModule_BindCancellationReasonConfirmationFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CancellationReasonConfirmationFragmentSubcomponent.Factory builder);

  public interface CancellationReasonConfirmationFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
