/*
 * Declares the injection binding for ProgramLevelLoadingFragment: a subcomponent whose Factory
 * builds an AndroidInjector for the fragment, and an abstract method that exposes that factory as
 * a generic AndroidInjector.Factory.
 */
package com.garvotia.driver.driver.program_level;

import dagger.android.AndroidInjector;

public abstract class ProgramLevelLoadingFragment_Module_ContributeInjector {
  private ProgramLevelLoadingFragment_Module_ContributeInjector() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProgramLevelLoadingFragmentSubcomponent.Factory builder);

  public interface ProgramLevelLoadingFragmentSubcomponent extends AndroidInjector<ProgramLevelLoadingFragment> {
    public interface Factory extends AndroidInjector.Factory<ProgramLevelLoadingFragment> {
    }
  }
}
