/*
 * Registers a RestaurantFragment injector factory in Dagger's class-keyed AndroidInjector.Factory
 * map, so the dispatching injector can look it up by the fragment's class. The nested subcomponent
 * Factory builds the AndroidInjector that does the injection, and the private constructor keeps
 * the module from being instantiated.
 */
package com.garvotia.driver.tasks;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = RestaurantFragment_Module_ContributeInjector.RestaurantFragmentSubcomponent.class
)
public abstract class RestaurantFragment_Module_ContributeInjector {
  private RestaurantFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(RestaurantFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RestaurantFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RestaurantFragmentSubcomponent extends AndroidInjector<RestaurantFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RestaurantFragment> {}
  }
}
