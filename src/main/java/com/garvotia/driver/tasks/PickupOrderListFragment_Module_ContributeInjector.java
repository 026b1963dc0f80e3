/*
 * Registers PickupOrderListFragment with Dagger Android. The subcomponent factory is bound into a
 * map keyed by the fragment class, so a DispatchingAndroidInjector can find it and inject the
 * fragment through the nested subcomponent.
 */
package com.garvotia.driver.tasks;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PickupOrderListFragment_Module_ContributeInjector.PickupOrderListFragmentSubcomponent.class
)
public abstract class PickupOrderListFragment_Module_ContributeInjector {
  /**
   * The private constructor prevents instances; the class only carries binding declarations.
   */
  private PickupOrderListFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PickupOrderListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PickupOrderListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PickupOrderListFragmentSubcomponent extends AndroidInjector<PickupOrderListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PickupOrderListFragment> {}
  }
}
