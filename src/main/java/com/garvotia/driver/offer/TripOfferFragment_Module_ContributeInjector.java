/*
 * Registers how TripOfferFragment instances get injected. The subcomponent's factory is bound into
 * a map keyed by the fragment's class, which lets a dispatching Android injector look up this
 * factory for that class.
 */
package com.garvotia.driver.offer;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      TripOfferFragment_Module_ContributeInjector.TripOfferFragmentSubcomponent.class
)
public abstract class TripOfferFragment_Module_ContributeInjector {
  /**
   * Private because the class is only read as a module description and is never instantiated.
   */
  private TripOfferFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TripOfferFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TripOfferFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that performs the injection for one TripOfferFragment. It is built through the
   * nested Factory that the map binding above exposes.
   */
  @Subcomponent
  public interface TripOfferFragmentSubcomponent extends AndroidInjector<TripOfferFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TripOfferFragment> {}
  }
}
