/*
 * A Dagger module that binds the fragment's subcomponent factory into the map keyed by
 * DetailMapFragment.class, so the Android injector can find the right factory for this fragment.
 */
package com.garvotia.driver.maps;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
    DetailMapFragment_Module_ContributeInjector.DetailMapFragmentSubcomponent.class)
public abstract class DetailMapFragment_Module_ContributeInjector {
  /**
   * The private constructor keeps this module from being instantiated.
   */
  private DetailMapFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(DetailMapFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailMapFragmentSubcomponent.Factory builder);

  /**
   * A subcomponent whose only job is to inject a DetailMapFragment.
   */
  @Subcomponent
  public interface DetailMapFragmentSubcomponent extends AndroidInjector<DetailMapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailMapFragment> {}
  }
}
