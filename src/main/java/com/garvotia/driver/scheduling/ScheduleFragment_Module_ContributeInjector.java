/*
 * Declares a subcomponent that can inject ScheduleFragment and binds its factory into a map keyed
 * by the fragment's class, so a dispatching Android injector can find that factory by class and
 * inject the fragment.
 */
package com.garvotia.driver.scheduling;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ScheduleFragment_Module_ContributeInjector.ScheduleFragmentSubcomponent.class
)
public abstract class ScheduleFragment_Module_ContributeInjector {
  private ScheduleFragment_Module_ContributeInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(ScheduleFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ScheduleFragmentSubcomponent extends AndroidInjector<ScheduleFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScheduleFragment> {
    }
  }
}
