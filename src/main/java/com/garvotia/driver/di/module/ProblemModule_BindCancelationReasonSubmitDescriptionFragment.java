package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class ProblemModule_BindCancelationReasonSubmitDescriptionFragment {
  private ProblemModule_BindCancelationReasonSubmitDescriptionFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CancelationReasonSubmitDescriptionFragmentSubcomponent.Factory builder);

  public interface CancelationReasonSubmitDescriptionFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
