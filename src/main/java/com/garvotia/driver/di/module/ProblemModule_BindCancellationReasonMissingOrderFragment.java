package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class ProblemModule_BindCancellationReasonMissingOrderFragment {
  private ProblemModule_BindCancellationReasonMissingOrderFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CancellationReasonOrderIsMissingFragmentSubcomponent.Factory builder);

  public interface CancellationReasonOrderIsMissingFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
