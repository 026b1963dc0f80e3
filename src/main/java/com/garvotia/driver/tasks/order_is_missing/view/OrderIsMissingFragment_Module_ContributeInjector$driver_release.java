/*
 * Registers, under the OrderIsMissingFragment class key, the factory for a subcomponent that can
 * inject that fragment. This lets dagger.android find the factory from the fragment's runtime
 * class.
 */
package com.garvotia.driver.tasks.order_is_missing.view;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Dagger as an internal implementation detail of dependency injection, extending {@link OrderIsMissingFragment})
 */
@Module(
subcomponents = OrderIsMissingFragment_Module_ContributeInjector$driver_release.OrderIsMissingFragmentSubcomponent.class
)
public abstract class OrderIsMissingFragment_Module_ContributeInjector$driver_release {
  private OrderIsMissingFragment_Module_ContributeInjector$driver_release() {}

  /**
   * Binds exposes the subcomponent's own factory as an AndroidInjector.Factory, and IntoMap with
   * ClassKey files it in the map under exactly this fragment class, so a subclass is not matched
   * by this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderIsMissingFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderIsMissingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OrderIsMissingFragmentSubcomponent extends AndroidInjector<OrderIsMissingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderIsMissingFragment> {}
  }
}
