package com.garvotia.driver.di.module;

import com.garvotia.driver.help.cancellation.view.CancellationReasonConfirmationFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class ProblemModule_BindCancellationReasonConfirmationFragment {
  private ProblemModule_BindCancellationReasonConfirmationFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CancellationReasonConfirmationFragmentSubcomponent.Factory builder);

  public interface CancellationReasonConfirmationFragmentSubcomponent extends AndroidInjector<CancellationReasonConfirmationFragment> {
    @Override
    void inject(CancellationReasonConfirmationFragment instance);

    interface Factory extends AndroidInjector.Factory<CancellationReasonConfirmationFragment> {
      @Override
      AndroidInjector<CancellationReasonConfirmationFragment> create(CancellationReasonConfirmationFragment instance);
    }
  }
}
