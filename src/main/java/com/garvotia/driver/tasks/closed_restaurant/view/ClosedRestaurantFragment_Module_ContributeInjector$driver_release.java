/*
 * Puts a factory for a subcomponent that injects ClosedRestaurantFragment into a map under that
 * fragment's class key, so a dagger.android injector can look the factory up by the fragment's
 * class and build a subcomponent to inject it.
 */
package com.garvotia.driver.tasks.closed_restaurant.view;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ClosedRestaurantFragment_Module_ContributeInjector$driver_release.ClosedRestaurantFragmentSubcomponent.class
)
public abstract class ClosedRestaurantFragment_Module_ContributeInjector$driver_release {
  /**
   * The class only carries binding declarations, so it is never instantiated.
   */
  private ClosedRestaurantFragment_Module_ContributeInjector$driver_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(ClosedRestaurantFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClosedRestaurantFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ClosedRestaurantFragmentSubcomponent extends AndroidInjector<ClosedRestaurantFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClosedRestaurantFragment> {
    }
  }
}
