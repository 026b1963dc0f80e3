/*
 * Registers a dagger-android subcomponent that injects FutureDinerFragment. Its factory is bound
 * into a map keyed by the fragment class, and the dispatching Android injector uses that map to
 * find the injector for a fragment.
 */
package com.garvotia.driver.tasks.future;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FutureDinerFragment_Module_ContributeInjector.FutureDinerFragmentSubcomponent.class)
public abstract class FutureDinerFragment_Module_ContributeInjector {
  /**
   * The private constructor keeps the module from being instantiated, since it holds only abstract
   * bindings.
   */
  private FutureDinerFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FutureDinerFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FutureDinerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FutureDinerFragmentSubcomponent extends AndroidInjector<FutureDinerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FutureDinerFragment> {
    }
  }
}
