/*
 * Registers a Dagger subcomponent for the page fragment and puts its factory into the map of
 * Android injector factories, keyed by the fragment class. A dispatching Android injector can then
 * find it when the fragment asks to be injected.
 */
package com.garvotia.driver.scheduling;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ScheduleWalkthroughPageFragment_Module_ContributeInjector.ScheduleWalkthroughPageFragmentSubcomponent.class)
public abstract class ScheduleWalkthroughPageFragment_Module_ContributeInjector {

  /**
   * The module is only read for its bindings, so it is never instantiated.
   */
  private ScheduleWalkthroughPageFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ScheduleWalkthroughPageFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleWalkthroughPageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ScheduleWalkthroughPageFragmentSubcomponent extends AndroidInjector<ScheduleWalkthroughPageFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScheduleWalkthroughPageFragment> {}

  }
}
