/*
 * Registers PlaceOrderFragment in the dagger.android map that DispatchingAndroidInjector reads, by
 * declaring a subcomponent for the fragment and binding its factory under the fragment's class
 * key.
 */
package com.garvotia.driver.tasks;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PlaceOrderFragment_Module_ContributeInjector.PlaceOrderFragmentSubcomponent.class)
public abstract class PlaceOrderFragment_Module_ContributeInjector {
  /**
   * Never instantiated; Dagger reads only the annotated abstract members.
   */
  private PlaceOrderFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PlaceOrderFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlaceOrderFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PlaceOrderFragmentSubcomponent extends AndroidInjector<PlaceOrderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlaceOrderFragment> {}
  }
}
