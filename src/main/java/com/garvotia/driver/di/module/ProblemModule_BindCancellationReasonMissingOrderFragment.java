package com.garvotia.driver.di.module;

import com.garvotia.driver.help.cancellation.view.CancellationReasonOrderIsMissingFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class ProblemModule_BindCancellationReasonMissingOrderFragment {
  private ProblemModule_BindCancellationReasonMissingOrderFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CancellationReasonOrderIsMissingFragmentSubcomponent.Factory builder);

  public interface CancellationReasonOrderIsMissingFragmentSubcomponent extends AndroidInjector<CancellationReasonOrderIsMissingFragment> {
    @Override
    void inject(CancellationReasonOrderIsMissingFragment instance);

    interface Factory extends AndroidInjector.Factory<CancellationReasonOrderIsMissingFragment> {
      @Override
      AndroidInjector<CancellationReasonOrderIsMissingFragment> create(CancellationReasonOrderIsMissingFragment instance);
    }
  }
}
