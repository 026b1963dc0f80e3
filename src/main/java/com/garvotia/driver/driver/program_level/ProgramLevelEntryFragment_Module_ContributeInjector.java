/*
 * Dagger module that registers a subcomponent able to inject ProgramLevelEntryFragment. Its
 * factory is bound into the AndroidInjector factory map under the fragment's class, so
 * DispatchingAndroidInjector can find it when the fragment asks to be injected.
 */
package com.garvotia.driver.driver.program_level;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ProgramLevelEntryFragment_Module_ContributeInjector.ProgramLevelEntryFragmentSubcomponent.class
)
public abstract class ProgramLevelEntryFragment_Module_ContributeInjector {
  /**
   * The private constructor keeps this holder from being instantiated.
   */
  private ProgramLevelEntryFragment_Module_ContributeInjector() {}

  /**
   * The ClassKey entry is the lookup key; a second binding for the same class would be a
   * duplicate-key error in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(ProgramLevelEntryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProgramLevelEntryFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent's factory creates the injector that runs
   * ProgramLevelEntryFragment_MembersInjector.
   */
  @Subcomponent
  public interface ProgramLevelEntryFragmentSubcomponent extends AndroidInjector<ProgramLevelEntryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProgramLevelEntryFragment> {}
  }
}
