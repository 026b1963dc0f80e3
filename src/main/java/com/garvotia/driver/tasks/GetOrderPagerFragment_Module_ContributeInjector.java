/*
 * Registers an injector subcomponent for GetOrderPagerFragment under that fragment's class key. A
 * map-based dispatching injector can then look up the factory by class and inject the fragment.
 * The Binds method exposes the subcomponent's Factory as the AndroidInjector.Factory entry in that
 * multibound map.
 */
package com.garvotia.driver.tasks;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
   subcomponents = GetOrderPagerFragment_Module_ContributeInjector.GetOrderPagerFragmentSubcomponent.class
)
public abstract class GetOrderPagerFragment_Module_ContributeInjector {
  /**
   * The private constructor stops the module from being instantiated; only its abstract bindings
   * are used.
   */
  private GetOrderPagerFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(GetOrderPagerFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GetOrderPagerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GetOrderPagerFragmentSubcomponent extends AndroidInjector<GetOrderPagerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GetOrderPagerFragment> {}
  }
}
