/*
 * Registers the subcomponent factory for MapRouteFragment in a map keyed by its class, so the
 * dispatching Android injector can find the injector for that fragment type.
 */
package com.garvotia.driver.maps;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MapRouteFragment_Module_ContributeInjector.MapRouteFragmentSubcomponent.class
)
public abstract class MapRouteFragment_Module_ContributeInjector {
  /**
   * Only the abstract binding methods are used, so the class is never instantiated.
   */
  private MapRouteFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MapRouteFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MapRouteFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MapRouteFragmentSubcomponent extends AndroidInjector<MapRouteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MapRouteFragment> {}
  }
}
