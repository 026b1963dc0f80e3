/*
 * Wires OrderNotReadyDelayFormSubmittedFragment into dagger.android. It declares a subcomponent
 * that injects the fragment and a map binding that files the subcomponent's factory under the
 * fragment's class.
 */
package com.garvotia.driver.tasks.order_not_ready.view;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Dagger as an internal implementation detail of dependency injection, extending {@link OrderNotReadyDelayFormSubmittedFragment})
 */
@Module(
subcomponents = OrderNotReadyDelayFormSubmittedFragment_Module_ContributeInjector$driver_release.OrderNotReadyDelayFormSubmittedFragmentSubcomponent.class
)
public abstract class OrderNotReadyDelayFormSubmittedFragment_Module_ContributeInjector$driver_release {
  private OrderNotReadyDelayFormSubmittedFragment_Module_ContributeInjector$driver_release() {}

  /**
   * The parameter is the subcomponent's own Factory type, so Dagger can bind it here without a
   * provider method. The map value uses a wildcard so that factories for different fragment types
   * can share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderNotReadyDelayFormSubmittedFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderNotReadyDelayFormSubmittedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OrderNotReadyDelayFormSubmittedFragmentSubcomponent extends AndroidInjector<OrderNotReadyDelayFormSubmittedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderNotReadyDelayFormSubmittedFragment> {}
  }
}
