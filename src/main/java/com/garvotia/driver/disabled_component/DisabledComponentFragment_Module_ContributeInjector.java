/*
 * Declares the subcomponent whose factory injects DisabledComponentFragment and binds that factory
 * as an AndroidInjector.Factory. The private constructor stops instantiation, leaving the class
 * only as a holder of declarations.
 */
package com.garvotia.driver.disabled_component;

import dagger.android.AndroidInjector;

public abstract class DisabledComponentFragment_Module_ContributeInjector {
  private DisabledComponentFragment_Module_ContributeInjector() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DisabledComponentFragmentSubcomponent.Factory builder);

  public interface DisabledComponentFragmentSubcomponent extends AndroidInjector<DisabledComponentFragment> {
    interface Factory extends AndroidInjector.Factory<DisabledComponentFragment> {}
  }
}
