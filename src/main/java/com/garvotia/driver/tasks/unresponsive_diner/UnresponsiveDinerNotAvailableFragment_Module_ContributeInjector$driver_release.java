/*
 * Registers UnresponsiveDinerNotAvailableFragment with dagger.android by declaring a subcomponent
 * and binding its Factory into the class-keyed map of AndroidInjector factories. A
 * DispatchingAndroidInjector looks up that map by the fragment's class to build the subcomponent
 * and inject the fragment.
 */
package com.garvotia.driver.tasks.unresponsive_diner;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = UnresponsiveDinerNotAvailableFragment_Module_ContributeInjector$driver_release.UnresponsiveDinerNotAvailableFragmentSubcomponent.class
)
public abstract class UnresponsiveDinerNotAvailableFragment_Module_ContributeInjector$driver_release {
  private UnresponsiveDinerNotAvailableFragment_Module_ContributeInjector$driver_release() {}

  @Binds
  @IntoMap
  @ClassKey(UnresponsiveDinerNotAvailableFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UnresponsiveDinerNotAvailableFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so it injects the fragment only with bindings
   * visible from its parent component.
   */
  @Subcomponent
  public interface UnresponsiveDinerNotAvailableFragmentSubcomponent extends AndroidInjector<UnresponsiveDinerNotAvailableFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UnresponsiveDinerNotAvailableFragment> {}
  }
}
