/*
 * Puts a factory for a fragment-injecting subcomponent into a multibound map keyed by
 * PenalizedDropBlockFragment's class, so a dispatching Android injector can find how to inject
 * that fragment from its class alone.
 */
package com.garvotia.driver.scheduling;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = PenalizedDropBlockFragment_Module_ContributeInjector.PenalizedDropBlockFragmentSubcomponent.class
)
public abstract class PenalizedDropBlockFragment_Module_ContributeInjector {
  /**
   * Private so the module is never instantiated.
   */
  private PenalizedDropBlockFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PenalizedDropBlockFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PenalizedDropBlockFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PenalizedDropBlockFragmentSubcomponent
      extends AndroidInjector<PenalizedDropBlockFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PenalizedDropBlockFragment> {}
  }
}
