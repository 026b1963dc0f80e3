/*
 * Declares the Dagger binding that maps CourierRatingFragment to its subcomponent factory, so an
 * AndroidInjector can inject that fragment.
 */
package com.garvotia.driver.courier_rating;

import dagger.android.AndroidInjector;

public abstract class CourierRatingFragment_Module_ContributeInjector {
  /**
   * The private constructor blocks instantiation; the class only carries the abstract binding.
   */
  private CourierRatingFragment_Module_ContributeInjector() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourierRatingFragmentSubcomponent.Factory builder);

  public interface CourierRatingFragmentSubcomponent extends AndroidInjector<CourierRatingFragment> {
    interface Factory extends AndroidInjector.Factory<CourierRatingFragment> {}
  }
}
