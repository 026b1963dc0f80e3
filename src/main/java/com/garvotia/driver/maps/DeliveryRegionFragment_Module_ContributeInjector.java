/*
 * Contributes an injector factory for DeliveryRegionFragment: the binding puts the subcomponent's
 * Factory into a map keyed by the fragment's class, where a DispatchingAndroidInjector looks it up
 * to build the subcomponent that injects the fragment.
 */
package com.garvotia.driver.maps;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DeliveryRegionFragment_Module_ContributeInjector.DeliveryRegionFragmentSubcomponent.class
)
public abstract class DeliveryRegionFragment_Module_ContributeInjector {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private DeliveryRegionFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(DeliveryRegionFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeliveryRegionFragmentSubcomponent.Factory builder);

  @dagger.Subcomponent
  public interface DeliveryRegionFragmentSubcomponent extends AndroidInjector<DeliveryRegionFragment> {
    @dagger.Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeliveryRegionFragment> {}
  }
}
