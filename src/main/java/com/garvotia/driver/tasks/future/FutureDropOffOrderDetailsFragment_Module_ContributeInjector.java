/*
 * Registers FutureDropOffOrderDetailsFragment with dagger-android. It installs a subcomponent for
 * the fragment and binds that subcomponent's factory into a map keyed by the fragment class, where
 * DispatchingAndroidInjector looks up the injector for a fragment of this type.
 */
package com.garvotia.driver.tasks.future;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FutureDropOffOrderDetailsFragment_Module_ContributeInjector.FutureDropOffOrderDetailsFragmentSubcomponent.class
)
public abstract class FutureDropOffOrderDetailsFragment_Module_ContributeInjector {
  /**
   * The private constructor means the class serves only as an abstract module holder and is never
   * instantiated.
   */
  private FutureDropOffOrderDetailsFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FutureDropOffOrderDetailsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FutureDropOffOrderDetailsFragmentSubcomponent.Factory builder);

  /**
   * Each instance of this subcomponent injects one fragment; its Factory is what the map entry
   * above supplies.
   */
  @Subcomponent
  public interface FutureDropOffOrderDetailsFragmentSubcomponent extends AndroidInjector<FutureDropOffOrderDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FutureDropOffOrderDetailsFragment> { }
  }
}
