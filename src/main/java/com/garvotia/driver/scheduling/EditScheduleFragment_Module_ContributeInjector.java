/*
 * Registers how EditScheduleFragment gets injected: it declares a subcomponent for the fragment
 * and puts that subcomponent's factory into a map keyed by the fragment class.
 */
package com.garvotia.driver.scheduling;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = EditScheduleFragment_Module_ContributeInjector.EditScheduleFragmentSubcomponent.class
)
public abstract class EditScheduleFragment_Module_ContributeInjector {
  private EditScheduleFragment_Module_ContributeInjector() {
  }

  /**
   * Binds the subcomponent factory into the class-keyed map that DispatchingAndroidInjector looks
   * up when the fragment asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(EditScheduleFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditScheduleFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditScheduleFragmentSubcomponent extends AndroidInjector<EditScheduleFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditScheduleFragment> {}
  }
}
