/*
 * Registers, under the DropOffOrderDetailsFragment class key, the factory of a subcomponent that
 * injects that fragment, so the dispatching android injector can find it in its map. The private
 * constructor prevents instantiation; Dagger uses only the abstract declarations.
 */
package com.garvotia.driver.tasks;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DropOffOrderDetailsFragment_Module_ContributeInjector.DropOffOrderDetailsFragmentSubcomponent.class)
public abstract class DropOffOrderDetailsFragment_Module_ContributeInjector {
  private DropOffOrderDetailsFragment_Module_ContributeInjector() {}

  @Binds
  @ClassKey(DropOffOrderDetailsFragment.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DropOffOrderDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DropOffOrderDetailsFragmentSubcomponent extends AndroidInjector<DropOffOrderDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DropOffOrderDetailsFragment> {}
  }
}
