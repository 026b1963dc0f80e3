/*
 * Declares a subcomponent that injects OrderNoReadyDelayFormFragment and enters that
 * subcomponent's factory into the dagger.android injector map, keyed by the fragment class.
 */
package com.garvotia.driver.tasks.order_not_ready.view;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Dagger as an internal implementation detail of dependency injection, extending {@link OrderNoReadyDelayFormFragment})
 */
@Module(
subcomponents = OrderNoReadyDelayFormFragment_Module_ContributeInjector$driver_release.OrderNoReadyDelayFormFragmentSubcomponent.class
)
public abstract class OrderNoReadyDelayFormFragment_Module_ContributeInjector$driver_release {
  /**
   * The private constructor keeps this abstract module from being instantiated; Dagger uses only
   * its annotations and abstract bindings.
   */
  private OrderNoReadyDelayFormFragment_Module_ContributeInjector$driver_release() {}

  @Binds
  @IntoMap
  @ClassKey(OrderNoReadyDelayFormFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderNoReadyDelayFormFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OrderNoReadyDelayFormFragmentSubcomponent extends AndroidInjector<OrderNoReadyDelayFormFragment> {
    /**
     * The parent component uses this factory to create a subcomponent for one fragment instance,
     * and that subcomponent then runs the fragment's members injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderNoReadyDelayFormFragment> {}
  }
}
