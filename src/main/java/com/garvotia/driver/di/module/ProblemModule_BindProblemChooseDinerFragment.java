package com.garvotia.driver.di.module;

import com.garvotia.driver.help.chooseDiner.view.ProblemChooseDinerFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class ProblemModule_BindProblemChooseDinerFragment {
  private ProblemModule_BindProblemChooseDinerFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProblemChooseDinerFragmentSubcomponent.Factory builder);

  public interface ProblemChooseDinerFragmentSubcomponent extends AndroidInjector<ProblemChooseDinerFragment> {
    @Override
    void inject(ProblemChooseDinerFragment instance);

    interface Factory extends AndroidInjector.Factory<ProblemChooseDinerFragment> {
      @Override
      AndroidInjector<ProblemChooseDinerFragment> create(ProblemChooseDinerFragment instance);
    }
  }
}
