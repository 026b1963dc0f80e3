/*
 * Registers ProgramLevelFragment's subcomponent factory in Dagger's class-keyed map of
 * AndroidInjector factories. The dispatching injector can then find the fragment by its class and
 * build the subcomponent that injects its members.
 */
package com.garvotia.driver.driver.program_level;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ProgramLevelFragment_Module_ContributeInjector.ProgramLevelFragmentSubcomponent.class
)
public abstract class ProgramLevelFragment_Module_ContributeInjector {
  /**
   * The module only carries abstract bindings and is never instantiated.
   */
  private ProgramLevelFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ProgramLevelFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProgramLevelFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProgramLevelFragmentSubcomponent extends AndroidInjector<ProgramLevelFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProgramLevelFragment> {}
  }
}
