/*
 * Declares a binding method that maps the ClosedRestaurantFragment subcomponent factory to the
 * general AndroidInjector.Factory, along with the nested subcomponent and factory interfaces; its
 * private constructor prevents instances.
 */
package com.garvotia.driver.tasks.closedRestaurant;

import dagger.android.AndroidInjector;

public abstract class ClosedRestaurantFragment_Module_ContributeInjector$driver_release {
  private ClosedRestaurantFragment_Module_ContributeInjector$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClosedRestaurantFragmentSubcomponent.Factory builder);

  public interface ClosedRestaurantFragmentSubcomponent extends AndroidInjector<ClosedRestaurantFragment> {
    public interface Factory extends AndroidInjector.Factory<ClosedRestaurantFragment> {}
  }
}
