/*
 * Registers how RateDetailsFragment gets injected: the binding puts the subcomponent's factory
 * into the multibound map keyed by the fragment class, where a dispatching Android injector looks
 * it up to build a subcomponent for the fragment. The private constructor keeps the abstract
 * module from being instantiated.
 */
package com.garvotia.driver.driver.program_level;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module
public abstract class RateDetailsFragment_Module_ContributeInjector {
  private RateDetailsFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(RateDetailsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RateDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RateDetailsFragmentSubcomponent extends AndroidInjector<RateDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RateDetailsFragment> {}
  }
}
