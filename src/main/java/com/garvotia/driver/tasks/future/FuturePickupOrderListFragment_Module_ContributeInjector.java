/*
 * Dagger module that puts the subcomponent factory for FuturePickupOrderListFragment into the
 * AndroidInjector factory map, keyed by the fragment's class, so a dispatching injector can find
 * it and inject that fragment.
 */
package com.garvotia.driver.tasks.future;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FuturePickupOrderListFragment_Module_ContributeInjector.FuturePickupOrderListFragmentSubcomponent.class
)
public abstract class FuturePickupOrderListFragment_Module_ContributeInjector {
  private FuturePickupOrderListFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FuturePickupOrderListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FuturePickupOrderListFragmentSubcomponent.Factory builder);

  /**
   * An empty subcomponent: it adds no bindings of its own beyond what its parent offers.
   */
  @Subcomponent
  public interface FuturePickupOrderListFragmentSubcomponent extends AndroidInjector<FuturePickupOrderListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FuturePickupOrderListFragment> {}
  }
}
