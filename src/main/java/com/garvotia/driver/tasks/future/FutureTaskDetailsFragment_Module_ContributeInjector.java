/*
 * Binds the injector factory for FutureTaskDetailsFragment, so the fragment can be injected
 * through its subcomponent's factory.
 */
package com.garvotia.driver.tasks.future;

import dagger.android.AndroidInjector;

public abstract class FutureTaskDetailsFragment_Module_ContributeInjector {
  /**
   * The private constructor stops this holder from being instantiated or subclassed elsewhere.
   */
  private FutureTaskDetailsFragment_Module_ContributeInjector() {}

  /**
   * Exposes the subcomponent factory as the generic AndroidInjector factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FutureTaskDetailsFragmentSubcomponent.Factory builder);

  /** Injector for {@link FutureTaskDetailsFragment} instances. */
  public interface FutureTaskDetailsFragmentSubcomponent
      extends AndroidInjector<FutureTaskDetailsFragment> {

    /** Creates the injector for a given fragment. */
    interface Factory extends AndroidInjector.Factory<FutureTaskDetailsFragment> {}
  }
}
