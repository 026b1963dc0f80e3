/*
 * When dagger.android's class-keyed map is asked for ProblemReasonsFragment.class, it returns the
 * Factory declared below. That Factory creates a ProblemReasonsFragmentSubcomponent, whose inject
 * call fills the fragment's fields.
 */
package com.garvotia.driver.help;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects {@link ProblemReasonsFragment} and binds its factory.
 */
@Module(subcomponents = ProblemReasonsFragment_Module_ContributeInjector.ProblemReasonsFragmentSubcomponent.class)
public abstract class ProblemReasonsFragment_Module_ContributeInjector {
  /**
   * The class is abstract and its constructor is private, so it cannot be instantiated and serves
   * only through its annotations.
   */
  private ProblemReasonsFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ProblemReasonsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProblemReasonsFragmentSubcomponent.Factory builder);

  /**
   * inject(ProblemReasonsFragment) is inherited from AndroidInjector, and the nested Factory's
   * create takes the fragment instance to inject.
   */
  @Subcomponent
  public interface ProblemReasonsFragmentSubcomponent extends AndroidInjector<ProblemReasonsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProblemReasonsFragment> {}
  }
}
