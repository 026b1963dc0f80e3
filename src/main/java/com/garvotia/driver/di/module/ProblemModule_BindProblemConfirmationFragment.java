package com.garvotia.driver.di.module;

import com.garvotia.driver.help.confirmation.view.ProblemConfirmationFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class ProblemModule_BindProblemConfirmationFragment {
  private ProblemModule_BindProblemConfirmationFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProblemConfirmationFragmentSubcomponent.Factory builder);

  public interface ProblemConfirmationFragmentSubcomponent extends AndroidInjector<ProblemConfirmationFragment> {
    @Override
    void inject(ProblemConfirmationFragment instance);

    interface Factory extends AndroidInjector.Factory<ProblemConfirmationFragment> {
      @Override
      AndroidInjector<ProblemConfirmationFragment> create(ProblemConfirmationFragment instance);
    }
  }
}
