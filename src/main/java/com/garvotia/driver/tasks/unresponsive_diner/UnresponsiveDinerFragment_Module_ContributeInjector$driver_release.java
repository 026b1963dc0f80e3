/*
 * Registers UnresponsiveDinerFragment with dagger.android. The declared subcomponent's Factory is
 * bound into the class-keyed map of AndroidInjector factories, so a DispatchingAndroidInjector
 * given this fragment can find the factory and inject it.
 */
package com.garvotia.driver.tasks.unresponsive_diner;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = UnresponsiveDinerFragment_Module_ContributeInjector$driver_release.UnresponsiveDinerFragmentSubcomponent.class
)
public abstract class UnresponsiveDinerFragment_Module_ContributeInjector$driver_release {
  private UnresponsiveDinerFragment_Module_ContributeInjector$driver_release() {}

  /**
   * Keys the factory by UnresponsiveDinerFragment's class, so the dispatcher finds it only for
   * instances matching that key.
   */
  @Binds
  @IntoMap
  @ClassKey(UnresponsiveDinerFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UnresponsiveDinerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface UnresponsiveDinerFragmentSubcomponent extends AndroidInjector<UnresponsiveDinerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UnresponsiveDinerFragment> {}
  }
}
