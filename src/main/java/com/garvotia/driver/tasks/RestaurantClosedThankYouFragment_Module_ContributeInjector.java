/*
 * Binds the RestaurantClosedThankYouFragment subcomponent factory as a general
 * AndroidInjector.Factory, so Android injection can supply an injector for that fragment; the
 * private constructor prevents instances.
 */
package com.garvotia.driver.tasks;

import dagger.android.AndroidInjector;

public abstract class RestaurantClosedThankYouFragment_Module_ContributeInjector {
  private RestaurantClosedThankYouFragment_Module_ContributeInjector() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RestaurantClosedThankYouFragmentSubcomponent.Factory builder);

  public interface RestaurantClosedThankYouFragmentSubcomponent extends AndroidInjector<RestaurantClosedThankYouFragment> {
    interface Factory extends AndroidInjector.Factory<RestaurantClosedThankYouFragment> {}
  }
}
