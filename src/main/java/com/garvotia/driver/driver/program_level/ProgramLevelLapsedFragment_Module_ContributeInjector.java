/*
 * Registers ProgramLevelLapsedFragment's subcomponent factory in Dagger's class-keyed map of
 * AndroidInjector factories. The dispatching injector finds the factory by the fragment's class
 * and builds the subcomponent that injects the fragment's fields.
 */
package com.garvotia.driver.driver.program_level;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ProgramLevelLapsedFragment_Module_ContributeInjector.ProgramLevelLapsedFragmentSubcomponent.class
)
public abstract class ProgramLevelLapsedFragment_Module_ContributeInjector {
  /**
   * Never instantiated; only the abstract binding below is used.
   */
  private ProgramLevelLapsedFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ProgramLevelLapsedFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProgramLevelLapsedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProgramLevelLapsedFragmentSubcomponent extends AndroidInjector<ProgramLevelLapsedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProgramLevelLapsedFragment> {}
  }
}
