/*
 * Registers a dagger-android subcomponent that injects FutureDetailMapFragment. Its factory is
 * bound into a map keyed by the fragment class, and the dispatching Android injector looks in that
 * map to find the injector for a given fragment.
 */
package com.garvotia.driver.tasks.future;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FutureDetailMapFragment_Module_ContributeInjector.FutureDetailMapFragmentSubcomponent.class)
public abstract class FutureDetailMapFragment_Module_ContributeInjector {
  /**
   * The private constructor keeps the module from being instantiated, since it holds only abstract
   * bindings.
   */
  private FutureDetailMapFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FutureDetailMapFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FutureDetailMapFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FutureDetailMapFragmentSubcomponent extends AndroidInjector<FutureDetailMapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FutureDetailMapFragment> {
    }
  }
}
