/*
 * Gives ProblemConfirmationFragment its own subcomponent and puts that subcomponent's factory into
 * the injector map under ProblemConfirmationFragment.class, the key DispatchingAndroidInjector
 * uses when the fragment is injected.
 */
package com.garvotia.driver.tasks;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProblemConfirmationFragment_Module_ContributeInjector.ProblemConfirmationFragmentSubcomponent.class)
public abstract class ProblemConfirmationFragment_Module_ContributeInjector {
  private ProblemConfirmationFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ProblemConfirmationFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProblemConfirmationFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent adds no modules of its own, so it supplies only bindings visible from its
   * parent.
   */
  @Subcomponent
  public interface ProblemConfirmationFragmentSubcomponent extends AndroidInjector<ProblemConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProblemConfirmationFragment> {}
  }
}
